/*
 * Binding of the activity_vehicle_synchronization layout: the automatic synchronisation switch and the progress
 * spinner, bound to an AutomaticSynchronizationViewModel.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.vehicleselection.autosync.AutomaticSynchronizationViewModel;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;

/**
 * Abstract base that holds the switch, the spinner and the model; the generated subclass registers
 * observers and updates these views.
 */
public abstract class ActivityVehicleSynchronizationBinding extends ViewDataBinding {
    /**
     * Its checked state shows the synchronisation status, and a user toggle is forwarded to the
     * model by the subclass.
     */
    @NonNull
    public final SwitchCompat synchronizationSwitch;
    @NonNull
    public final MBLoadingSpinner progress;

    @Bindable
    protected AutomaticSynchronizationViewModel mModel;

    /**
     * _localFieldCount sets how many observer slots ViewDataBinding reserves; the subclass passes
     * 2, one per watched LiveData.
     */
    protected ActivityVehicleSynchronizationBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat synchronizationSwitch, MBLoadingSpinner progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.synchronizationSwitch = synchronizationSwitch;
        this.progress = progress;
    }

    /**
     * Abstract so that the subclass can set its own dirty bit and request a rebind when the model
     * changes.
     */
    public abstract void setModel(@Nullable AutomaticSynchronizationViewModel model);

    /**
     * Null until setModel is called with a model, or again after setModel(null).
     */
    @Nullable
    public AutomaticSynchronizationViewModel getModel() {
        return mModel;
    }
}
