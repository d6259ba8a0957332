/*
 * Base activity that binds its layout (getLayoutRes) with data binding and sets the view model
 * from createViewModel as the layout's variable getModelId. Written in Java so that subclasses
 * may read the view model both as viewModel and through getViewModel().
 */
package com.ixtatia.mbuikit.components.activities;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

public abstract class MBBaseViewModelActivity<T extends ViewModel> extends AppCompatActivity {

    private T viewModel;

    private ViewDataBinding binding;

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
        binding = DataBindingUtil.setContentView(this, getLayoutRes());
        binding.setVariable(getModelId(), viewModel);
        binding.setLifecycleOwner(provideLifecycleOwner());
        onBindingCreated(binding);
    }

    public abstract T createViewModel();

    public abstract int getLayoutRes();

    public abstract int getModelId();

    /** Called once the layout is bound; subclasses observe their view model here. */
    @CallSuper
    public void onBindingCreated(ViewDataBinding binding) {
    }

    /** The owner under which the layout's LiveData expressions are observed. */
    public LifecycleOwner provideLifecycleOwner() {
        return this;
    }

    public T getViewModel() {
        return viewModel;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
