/*
 * Concrete binding of activity_required_agreements: finds the views by id and keeps the model variable; the screen itself observes the model and fills the views.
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
import com.ixtatia.mbappfamily.splash.consent.RequiredAgreementsViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView;

public class ActivityRequiredAgreementsBindingImpl extends ActivityRequiredAgreementsBinding {

    /**
     * Maps each of the six view ids to its slot in the array that mapBindings fills; slot 0 is the
     * root, so the views take slots 1 to 6 and the array needs 7 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_eula, 1);
        sViewsWithIds.put(R.id.btn_data_protection, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.document_content, 4);
        sViewsWithIds.put(R.id.btn_accept, 5);
        sViewsWithIds.put(R.id.btn_decline, 6);
    }

    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; the all-ones start value is replaced
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRequiredAgreementsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree once, collecting the root and the six views listed in
        // sViewsWithIds into a 7-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityRequiredAgreementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; each slot is cast to the type of the matching base-class field, so
        // slot order must match both the id table and the parameter order.
        super(bindingComponent, root, 0
            , (MBSecondaryButton) bindings[1]
            , (MBSecondaryButton) bindings[2]
            , (MBLoadingSpinner) bindings[3]
            , (MBBody1TextView) bindings[4]
            , (MBPrimaryButton) bindings[5]
            , (MBSecondaryButton) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The root is tagged with this binding before the first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves only the full-invalidation bit set; requestRebind then schedules
            // executeBindings.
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
        // model is the only variable; other ids return false, and a value that is not a
        // RequiredAgreementsViewModel fails the cast.
        if (BR.model == variableId) {
            setModel((RequiredAgreementsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable RequiredAgreementsViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the @Bindable model property to listeners, then asks for a rebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change is ever taken.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: none of the six views is written here, and
            // hasPendingBindings reports false until the next setModel or invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
