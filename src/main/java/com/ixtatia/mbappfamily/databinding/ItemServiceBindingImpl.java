/*
 * Concrete binding of item_service: observes the ServiceItem (slot 0) and pushes its name, hint,
 * progress and switch state into the views; a tap on the row or the switch goes back to the item.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Wires a ServiceItem into one service row. setModel, or setVariable with BR.model, registers the
 * item in observable slot 0, sets dirty bit 0x1 and requests a rebind, and a change reported by
 * the item sets the same bit through onFieldChange. executeBindings then takes and clears the
 * flags and writes every view and both click listeners.
 */
public class ItemServiceBindingImpl extends ItemServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five mapped entries: index 0 is the view whose tag is cleared below, 1 the name, 2 the
        // hint, 3 the spinner and 4 the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[1]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[3]
            , (com.ixtatia.mbuikit.widgets.switches.MBSwitch) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        this.serviceHint.setTag(null);
        this.serviceName.setTag(null);
        this.serviceProgress.setTag(null);
        this.serviceSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, kept apart from the model bit 0x1; executeBindings
                // tests both through the 0x3 mask.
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
            setModel((com.ixtatia.mbappfamily.serviceactivation.ServiceItem) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.serviceactivation.ServiceItem Model) {
        // Registers before storing, so later change callbacks from this item arrive at
        // onFieldChange as slot 0.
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
        // Copying and zeroing under the lock means a change arriving during the view writes sets a
        // fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.ixtatia.mbappfamily.serviceactivation.ServiceItem model = mModel;
        // Example: after setModel the copy is 0x1, and 0x1 & 0x3 is 1, so every view is rewritten;
        // with a null model the views keep what they showed before.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            this.serviceName.setText(model.getService().getName());
            this.serviceHint.setText(model.getHint());
            this.serviceProgress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(model.getInProgress()));
            this.serviceSwitch.setChecked(model.getChecked());
            this.serviceSwitch.setEnabled(model.getSwitchEnabled());
            // Passes the switch's checked state read at click time, not model.getChecked(); each
            // lambda captures the model bound in this pass.
            this.serviceSwitch.setOnClickListener(v -> model.onSwitchClicked(serviceSwitch.isChecked()));
            getRoot().setOnClickListener(v -> model.onItemClicked());
        }
    }
}
