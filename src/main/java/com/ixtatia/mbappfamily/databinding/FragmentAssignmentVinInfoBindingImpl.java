/*
 * Binds fragment_assignment_vin_info: the buttons call the model (read at click time), the legal button shows
 * only when the model allows legal, and the progress follows the model's progressVisible (observed field 0).
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.vehicleassignment.vin.AssignVehicleVinInfoViewModel;

/**
 * Only the progress and legal views change on a rebind; the assign button is looked up once, just
 * to hook its listener.
 */
public class FragmentAssignmentVinInfoBindingImpl extends FragmentAssignmentVinInfoBinding {

    private final View progress;
    private final View btnLegal;
    /**
     * Bit 0x1 marks a progressVisible change and bit 0x2 a new model; invalidateAll sets both
     * (0x3). executeBindings does not check which bit is set and redraws both views.
     */
    private long mDirtyFlags = -1L;

    public FragmentAssignmentVinInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        progress = root.findViewById(R.id.progress);
        btnLegal = root.findViewById(R.id.btn_legal);
        root.setTag(null);
        setRootTag(root);
        // The listeners read mModel at click time, so swapping the model needs no new listeners
        // and a click before setModel does nothing.
        root.findViewById(R.id.btn_assign_vin).setOnClickListener(v -> { if (mModel != null) mModel.onAssignWithVinClicked(); });
        btnLegal.setOnClickListener(v -> { if (mModel != null) mModel.onLegalClicked(); });
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable AssignVehicleVinInfoViewModel model) {
        mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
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
        if (BR.model != variableId) return false;
        setModel((AssignVehicleVinInfoViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the progressVisible LiveData registered in executeBindings, is the only watched
        // field; other ids are refused.
        if (localFieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the model is read, so a change that arrives during the pass
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        AssignVehicleVinInfoViewModel model = mModel;
        // Registration is redone on every pass, so a new model's LiveData replaces the old one;
        // null (no model) just unregisters.
        updateLiveDataRegistration(0, model != null ? model.getProgressVisible() : null);
        Boolean progressVisible = model != null ? model.getProgressVisible().getValue() : null;
        // An unset LiveData gives null, which hides the spinner just as FALSE does; only TRUE
        // gives VISIBLE.
        progress.setVisibility(Boolean.TRUE.equals(progressVisible) ? View.VISIBLE : View.GONE);
        // allowLegal is read but not observed, so a change to it shows only after some other
        // rebind.
        btnLegal.setVisibility(model != null && model.getAllowLegal() ? View.VISIBLE : View.GONE);
    }
}
