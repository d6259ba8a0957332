/*
 * Binds fragment_assign_legacy_successful: the close and legal buttons call the model (read at click time).
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.vehicleassignment.legacy.AssignLegacySuccessfulViewModel;

/**
 * Keeps no dirty flag and updates no views; its only effect is the two click listeners, which act
 * on the current model.
 */
public class FragmentAssignLegacySuccessfulBindingImpl extends FragmentAssignLegacySuccessfulBinding {

    public FragmentAssignLegacySuccessfulBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observer slots, because nothing is observed.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        // Looked up by id each time; the listener reads mModel when clicked, so no rebind is
        // needed after setModel, and with no model a click does nothing.
        root.findViewById(R.id.btn_close).setOnClickListener(v -> { if (mModel != null) mModel.onCloseClicked(); });
        root.findViewById(R.id.btn_legal).setOnClickListener(v -> { if (mModel != null) mModel.onLegalClicked(); });
    }

    @Override
    public void setModel(@Nullable AssignLegacySuccessfulViewModel model) {
        // No invalidate follows, since no view shows model data.
        mModel = model;
    }

    /**
     * Left empty: this binding has no bound state to invalidate.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, as no state is kept that could become pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.model; any other id is refused.
        if (BR.model != variableId) return false;
        setModel((AssignLegacySuccessfulViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered, so there are no changes to handle.
        return false;
    }

    /**
     * Empty, because no view depends on data.
     */
    @Override
    protected void executeBindings() {
    }
}
