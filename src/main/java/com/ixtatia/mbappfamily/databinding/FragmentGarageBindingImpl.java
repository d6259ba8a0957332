/*
 * Binds a GarageViewModel to the garage screen: a vehicle carousel RecyclerView, page indicators,
 * a delete view, two dealer panels, a vehicle-information panel, an assignment overview and a
 * loading spinner. Each of twelve LiveData properties of the model is observed under a slot index
 * from 0 to 11. A change in slot n sets dirty bit n through onFieldChange, setModel sets bit 12,
 * and invalidateAll sets bit 13. executeBindings takes and clears the dirty bits under the lock,
 * re-reads and re-registers only the properties whose own bit or bit 12 or 13 is set, then pushes
 * those values to the views. Snap and delete events from the views come back through the two
 * callback methods and go to whatever model is current at that moment.
 */
package com.ixtatia.mbappfamily.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * Implements both callback Listener interfaces so that the forwarding listener objects built in
 * the constructor can call back into this binding, passing their id, when the carousel snaps or a
 * vehicle delete is requested.
 */
public class FragmentGarageBindingImpl extends FragmentGarageBinding implements com.ixtatia.mbappfamily.generated.callback.OnSnapChangedListener.Listener, com.ixtatia.mbappfamily.generated.callback.GarageDeleteVehicleListener.Listener {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have an id but no binding expression, so that mapBindings can still
        // place them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The pairing-information title has no expression; it is put at index 11 only so it
        // reaches the superclass as a field.
        sViewsWithIds.put(R.id.view_pairing_information_assign_instruction_overview_title, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The assignment overview is kept here rather than in the superclass; it receives the model as
     * its listener and the QR and VIN visibility flags.
     */
    @NonNull
    private final com.ixtatia.mbappfamily.views.AssignmentOverviewView mboundView9;
    // variables
    private final com.ixtatia.mbappfamily.utils.OnSnapChangedListener mCallback43;
    /**
     * mCallback43 (id 1) is handed to setSnapHelper and mCallback44 (id 2) to viewDeleteVehicle.
     * Both wrap this binding and are created once, in the constructor.
     */
    private final com.ixtatia.mbappfamily.views.GarageDeleteVehicleView.GarageDeleteVehicleListener mCallback44;

    public FragmentGarageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root view into a 12-element array: indices 0 to 10 come from the
        // layout's binding tags and index 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGarageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 12 is the number of observable slots, which must match the slot indices 0 to 11 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ixtatia.mbappfamily.views.GarageDeleteVehicleView) bindings[5]
            , (com.ixtatia.mbappfamily.views.GarageItemIndicatorView) bindings[3]
            , (com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout) bindings[8]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView) bindings[11]
            , (com.ixtatia.mbappfamily.views.GaragePreferredDealerView) bindings[7]
            , (com.ixtatia.mbappfamily.views.GaragePreferredDealerView) bindings[6]
            , (com.ixtatia.mbappfamily.views.GarageVehicleInformationView) bindings[4]
            );
        // Clears the tags that were used to find the bound views, so those tag values are not left
        // on the views after mapping.
        this.groupVehicleActions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (com.ixtatia.mbappfamily.views.AssignmentOverviewView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressLoading.setTag(null);
        this.recyclerVehicles.setTag(null);
        this.viewDeleteVehicle.setTag(null);
        this.viewIndicators.setTag(null);
        this.viewPairingInformation.setTag(null);
        this.viewPreferredDealerSales.setTag(null);
        this.viewPreferredDealerService.setTag(null);
        this.viewVehicleInformation.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback43 = new com.ixtatia.mbappfamily.generated.callback.OnSnapChangedListener(this, 1);
        // Both listeners must exist before invalidateAll, because the first executeBindings pass
        // hands them to the carousel and the delete view.
        mCallback44 = new com.ixtatia.mbappfamily.generated.callback.GarageDeleteVehicleListener(this, 2);
        // Schedules the first full bind; nothing is shown from the model until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 13 alone is enough to run every block, because each update mask has the form
                // 0x3000 plus one bit. For example, 0x3001 & 0x2000 = 0x2000, which is non-zero.
                // It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2000L;
        }
        // Only schedules executeBindings; it does not run it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since the layout has no included
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.model is left unset and reported as false, so the caller
        // can tell the variable does not belong to this layout.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.vehicleselection.GarageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.vehicleselection.GarageViewModel Model) {
        // mModel is written before the flag, and is read later both by executeBindings and by the
        // two callback methods.
        this.mModel = Model;
        synchronized(this) {
            // Bit 12 matches every 0x3xxx mask but not the 0x2000-only block. All twelve
            // properties are therefore re-read and re-observed on the new model, while the
            // one-time listener and dealer-type setup is not repeated.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that its model property changed; the rebind itself is
        // requested separately on the next line.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so each cast matches the type registered under that slot. Renumbering a slot means
        // changing both places and the matching dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVinAssignmentAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelUserManagementVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelAutomaticSyncVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelCurrentGarageVehicle((androidx.lifecycle.MutableLiveData<com.ixtatia.mbappfamily.vehicleselection.GarageVehicle>) object, fieldId);
            case 5 :
                return onChangeModelActiveIndicator((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelVehicles((com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.vehicleselection.BaseVehicleGarageItem>) object, fieldId);
            case 7 :
                return onChangeModelIndicators((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeModelQrAssignmentAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeModelPairingInformationVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeModelScrollPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeModelVehicleInformationVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot sets no bit and returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeModelVinAssignmentAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVinAssignmentAvailable, int fieldId) {
        // A LiveData value change arrives as BR._all. Returning true makes the base binding
        // schedule a rebind; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Slot n always maps to bit 1 << n: slot 0 to 0x1 here, up to slot 11 to 0x800 in
                // the last handler.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserManagementVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ModelUserManagementVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAutomaticSyncVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ModelAutomaticSyncVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentGarageVehicle(androidx.lifecycle.MutableLiveData<com.ixtatia.mbappfamily.vehicleselection.GarageVehicle> ModelCurrentGarageVehicle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelActiveIndicator(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelActiveIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVehicles(com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.vehicleselection.BaseVehicleGarageItem> ModelVehicles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIndicators(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ModelIndicators, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelQrAssignmentAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelQrAssignmentAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPairingInformationVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelPairingInformationVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelScrollPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelScrollPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVehicleInformationVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVehicleInformationVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot-and-clear happens under the same lock the setters use. A change that
        // arrives during this pass sets a fresh bit and triggers another pass instead of being
        // wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local copy of mModel is used for the whole pass, so a concurrent setModel cannot mix
        // two models in a single bind.
        com.ixtatia.mbappfamily.vehicleselection.GarageViewModel model = mModel;
        // These locals default to null, false or 0. When the model is null the views receive those
        // defaults, because safeUnbox turns a null Boolean into false and a null Integer into 0.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelVinAssignmentAvailable = null;
        java.lang.Boolean modelVinAssignmentAvailableGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelVinAssignmentAvailableGet = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> modelUserManagementVisible = null;
        java.lang.Boolean modelUserManagementVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelUserManagementVisibleGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLoading = null;
        java.lang.Boolean modelLoadingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadingGet = false;
        androidx.recyclerview.widget.PagerSnapHelper modelSnapHelper = null;
        com.ixtatia.mbappfamily.utils.CenteringItemDecoration modelItemDecoration = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> modelAutomaticSyncVisible = null;
        java.lang.Boolean modelAutomaticSyncVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelAutomaticSyncVisibleGet = false;
        androidx.lifecycle.MutableLiveData<com.ixtatia.mbappfamily.vehicleselection.GarageVehicle> modelCurrentGarageVehicle = null;
        com.ixtatia.mbappfamily.vehicleselection.GarageVehicle modelCurrentGarageVehicleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelActiveIndicator = null;
        java.lang.Integer modelActiveIndicatorGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelActiveIndicatorGet = 0;
        com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.vehicleselection.BaseVehicleGarageItem> modelVehicles = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> modelIndicators = null;
        java.lang.Integer modelIndicatorsGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelIndicatorsGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelQrAssignmentAvailable = null;
        java.lang.Boolean modelQrAssignmentAvailableGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelQrAssignmentAvailableGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelPairingInformationVisible = null;
        java.lang.Boolean modelPairingInformationVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelPairingInformationVisibleGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelScrollPosition = null;
        java.lang.Integer modelScrollPositionGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelScrollPositionGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelVehicleInformationVisible = null;
        java.lang.Boolean modelVehicleInformationVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelVehicleInformationVisibleGet = false;

        // 0x3fff covers bits 0 to 13, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Runs only for a change in slot 0, a model change or a full rebind. A change to
            // vehicles alone (0x40) skips this block, and the matching view update at 508 is
            // skipped too.
            if ((dirtyFlags & 0x3001L) != 0) {

                if (model != null) {
                    // read model.vinAssignmentAvailable
                    modelVinAssignmentAvailable = model.getVinAssignmentAvailable();
                }
                // Observing a new LiveData under slot 0 drops the previous one, and passing null
                // stops observing. After a model swap, the old model's LiveData no longer triggers
                // rebinds.
                updateLiveDataRegistration(0, modelVinAssignmentAvailable);

                if (modelVinAssignmentAvailable != null) {
                    // read model.vinAssignmentAvailable.getValue()
                    modelVinAssignmentAvailableGet = modelVinAssignmentAvailable.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.vinAssignmentAvailable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelVinAssignmentAvailableGet = androidx.databinding.ViewDataBinding.safeUnbox(modelVinAssignmentAvailableGet);
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                if (model != null) {
                    // read model.userManagementVisible
                    modelUserManagementVisible = model.getUserManagementVisible();
                }
                updateLiveDataRegistration(1, modelUserManagementVisible);

                if (modelUserManagementVisible != null) {
                    // read model.userManagementVisible.getValue()
                    modelUserManagementVisibleGet = modelUserManagementVisible.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.userManagementVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelUserManagementVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelUserManagementVisibleGet);
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                if (model != null) {
                    // read model.loading
                    modelLoading = model.getLoading();
                }
                updateLiveDataRegistration(2, modelLoading);

                if (modelLoading != null) {
                    // read model.loading.getValue()
                    modelLoadingGet = modelLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingGet);
            }
            // snapHelper and itemDecoration are plain getters and are not observed. They are
            // picked up only on a model change or a full rebind, and a later change on the model
            // object is not seen.
            if ((dirtyFlags & 0x3000L) != 0) {

                if (model != null) {
                    // read model.snapHelper
                    modelSnapHelper = model.getSnapHelper();
                    // read model.itemDecoration
                    modelItemDecoration = model.getItemDecoration();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                if (model != null) {
                    // read model.automaticSyncVisible
                    modelAutomaticSyncVisible = model.getAutomaticSyncVisible();
                }
                updateLiveDataRegistration(3, modelAutomaticSyncVisible);

                if (modelAutomaticSyncVisible != null) {
                    // read model.automaticSyncVisible.getValue()
                    modelAutomaticSyncVisibleGet = modelAutomaticSyncVisible.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.automaticSyncVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelAutomaticSyncVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelAutomaticSyncVisibleGet);
            }
            // The current vehicle is passed on as it is, possibly null, without unboxing; all four
            // panels at 522 to 525 receive the same instance.
            if ((dirtyFlags & 0x3010L) != 0) {

                if (model != null) {
                    // read model.currentGarageVehicle
                    modelCurrentGarageVehicle = model.getCurrentGarageVehicle();
                }
                updateLiveDataRegistration(4, modelCurrentGarageVehicle);

                if (modelCurrentGarageVehicle != null) {
                    // read model.currentGarageVehicle.getValue()
                    modelCurrentGarageVehicleGet = modelCurrentGarageVehicle.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                if (model != null) {
                    // read model.activeIndicator
                    modelActiveIndicator = model.getActiveIndicator();
                }
                updateLiveDataRegistration(5, modelActiveIndicator);

                if (modelActiveIndicator != null) {
                    // read model.activeIndicator.getValue()
                    modelActiveIndicatorGet = modelActiveIndicator.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.activeIndicator.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelActiveIndicatorGet = androidx.databinding.ViewDataBinding.safeUnbox(modelActiveIndicatorGet);
            }
            // The list itself is registered under slot 6, and at 502 that same list object, not
            // its value, is given to setItems.
            if ((dirtyFlags & 0x3040L) != 0) {

                if (model != null) {
                    // read model.vehicles
                    modelVehicles = model.getVehicles();
                }
                updateLiveDataRegistration(6, modelVehicles);

                if (modelVehicles != null) {
                    // read model.vehicles.getValue()
                    modelVehicles.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                if (model != null) {
                    // read model.indicators
                    modelIndicators = model.getIndicators();
                }
                updateLiveDataRegistration(7, modelIndicators);

                if (modelIndicators != null) {
                    // read model.indicators.getValue()
                    modelIndicatorsGet = modelIndicators.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.indicators.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelIndicatorsGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIndicatorsGet);
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                if (model != null) {
                    // read model.qrAssignmentAvailable
                    modelQrAssignmentAvailable = model.getQrAssignmentAvailable();
                }
                updateLiveDataRegistration(8, modelQrAssignmentAvailable);

                if (modelQrAssignmentAvailable != null) {
                    // read model.qrAssignmentAvailable.getValue()
                    modelQrAssignmentAvailableGet = modelQrAssignmentAvailable.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.qrAssignmentAvailable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelQrAssignmentAvailableGet = androidx.databinding.ViewDataBinding.safeUnbox(modelQrAssignmentAvailableGet);
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                if (model != null) {
                    // read model.pairingInformationVisible
                    modelPairingInformationVisible = model.getPairingInformationVisible();
                }
                updateLiveDataRegistration(9, modelPairingInformationVisible);

                if (modelPairingInformationVisible != null) {
                    // read model.pairingInformationVisible.getValue()
                    modelPairingInformationVisibleGet = modelPairingInformationVisible.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.pairingInformationVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelPairingInformationVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelPairingInformationVisibleGet);
            }
            // A null scroll position unboxes to 0, so setSmoothScrollPosition at 518 then targets
            // the first item.
            if ((dirtyFlags & 0x3400L) != 0) {

                if (model != null) {
                    // read model.scrollPosition
                    modelScrollPosition = model.getScrollPosition();
                }
                updateLiveDataRegistration(10, modelScrollPosition);

                if (modelScrollPosition != null) {
                    // read model.scrollPosition.getValue()
                    modelScrollPositionGet = modelScrollPosition.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.scrollPosition.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelScrollPositionGet = androidx.databinding.ViewDataBinding.safeUnbox(modelScrollPositionGet);
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                if (model != null) {
                    // read model.vehicleInformationVisible
                    modelVehicleInformationVisible = model.getVehicleInformationVisible();
                }
                updateLiveDataRegistration(11, modelVehicleInformationVisible);

                if (modelVehicleInformationVisible != null) {
                    // read model.vehicleInformationVisible.getValue()
                    modelVehicleInformationVisibleGet = modelVehicleInformationVisible.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.vehicleInformationVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelVehicleInformationVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(modelVehicleInformationVisibleGet);
            }
        }
        // The model itself acts as listener for the assignment overview, both dealer panels and
        // the vehicle-information panel, so a null model gives them a null listener. The
        // decoration and snap helper come from the model too, and mCallback43 carries snap changes
        // back to onSnapPositionChanged.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.mboundView9.setListener(model);
            com.ixtatia.mbappfamily.utils.bindings.RecyclerViewBindingsKt.addDecorator(this.recyclerVehicles, modelItemDecoration);
            com.ixtatia.mbappfamily.utils.bindings.RecyclerViewBindingsKt.setSnapHelper(this.recyclerVehicles, modelSnapHelper, this.mCallback43);
            this.viewPreferredDealerSales.setDealerListener(model);
            this.viewPreferredDealerService.setDealerListener(model);
            this.viewVehicleInformation.setVehicleInformationListener(model);
        }
        // The vehicleInformationVisible flag controls the vehicle-actions group, not the
        // vehicle-information view, through convertBooleanToVisibility.
        if ((dirtyFlags & 0x3800L) != 0) {

            this.groupVehicleActions.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxModelVehicleInformationVisibleGet));
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt.setItems(this.recyclerVehicles, modelVehicles);
        }
        // The QR and VIN flags at 506 and 510 both drive the same assignment overview view, each
        // under its own dirty bit.
        if ((dirtyFlags & 0x3100L) != 0) {

            this.mboundView9.setQrVisible(androidxDatabindingViewDataBindingSafeUnboxModelQrAssignmentAvailableGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.mboundView9.setVinVisible(androidxDatabindingViewDataBindingSafeUnboxModelVinAssignmentAvailableGet);
        }
        // The spinner's visibility follows the loading flag; false, which includes a null value,
        // maps through convertBooleanToVisibility.
        if ((dirtyFlags & 0x3004L) != 0) {

            this.progressLoading.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxModelLoadingGet));
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            com.ixtatia.mbappfamily.utils.bindings.RecyclerViewBindingsKt.setSmoothScrollPosition(this.recyclerVehicles, androidxDatabindingViewDataBindingSafeUnboxModelScrollPositionGet);
        }
        // All four panels are refreshed together whenever the current vehicle, the model, or
        // everything is invalidated.
        if ((dirtyFlags & 0x3010L) != 0) {

            this.viewDeleteVehicle.setGarageVehicle(modelCurrentGarageVehicleGet);
            this.viewPreferredDealerSales.setGarageVehicle(modelCurrentGarageVehicleGet);
            this.viewPreferredDealerService.setGarageVehicle(modelCurrentGarageVehicleGet);
            this.viewVehicleInformation.setGarageVehicle(modelCurrentGarageVehicleGet);
        }
        // Runs only for invalidateAll, including the one the constructor makes, and never for
        // setModel alone.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.viewDeleteVehicle.setListener(this.mCallback44);
            this.viewIndicators.setActiveIndicator(2);
            this.viewIndicators.setIndicators(5);
            // The fixed dealer roles are what set the sales panel apart from the service panel;
            // both share one view class and one model listener.
            this.viewPreferredDealerSales.setDealerType(com.ixtatia.mbcarkit.business.model.vehicle.DealerRole.SALES);
            this.viewPreferredDealerService.setDealerType(com.ixtatia.mbcarkit.business.model.vehicle.DealerRole.SERVICE);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.viewIndicators.setActiveIndicator(androidxDatabindingViewDataBindingSafeUnboxModelActiveIndicatorGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.viewIndicators.setIndicators(androidxDatabindingViewDataBindingSafeUnboxModelIndicatorsGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.viewPairingInformation.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxModelPairingInformationVisibleGet));
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // User-management and automatic-sync visibility both go to the vehicle-information
            // view, each under its own dirty bit (bit 1 and bit 3).
            this.viewVehicleInformation.setUserManagementVisible(androidxDatabindingViewDataBindingSafeUnboxModelUserManagementVisibleGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.viewVehicleInformation.setAutomaticSyncVisible(androidxDatabindingViewDataBindingSafeUnboxModelAutomaticSyncVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnSnapPositionChanged(int callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // model
        com.ixtatia.mbappfamily.vehicleselection.GarageViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel is copied into a local and checked once, so a concurrent setModel(null) cannot
        // null it between the check and the call. With no model, the snap event is dropped.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // Only the snap position is forwarded; callbackArg_0 is the listener id, 1.
            model.onSnapPositionChanged(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnDeleteVehicle(int callbackArg_0, com.ixtatia.mbappfamily.vehicleselection.GarageVehicle callbackArg_1) {
        // localize variables for thread safety
        // model
        com.ixtatia.mbappfamily.vehicleselection.GarageViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A delete request that arrives while no model is set is dropped without effect.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // The GarageVehicle passed in is not forwarded, because onDeleteVehicleClicked takes
            // no argument.
            model.onDeleteVehicleClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.vinAssignmentAvailable
        flag 1 (0x2L): model.userManagementVisible
        flag 2 (0x4L): model.loading
        flag 3 (0x8L): model.automaticSyncVisible
        flag 4 (0x10L): model.currentGarageVehicle
        flag 5 (0x20L): model.activeIndicator
        flag 6 (0x40L): model.vehicles
        flag 7 (0x80L): model.indicators
        flag 8 (0x100L): model.qrAssignmentAvailable
        flag 9 (0x200L): model.pairingInformationVisible
        flag 10 (0x400L): model.scrollPosition
        flag 11 (0x800L): model.vehicleInformationVisible
        flag 12 (0x1000L): model
        flag 13 (0x2000L): null
    flag mapping end*/
}
