/*
 * Binds item_local_profile: the profile's name; a tap calls the item (read at click time).
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles.LocalProfileItem;

public class ItemLocalProfileBindingImpl extends ItemLocalProfileBinding {

    private long mDirtyFlags = -1L;

    public ItemLocalProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Local field count 0: nothing is observed, so onFieldChange has no change to report.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        // mItem is read at tap time, not when the listener is made, so a later setItem changes
        // what a tap calls; with no item set, a tap does nothing.
        root.setOnClickListener(v -> { if (mItem != null) mItem.onItemClicked(); });
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable LocalProfileItem item) {
        mItem = item;
        synchronized (this) {
            // This binding has only one dirty bit, so setItem and invalidateAll mark the same
            // state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than BR.item are refused with false; a value that is not a LocalProfileItem
        // fails the cast.
        if (BR.item != variableId) return false;
        setItem((LocalProfileItem) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Casts the root to TextView, so the layout's root must be a TextView or this throws
     * ClassCastException; a null item sets the text to null.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ((TextView) getRoot()).setText(mItem != null ? mItem.getName() : null);
    }
}
