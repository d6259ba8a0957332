/*
 * Binds a type of accounts: its name and connected count; a tap opens its providers.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

public class ItemAccountTypeBindingImpl extends ItemAccountTypeBinding {

    /**
     * -1L sets all bits, so the row is dirty until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemAccountTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
            (android.widget.TextView) root.findViewById(R.id.group_name),
            (android.widget.TextView) root.findViewById(R.id.group_connections));
        root.setTag(null);
        setRootTag(root);
        // Reads mModel only when tapped, so if setModel later swaps the group, taps go to the new
        // one; with no group the tap does nothing.
        root.setOnClickListener(v -> { if (mModel != null) mModel.onItemClicked(); });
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
        // Any id but BR.model returns false without touching the binding.
        if (BR.model != variableId) {
            return false;
        }
        // A value of another type fails the cast with ClassCastException; null is passed through.
        setModel((com.ixtatia.mbappfamily.accountlinkage.items.AccountGroupItem) variable);
        return true;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.accountlinkage.items.AccountGroupItem model) {
        this.mModel = model;
        // Dirties the binding every time, so even re-setting the same group triggers a rebind.
        invalidateAll();
    }

    /** Any watched LiveData that changes rebinds every view. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Returning true tells the base class the change matters, so a rebind follows.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the name and the count from the same group in this pass.
        com.ixtatia.mbappfamily.accountlinkage.items.AccountGroupItem model = mModel;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, model == null ? null : model.getName());
        // A null group gives both views null text, so a cleared row shows blank.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupConnections, model == null ? null : model.getConnections());
    }
}
