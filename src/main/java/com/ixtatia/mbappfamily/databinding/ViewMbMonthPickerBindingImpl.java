/*
 * Concrete binding of view_mb_month_picker with no variables and no observable fields: executeBindings has
 * nothing to push.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMbMonthPickerBindingImpl extends ViewMbMonthPickerBinding {

    /**
     * All bits are set at construction; invalidateAll drops it to 0x1, and executeBindings to
     * zero.
     */
    private long mDirtyFlags = -1L;

    public ViewMbMonthPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The layout yields several root views. The first is handed to the base class as its root,
        // so an empty array fails here with ArrayIndexOutOfBoundsException.
        super(bindingComponent, root[0], 0);
        // Each root view's tag is cleared before setRootTag tags all of them with this binding.
        for (View view : root) {
            view.setTag(null);
        }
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
