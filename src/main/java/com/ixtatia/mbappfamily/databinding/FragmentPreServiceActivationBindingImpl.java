/*
 * Binds a PreServiceActivationViewModel to the pre-service-activation screen: the vehicle image,
 * model name, FIN/VIN, the licence-plate field, the stage indicator, the brand background, the
 * loading spinner and the action buttons. Each of the model's seven LiveData sources owns one bit
 * in mDirtyFlags. A change sets that bit and requests a rebind, and executeBindings later copies
 * and clears the bits and updates only the views whose mask matches. A new model, or a full
 * invalidation, sets higher bits that every mask includes, so every view refreshes. Clicks and
 * keyboard closing return through numbered callbacks to the current model, and plate edits are
 * written back into model.licensePlate.
 */
package com.ixtatia.mbappfamily.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.generated.callback.OnClickListener;
import com.ixtatia.mbappfamily.generated.callback.OnKeyboardClosedListener;
import com.ixtatia.mbappfamily.serviceactivation.PreServiceActivationViewModel;
import com.ixtatia.mbappfamily.utils.bindings.EditTextKt;
import com.ixtatia.mbappfamily.utils.bindings.ImageViewBindingsKt;
import com.ixtatia.mbappfamily.vehiclestage.StageConfig;
import com.ixtatia.mbappfamily.views.MBStageIndicatorView;
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo;
import com.ixtatia.mbuikit.image.background.Brand;
import com.ixtatia.mbuikit.image.background.MBBrandBackgroundView;
import com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton;
import com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton;
import com.ixtatia.mbuikit.widgets.edittexts.MBEditText;
import com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline5SerifTextView;
import com.ixtatia.mbuikit.widgets.textviews.MBOverlineTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements both listener interfaces so that the shared OnClickListener and
 * OnKeyboardClosedListener objects can call back here with a small integer source id instead of
 * each holding its own logic.
 */
public class FragmentPreServiceActivationBindingImpl extends FragmentPreServiceActivationBinding implements OnClickListener.Listener, OnKeyboardClosedListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings finds views only through binding tags and
        // the id table below.
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 13 to 25 in the bindings
        // array; slots 0 to 12 are the views carrying binding expressions, so 26 slots are needed
        // in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.description_container, 13);
        sViewsWithIds.put(R.id.vehicle_header, 14);
        sViewsWithIds.put(R.id.pairing_info, 15);
        sViewsWithIds.put(R.id.vehicle_info, 16);
        sViewsWithIds.put(R.id.vehicle_fin_title, 17);
        sViewsWithIds.put(R.id.divider_vehicle_info, 18);
        sViewsWithIds.put(R.id.edit_license_plate, 19);
        sViewsWithIds.put(R.id.service_container, 20);
        sViewsWithIds.put(R.id.service_activation_title, 21);
        sViewsWithIds.put(R.id.service_activation_info, 22);
        sViewsWithIds.put(R.id.root_legal_info, 23);
        sViewsWithIds.put(R.id.tv_legal_info, 24);
        sViewsWithIds.put(R.id.root_help, 25);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final MBBrandBackgroundView brandBackground;
    /**
     * Target of both the one-way text binding from model.licensePlate and the text watcher that
     * writes the user's edits back.
     */
    @NonNull
    private final MBEditText licensePlateInput;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final com.ixtatia.mbappfamily.utils.bindings.OnKeyboardClosedListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    // writes the edited text back to model.licensePlate
    private InverseBindingListener licensePlateTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after every edit of the plate field and reads the field's current text as a
            // String.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(licensePlateInput);
            // mModel is read once into a local so that a concurrent setModel cannot swap it
            // between the null check and the write.
            PreServiceActivationViewModel model = mModel;
            // With no model, or a model whose licensePlate LiveData is null, the typed text is
            // simply not stored anywhere.
            if (model != null) {
                MutableLiveData<String> modelLicensePlate = model.getLicensePlate();
                if (modelLicensePlate != null) {
                    // Writing the value makes the LiveData observer set bit 0x8, which schedules a
                    // rebind that pushes the same text back into licensePlateInput.
                    modelLicensePlate.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentPreServiceActivationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 26-slot array from tags and
        // from sViewsWithIds; the private constructor then picks views out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentPreServiceActivationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields tracked locally, matching local ids 0 to 6 used
        // by updateLiveDataRegistration and onFieldChange; each following cast must match the view
        // type stored in that slot.
        super(bindingComponent, root, 7
            , (MBSecondaryButton) bindings[9]
            , (MBSecondaryButton) bindings[10]
            , (MBPrimaryTextButton) bindings[12]
            , (MBPrimaryButton) bindings[8]
            , (ConstraintLayout) bindings[13]
            , (View) bindings[18]
            , (TextInputLayout) bindings[19]
            , (ImageView) bindings[7]
            , (MBLoadingSpinner) bindings[11]
            , (MBHeadline5SerifTextView) bindings[15]
            , (MBElevatedConstraintLayout) bindings[25]
            , (LinearLayout) bindings[23]
            , (MBBody1TextView) bindings[22]
            , (MBHeadline5SerifTextView) bindings[21]
            , (MBElevatedConstraintLayout) bindings[20]
            , (MBBody1TextView) bindings[24]
            , (MBHeadline5SerifTextView) bindings[5]
            , (MBOverlineTextView) bindings[17]
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[3]
            , (MBElevatedConstraintLayout) bindings[16]
            , (MBHeadline5SerifTextView) bindings[4]
            , (MBStageIndicatorView) bindings[2]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it, leaving
        // the tag free for other use.
        this.btnActivateIndividually.setTag(null);
        this.btnLater.setTag(null);
        this.btnLegal.setTag(null);
        this.btnSelectAllServices.setTag(null);
        this.ivIconLegalInfo.setTag(null);
        this.loadingServices.setTag(null);
        // These three bound views are held in fields of this class and read from slots 0, 1 and 6.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.brandBackground = (MBBrandBackgroundView) bindings[1];
        this.brandBackground.setTag(null);
        this.licensePlateInput = (MBEditText) bindings[6];
        this.licensePlateInput.setTag(null);
        this.vehicleFinContent.setTag(null);
        this.vehicleImg.setTag(null);
        this.vehicleModel.setTag(null);
        this.viewStages.setTag(null);
        // Ties the root view to this binding object so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 5);
        mCallback14 = new OnKeyboardClosedListener(this, 1);
        mCallback10 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 4);
        // Must run after the listeners exist, because the first binding pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x100 (flag 8); every mask tested in executeBindings
                // includes 0x100, so the next pass updates every view and re-registers every
                // LiveData.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x100 set during construction, means executeBindings has
            // not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // model is the only variable this layout declares; any other id leaves the binding
        // untouched and returns false so the caller knows it was not applied.
        if (BR.model == variableId) {
            setModel((PreServiceActivationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PreServiceActivationViewModel Model) {
        // The field is assigned before the flag is set so that the rebind reads the new model; bit
        // 0x80 is in every LiveData mask, so each LiveData is re-read and its observer moved to
        // the new model's instance.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so the casts below rely on that fixed mapping; returning true tells the base class the
        // binding needs to be rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrand((MutableLiveData<Brand>) object, fieldId);
            case 1 :
                return onChangeModelActivateAllAllowed((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelCarImage((MutableLiveData<Bitmap>) object, fieldId);
            case 3 :
                return onChangeModelLicensePlate((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeModelProgressVisible((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeModelServicesAvailable((MediatorLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeModelVehicleModel((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrand(MutableLiveData<Brand> ModelBrand, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; any other field id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelActivateAllAllowed(MutableLiveData<Boolean> ModelActivateAllAllowed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCarImage(MutableLiveData<Bitmap> ModelCarImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLicensePlate(MutableLiveData<String> ModelLicensePlate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProgressVisible(MutableLiveData<Boolean> ModelProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelServicesAvailable(MediatorLiveData<Boolean> ModelServicesAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers, for local slot 6 and bit 0x40.
     */
    private boolean onChangeModelVehicleModel(MutableLiveData<String> ModelVehicleModel, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a LiveData change that arrives while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Bitmap modelCarImageValue = null;
        int stageConfigStages = 0;
        String modelLicensePlateValue = null;
        String vehicleFinOrVin = null;
        Boolean modelActivateAllAllowedValue = null;
        Brand modelBrandValue = null;
        MutableLiveData<String> modelVehicleModel = null;
        boolean stageConfigStagesVisible = false;
        Boolean modelProgressVisibleValue = null;
        boolean modelProgressVisible = false;
        MutableLiveData<Boolean> modelProgressVisible1 = null;
        String modelVehicleModelValue = null;
        MutableLiveData<Bitmap> modelCarImage = null;
        MutableLiveData<Brand> modelBrand = null;
        Boolean modelServicesAvailableValue = null;
        boolean modelServicesAvailableEnabled = false;
        MutableLiveData<String> modelLicensePlate = null;
        int stageConfigSelectedStage = 0;
        PreServiceActivationViewModel model = mModel;
        MediatorLiveData<Boolean> modelServicesAvailable1 = null;
        StageConfig modelStageConfig = null;
        VehicleInfo modelVehicle = null;
        MutableLiveData<Boolean> modelActivateAllAllowed1 = null;
        boolean modelActivateAllAllowedJavaLangBooleanBooleanTrue = false;

        // 0x1ff covers all nine bits; with none set, no LiveData is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is one LiveData bit plus 0x80 (new model) and 0x100 (full refresh); e.g.
            // 0x181 = 0x100 | 0x80 | 0x1. If only the brand changed, dirtyFlags is 0x1, and only
            // this block and the brand setter further down run.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (model != null) {
                        // read model.brand
                        modelBrand = model.getBrand();
                    }
                // Called even when model is null: passing null drops the observer on any earlier
                // brand LiveData, and passing a new instance moves the observer to it.
                updateLiveDataRegistration(0, modelBrand);


                if (modelBrand != null) {
                    // read model.brand.getValue()
                    modelBrandValue = modelBrand.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (model != null) {
                        // read model.activateAllAllowed
                        modelActivateAllAllowed1 = model.getActivateAllAllowed();
                    }
                updateLiveDataRegistration(1, modelActivateAllAllowed1);


                if (modelActivateAllAllowed1 != null) {
                    // read model.activateAllAllowed.getValue()
                    modelActivateAllAllowedValue = modelActivateAllAllowed1.getValue();
                }


                // read safeUnbox(model.activateAllAllowed.getValue())
                modelActivateAllAllowedJavaLangBooleanBooleanTrue = ViewDataBinding.safeUnbox(modelActivateAllAllowedValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (model != null) {
                        // read model.carImage
                        modelCarImage = model.getCarImage();
                    }
                updateLiveDataRegistration(2, modelCarImage);


                if (modelCarImage != null) {
                    // read model.carImage.getValue()
                    modelCarImageValue = modelCarImage.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (model != null) {
                        // read model.licensePlate
                        modelLicensePlate = model.getLicensePlate();
                    }
                updateLiveDataRegistration(3, modelLicensePlate);


                if (modelLicensePlate != null) {
                    // read model.licensePlate.getValue()
                    modelLicensePlateValue = modelLicensePlate.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (model != null) {
                        // read model.progressVisible
                        modelProgressVisible1 = model.getProgressVisible();
                    }
                updateLiveDataRegistration(4, modelProgressVisible1);


                if (modelProgressVisible1 != null) {
                    // read model.progressVisible.getValue()
                    modelProgressVisibleValue = modelProgressVisible1.getValue();
                }


                // read safeUnbox(model.progressVisible.getValue())
                modelProgressVisible = ViewDataBinding.safeUnbox(modelProgressVisibleValue);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (model != null) {
                        // read model.servicesAvailable
                        modelServicesAvailable1 = model.getServicesAvailable();
                    }
                updateLiveDataRegistration(5, modelServicesAvailable1);


                if (modelServicesAvailable1 != null) {
                    // read model.servicesAvailable.getValue()
                    modelServicesAvailableValue = modelServicesAvailable1.getValue();
                }


                // read safeUnbox(model.servicesAvailable.getValue())
                modelServicesAvailableEnabled = ViewDataBinding.safeUnbox(modelServicesAvailableValue);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (model != null) {
                        // read model.vehicleModel
                        modelVehicleModel = model.getVehicleModel();
                    }
                updateLiveDataRegistration(6, modelVehicleModel);


                if (modelVehicleModel != null) {
                    // read model.vehicleModel.getValue()
                    modelVehicleModelValue = modelVehicleModel.getValue();
                }
            }
        }

        // vehicle and stageConfig are read as plain values with no observer registered, so the
        // FIN/VIN text and the stage indicator refresh only when a new model is set or everything
        // is invalidated (mask 0x180), not when their contents change.
        if ((dirtyFlags & 0x180L) != 0) {

                if (model != null) {
                    // read model.vehicle
                    modelVehicle = model.getVehicle();
                    // read model.stageConfig
                    modelStageConfig = model.getStageConfig();
                }


                if (modelVehicle != null) {
                    // read model.vehicle.getFinOrVin()
                    vehicleFinOrVin = modelVehicle.getFinOrVin();
                }
                // With a null stageConfig the indicator gets 0 stages, selected stage 0 and a
                // visibility computed from false.
                if (modelStageConfig != null) {
                    // read model.stageConfig.stages
                    stageConfigStages = modelStageConfig.getStages();
                    // read model.stageConfig.selectedStage
                    stageConfigSelectedStage = modelStageConfig.getSelectedStage();
                    // read model.stageConfig.stagesVisible
                    stageConfigStagesVisible = modelStageConfig.getStagesVisible();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Only servicesAvailable decides whether individual activation can be started.
            this.btnActivateIndividually.setEnabled(modelServicesAvailableEnabled);
        }
        // 0x100 is set only by invalidateAll, not by setModel, so listeners and the colour filter
        // are attached once; the listeners look up mModel at click time, so a model change needs
        // no re-attachment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnActivateIndividually.setOnClickListener(mCallback11);
            this.btnLater.setOnClickListener(mCallback12);
            this.btnLegal.setOnClickListener(mCallback13);
            this.btnSelectAllServices.setOnClickListener(mCallback10);
            // The tint colour is resolved from resources at bind time and applied to the
            // legal-info icon.
            int ivIconLegalInfoColorMbGrey2 = getColorFromResource(ivIconLegalInfo, R.color.mb_grey2);
            ImageViewBindingsKt.setColorFilter(this.ivIconLegalInfo, ivIconLegalInfoColorMbGrey2);
            // Attaches mCallback14 (source id 1), which reports closing of the keyboard from the
            // plate field.
            EditTextKt.closeKeyboardOnDone(this.licensePlateInput, mCallback14);
            // Only the after-change hook is installed, and it drives the two-way write-back in
            // licensePlateTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.licensePlateInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, licensePlateTextAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.btnSelectAllServices.setEnabled(modelActivateAllAllowedJavaLangBooleanBooleanTrue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.loadingServices.setVisibility(BindingConversionsKt.convertBooleanToVisibility(modelProgressVisible));
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // A null brand value is passed through unchanged when the model or its LiveData is
            // missing.
            this.brandBackground.setBrand(modelBrandValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Shows model.licensePlate in the input field; the same text comes back here after the
            // write-back from licensePlateTextAttrChanged.
            TextViewBindingAdapter.setText(this.licensePlateInput, modelLicensePlateValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // vehicleFinOrVin is null when the model or its vehicle is null.
            TextViewBindingAdapter.setText(this.vehicleFinContent, vehicleFinOrVin);
            this.viewStages.setVisibility(BindingConversionsKt.convertBooleanToVisibility(stageConfigStagesVisible));
            this.viewStages.setSelectedStage(stageConfigSelectedStage);
            this.viewStages.setStages(stageConfigStages);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // A null bitmap is passed through when no car image is available yet.
            ImageViewBindingsKt.setImageBitmap(this.vehicleImg, modelCarImageValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Shows model.vehicleModel, or null when the model or its LiveData is missing.
            TextViewBindingAdapter.setText(this.vehicleModel, modelVehicleModelValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        PreServiceActivationViewModel model = mModel;


        // Source ids are fixed in the constructor: 2 is btnSelectAllServices (activate all), 3 is
        // btnActivateIndividually, 4 is btnLater and 5 is btnLegal; any other id, or a null model,
        // does nothing.
        switch(sourceId) {
            case 4: {
                if (model != null) {
                    model.onLaterClicked();
                }
                break;
            }
            case 3: {
                if (model != null) {
                    model.onChooseIndividuallyClicked();
                }
                break;
            }
            case 2: {
                if (model != null) {
                    model.onActivateAllClicked();
                }
                break;
            }
            case 5: {
                if (model != null) {
                    model.onLegalClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnKeyboardClosed(int sourceId ) {
        // localize variables for thread safety
        PreServiceActivationViewModel model = mModel;

        // sourceId is not checked because only one keyboard listener (id 1) exists; closing the
        // keyboard after entering a plate notifies the model, and nothing happens when no model is
        // set.
        if (model != null) {
            model.onLicensePlateEntered();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.brand
        flag 1 (0x2L): model.activateAllAllowed
        flag 2 (0x4L): model.carImage
        flag 3 (0x8L): model.licensePlate
        flag 4 (0x10L): model.progressVisible
        flag 5 (0x20L): model.servicesAvailable
        flag 6 (0x40L): model.vehicleModel
        flag 7 (0x80L): model
        flag 8 (0x100L): null
    flag mapping end*/
}
