/*
 * Concrete binding of item_service_info: observes the ServiceInfoItem (slot 0) and pushes it into the views.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Shows a ServiceInfoItem's service name and hint, with no listeners. setModel registers the item
 * in observable slot 0 and flags bit 0x1, item change callbacks flag the same bit through
 * onFieldChange, and executeBindings takes and clears the flags and then writes both texts when a
 * model is set.
 */
public class ItemServiceInfoBindingImpl extends ItemServiceInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemServiceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three mapped entries: index 0 is the view whose tag is cleared below, 1 the name and 2
        // the hint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemServiceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.serviceHint.setTag(null);
        this.serviceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2, replacing any model bit already pending; the
                // 0x3 test still triggers a full pass.
                mDirtyFlags = 0x2L;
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
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.serviceactivation.ServiceInfoItem) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.serviceactivation.ServiceInfoItem Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model's registration; any other id returns false, so the base class does
        // not rebind for it.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a change that lands mid-pass
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.ixtatia.mbappfamily.serviceactivation.ServiceInfoItem model = mModel;
        // Example: setModel on a fresh binding gives dirtyFlags 0x1, and 0x1 & 0x3 is nonzero, so
        // both texts are rewritten from the item.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            this.serviceName.setText(model.getService().getName());
            this.serviceHint.setText(model.getHint());
        }
    }
}
