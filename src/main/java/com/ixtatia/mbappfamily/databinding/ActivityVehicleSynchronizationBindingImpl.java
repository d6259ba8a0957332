/*
 * Connects activity_vehicle_synchronization to an AutomaticSynchronizationViewModel, observing its
 * synchronizationEnabled and progressVisible LiveData in slots 0 and 1: the switch shows the status and is
 * enabled once it is known and nothing is in progress; a change of the switch goes to onSynchronizationChanged.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Keeps four dirty bits: 0x1 for slot 0 (synchronizationEnabled), 0x2 for slot 1
 * (progressVisible), 0x4 for the model and 0x8 for invalidateAll.
 */
public class ActivityVehicleSynchronizationBindingImpl extends ActivityVehicleSynchronizationBinding {

    /**
     * -1 sets every bit, so a pass is pending from the moment the object is created.
     */
    private long mDirtyFlags = -1L;

    public ActivityVehicleSynchronizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the tagged layout; as the casts below show, index 0 is
        // the root, 1 the switch and 2 the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityVehicleSynchronizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local field slots, one for each observed LiveData.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Layout tags are cleared once the views have been mapped.
        this.synchronizationSwitch.setTag(null);
        this.progress.setTag(null);
        // The listener reads mModel when it fires, so a model set later takes effect without
        // registering a new listener; while the model is null a toggle does nothing.
        this.synchronizationSwitch.setOnCheckedChangeListener((button, checked) -> {
            com.ixtatia.mbappfamily.vehicleselection.autosync.AutomaticSynchronizationViewModel model = mModel;
            if (model != null) {
                model.onSynchronizationChanged(checked);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a bit of its own, separate from the field and model bits.
                mDirtyFlags = 0x8L;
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
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.vehicleselection.autosync.AutomaticSynchronizationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.vehicleselection.autosync.AutomaticSynchronizationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 marks the model as changed; notifyPropertyChanged also informs anyone observing
            // this binding's model property.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) from slot 0 or 1 count; any other call returns false
        // and causes no rebind.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            // Slot 0 sets 0x1 and slot 1 sets 1L << 1 = 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock before the views are read, so a change that
            // arrives during this pass sets a bit again and gets a pass of its own.
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.vehicleselection.autosync.AutomaticSynchronizationViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> enabled = model != null ? model.getSynchronizationEnabled() : null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> progressVisible = model != null ? model.getProgressVisible() : null;
        // Points each slot at the current model's LiveData; a new model moves the observer, and
        // null removes it.
        updateLiveDataRegistration(0, enabled);
        updateLiveDataRegistration(1, progressVisible);
        // Null when there is no model or no value has been set yet, meaning the status is unknown.
        java.lang.Boolean enabledValue = enabled != null ? enabled.getValue() : null;
        // A missing LiveData or a null value both give false, because safeUnbox turns null into
        // false.
        boolean inProgress = progressVisible != null && androidx.databinding.ViewDataBinding.safeUnbox(progressVisible.getValue());
        // An unknown status (null) shows the switch unchecked.
        this.synchronizationSwitch.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(enabledValue));
        // Example: status true with progress false enables the switch; progress true disables it;
        // a null status disables it whatever the progress.
        this.synchronizationSwitch.setEnabled(enabledValue != null && !inProgress);
        // The spinner's visibility comes from inProgress through the uikit's boolean-to-visibility
        // conversion.
        this.progress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(inProgress));
    }
}
