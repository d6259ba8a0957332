/*
 * Binds a type's providers: the view model's items fill the list.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * Watches the view model's item LiveData in slot 0 and hands that LiveData to the list's binding
 * helper. Setting a model, or a change of the items, sets the dirty bit and schedules a full
 * rebind.
 */
public class FragmentProviderOverviewBindingImpl extends FragmentProviderOverviewBinding {

    private long mDirtyFlags = -1L;

    public FragmentProviderOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the single LiveData slot that executeBindings registers at index 0.
        super(bindingComponent, root, 1,
            (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.recycler_providers));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the model, telling the caller the variable is not in
        // this layout.
        if (BR.model != variableId) {
            return false;
        }
        setModel((com.ixtatia.mbappfamily.accountlinkage.overview.ProviderOverviewViewModel) variable);
        return true;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.accountlinkage.overview.ProviderOverviewViewModel model) {
        this.mModel = model;
        invalidateAll();
    }

    /** Any watched LiveData that changes rebinds every view. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.accountlinkage.overview.ProviderOverviewViewModel model = mModel;
        updateLiveDataRegistration(0, model == null ? null : model.getItems());
        // Unlike value-based bindings, setItems receives the LiveData itself, or null with no
        // model; slot 0 still triggers a rebind whenever it emits.
        com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt.setItems(this.recyclerProviders, model == null ? null : model.getItems());
    }
}
