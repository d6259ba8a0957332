/*
 * Base fragment that binds its layout (getLayoutRes) with data binding and sets the view model
 * from createViewModel as the layout's variable getModelId. The view model is created when the
 * view is, after onCreate, so createViewModel may read state kept in onCreate.
 */
package com.ixtatia.mbuikit.components.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

public abstract class MBBaseViewModelFragment<T extends ViewModel> extends Fragment {

    private T viewModel;

    private ViewDataBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        viewModel = createViewModel();
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        binding.setVariable(getModelId(), viewModel);
        binding.setLifecycleOwner(provideLifecycleOwner());
        onBindingCreated(binding);
        return binding.getRoot();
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
        return getViewLifecycleOwner();
    }

    public T getViewModel() {
        return viewModel;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
