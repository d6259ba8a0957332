/*
 * Binds the service overview screen's views to a ServiceOverviewViewModel. Changes are tracked as
 * bits in mDirtyFlags. setModel, invalidateAll and the LiveData observers (onFieldChange) set
 * those bits and request a rebind. executeBindings then takes and clears the bits, and refreshes
 * only the views whose masks overlap them. The model's LiveData fields are re-registered for
 * observation each time their block runs. Clicks on the two buttons come back through
 * _internalCallbackOnClick and are forwarded to whatever model is current at click time.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * Implementing the click Listener lets both button listeners share one dispatch method; each
 * listener carries its own source id.
 */
public class FragmentServiceOverviewBindingImpl extends FragmentServiceOverviewBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to resolve beyond this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two container view ids to array slots 13 and 14, so mapBindings can find those
     * views by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description_container, 13);
        sViewsWithIds.put(R.id.items_container, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold views that receive bound values but are not exposed as public
     * fields on the base binding.
     */
    @NonNull
    private final com.ixtatia.mbuikit.image.background.MBBrandBackgroundView mboundView1;
    @NonNull
    private final com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner mboundView12;
    @NonNull
    private final android.view.View mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    /**
     * mCallback103 (source id 1) goes to btnActivateAll and mCallback104 (source id 2) goes to
     * btnReady; both are created once and reused across rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a 15-slot array (indices 0 to 14) with the layout's
     * views. The private constructor then picks them out by index.
     */
    public FragmentServiceOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentServiceOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed fields, matching localFieldId 0 to 6 in onFieldChange.
        // Each array index cast here must match the layout's view at that slot.
        super(bindingComponent, root, 7
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[7]
            , (com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton) bindings[11]
            , (com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout) bindings[6]
            , (com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout) bindings[10]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline5SerifTextView) bindings[5]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, leaving the
        // tag free for other uses.
        this.btnActivateAll.setTag(null);
        this.btnReady.setTag(null);
        this.containerActions.setTag(null);
        this.containerBottomActions.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixtatia.mbuikit.image.background.MBBrandBackgroundView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerServices.setTag(null);
        this.title.setTag(null);
        this.vehicleImg.setTag(null);
        this.vehicleModel.setTag(null);
        // setRootTag ties the root view to this binding, so a later bind on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback104 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        mCallback103 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // Starting fully dirty makes the first executeBindings set every view and attach the click
        // listeners. mDirtyFlags starts as all ones but is replaced here by the 0x100 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask tested in
                // executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet applied, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model belongs to this layout. Any other id returns false so the caller knows the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.serviceactivation.ServiceOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.serviceactivation.ServiceOverviewViewModel Model) {
        // Bit 0x80 appears in every model mask. Swapping the model therefore re-reads every getter
        // and re-registers all seven LiveData observers against the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId n maps to dirty bit 1 << n. For example, id 3 (vehicleModel) sets 0x8,
        // which is tested only by the 0x188 blocks.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelBrand((androidx.lifecycle.MutableLiveData<com.ixtatia.mbuikit.image.background.Brand>) object, fieldId);
            case 2 :
                return onChangeModelServicesAvailable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelVehicleModel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelServicesActivatable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelServiceItems((com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.serviceactivation.BaseServiceItem>) object, fieldId);
            case 6 :
                return onChangeModelCarImage((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProgressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelProgressVisible, int fieldId) {
        // Only whole-object notifications (BR._all) mark the field dirty. Any other fieldId
        // returns false, leaving flags untouched and no rebind requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrand(androidx.lifecycle.MutableLiveData<com.ixtatia.mbuikit.image.background.Brand> ModelBrand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelServicesAvailable(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ModelServicesAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVehicleModel(androidx.lifecycle.MutableLiveData<java.lang.String> ModelVehicleModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelServicesActivatable(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ModelServicesActivatable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelServiceItems(com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.serviceactivation.BaseServiceItem> ModelServiceItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCarImage(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ModelCarImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleText = null;
        boolean modelProgressVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelServicesAvailable = false;
        com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.serviceactivation.BaseServiceItem> modelServiceItems = null;
        java.lang.String modelDescriptionText = null;
        java.lang.String modelNextButtonText = null;
        java.lang.String modelActivateAllButtonText = null;
        com.ixtatia.mbuikit.image.background.Brand modelBrandValue = null;
        boolean modelServicesActivatable = false;
        android.graphics.Bitmap carImageValue = null;
        boolean modelRegistration = false;
        java.lang.String vehicleModelValue = null;
        boolean containerBottomActionsVisible = false;
        com.ixtatia.mbappfamily.serviceactivation.ServiceOverviewViewModel model = mModel;

        // 0x1ff covers bits 0x1 to 0x100: the seven LiveData fields, the model variable and full
        // invalidation. Bits 0x200 and 0x400 only ever exist in the local copy.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is 0x100 | 0x80 | 0x1, so this block runs on full invalidation, a model swap,
            // or a progressVisible change.
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> progressVisible = null;
                    if (model != null) {
                        // read model.progressVisible
                        progressVisible = model.getProgressVisible();
                    }
                // Registering slot 0 with the current LiveData moves the observer there. Passing
                // null when the model is null drops observation for that slot.
                updateLiveDataRegistration(0, progressVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.progressVisible.getValue())
                modelProgressVisible = androidx.databinding.ViewDataBinding.safeUnbox(progressVisible != null ? progressVisible.getValue() : null);
            }
            // These values come from plain getters that are not observed. They refresh only on a
            // model swap or invalidateAll, not when the model's data changes.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (model != null) {
                        // read model.titleText
                        modelTitleText = model.getTitleText();
                        // read model.nextButtonText
                        modelNextButtonText = model.getNextButtonText();
                        // read model.activateAllButtonText
                        modelActivateAllButtonText = model.getActivateAllButtonText();
                        // read model.registration
                        modelRegistration = model.isRegistration();
                        // read model.descriptionText
                        modelDescriptionText = model.getDescriptionText();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                androidx.lifecycle.MutableLiveData<com.ixtatia.mbuikit.image.background.Brand> modelBrand = null;
                    if (model != null) {
                        // read model.brand
                        modelBrand = model.getBrand();
                    }
                updateLiveDataRegistration(1, modelBrand);

                // read model.brand.getValue()
                modelBrandValue = modelBrand != null ? modelBrand.getValue() : null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> servicesAvailable = null;
                    if (model != null) {
                        // read model.servicesAvailable
                        servicesAvailable = model.getServicesAvailable();
                    }
                updateLiveDataRegistration(2, servicesAvailable);

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.servicesAvailable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelServicesAvailable = androidx.databinding.ViewDataBinding.safeUnbox(servicesAvailable != null ? servicesAvailable.getValue() : null);
                // The chosen branch is recorded as 0x400 (true) or 0x200 (false) in the local
                // flags. That lets the later block decide whether registration must be read.
                if(androidxDatabindingViewDataBindingSafeUnboxModelServicesAvailable) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelVehicleModel = null;
                    if (model != null) {
                        // read model.vehicleModel
                        modelVehicleModel = model.getVehicleModel();
                    }
                updateLiveDataRegistration(3, modelVehicleModel);

                // read model.vehicleModel.getValue()
                vehicleModelValue = modelVehicleModel != null ? modelVehicleModel.getValue() : null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> servicesActivatable = null;
                    if (model != null) {
                        // read model.servicesActivatable
                        servicesActivatable = model.getServicesActivatable();
                    }
                updateLiveDataRegistration(4, servicesActivatable);

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.servicesActivatable.getValue())
                modelServicesActivatable = androidx.databinding.ViewDataBinding.safeUnbox(servicesActivatable != null ? servicesActivatable.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (model != null) {
                        // read model.serviceItems
                        modelServiceItems = model.getServiceItems();
                    }
                updateLiveDataRegistration(5, modelServiceItems);


                if (modelServiceItems != null) {
                        // read model.serviceItems.getValue()
                        modelServiceItems.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> modelCarImage = null;
                    if (model != null) {
                        // read model.carImage
                        modelCarImage = model.getCarImage();
                    }
                updateLiveDataRegistration(6, modelCarImage);

                // read model.carImage.getValue()
                carImageValue = modelCarImage != null ? modelCarImage.getValue() : null;
            }
        }
        // registration is read again here because a change to servicesAvailable alone (dirty 0x4)
        // skips the 0x180 block, yet the bottom container still needs it.
        if ((dirtyFlags & 0x400L) != 0) {

                if (model != null) {
                    // read model.registration
                    modelRegistration = model.isRegistration();
                }


        }
        // Worked cases: servicesAvailable null unboxes to false, so the bottom actions stay hidden
        // whatever registration is. If servicesAvailable is true and registration is true, the
        // container is shown.
        if ((dirtyFlags & 0x184L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.servicesAvailable.getValue()) ? model.registration : false
                containerBottomActionsVisible = ((androidxDatabindingViewDataBindingSafeUnboxModelServicesAvailable) ? (modelRegistration) : (false));
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The activate-all button is enabled only while servicesActivatable holds true; null
            // counts as false.
            this.btnActivateAll.setEnabled(modelServicesActivatable);
        }
        // Listeners are attached only on full invalidation. A model swap needs no new listeners
        // because the callbacks read mModel when clicked.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnActivateAll.setOnClickListener(mCallback103);
            this.btnReady.setOnClickListener(mCallback104);
        }
        // vehicleModel visibility follows registration. Since registration is not observed, it
        // changes only with these texts.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnActivateAll, modelActivateAllButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReady, modelNextButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, modelDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitleText);
            this.vehicleModel.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelRegistration));
        }
        // containerActions and mboundView9 always share one visibility. The bottom container
        // additionally depends on registration.
        if ((dirtyFlags & 0x184L) != 0) {

            this.containerActions.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxModelServicesAvailable));
            this.containerBottomActions.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(containerBottomActionsVisible));
            this.mboundView9.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxModelServicesAvailable));
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // A null brand is passed through when the model or its value is absent.
            this.mboundView1.setBrand(modelBrandValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Spinner visibility tracks progressVisible.
            this.mboundView12.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelProgressVisible));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The list object itself is handed to the RecyclerView; its own changes are observed
            // through slot 5.
            com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt.setItems(this.recyclerServices, modelServiceItems);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // carImageValue is null when no bitmap has been posted yet or there is no model.
            com.ixtatia.mbappfamily.utils.bindings.ImageViewBindingsKt.setImageBitmap(this.vehicleImg, carImageValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // This text updates independently of the visibility set from registration above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleModel, vehicleModelValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids match the listeners built in the constructor. A click with no model set is
        // ignored.
        switch(sourceId) {
            case 2: {
                com.ixtatia.mbappfamily.serviceactivation.ServiceOverviewViewModel model = mModel;
                if (model != null) {
                    model.onNextClicked();
                }
                break;
            }
            case 1: {
                com.ixtatia.mbappfamily.serviceactivation.ServiceOverviewViewModel model = mModel;
                if (model != null) {
                    model.onActivateAllClicked();
                }
                break;
            }
        }
    }
}
