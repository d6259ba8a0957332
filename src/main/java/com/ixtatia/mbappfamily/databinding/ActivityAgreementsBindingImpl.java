/*
 * Concrete binding of activity_agreements: finds the views by id and keeps the model variable; the screen itself observes the model and fills the views.
 */
package com.ixtatia.mbappfamily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;
import android.widget.LinearLayout;
import com.ixtatia.mbappfamily.tou.AgreementsViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;

public class ActivityAgreementsBindingImpl extends ActivityAgreementsBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings returns. Slot 0 is the root,
     * so the three views take slots 1 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agreements_container, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.btn_save, 3);
    }

    /**
     * Bit 0x1 marks a model change and 0x2 a full invalidation. After construction the flags are
     * 0x2, a setModel makes them 0x3, and executeBindings makes them 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAgreementsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 4 slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityAgreementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and casts each slot to its field's type. A view of another
        // type at that id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (MBLoadingSpinner) bindings[2]
            , (MBPrimaryButton) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.model == variableId) {
            // Only the model id is accepted. A value that is not an AgreementsViewModel fails this
            // cast.
            setModel((AgreementsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable AgreementsViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // ORs in the model bit, so a pending invalidation bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the model property are told first, and then a rebind is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression reads the model, so a rebind only clears the bits.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
