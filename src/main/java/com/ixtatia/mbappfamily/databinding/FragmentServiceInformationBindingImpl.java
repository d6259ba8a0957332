/*
 * Keeps the fragment_service_information views in step with a ServiceInformationViewModel whose
 * state sits in eight LiveData holders observed as slots 0–7. A change in a holder sets its bit in
 * mDirtyFlags, setModel sets bit 0x100, invalidateAll sets bit 0x200, and each of these requests a
 * rebind. executeBindings takes and clears the bits under the lock, then reads only the holders
 * those bits touch and re-registers their observers. It writes only to the views whose masks
 * overlap the bits. Two click proxies send btnReady and mboundView9 taps back through
 * _internalCallbackOnClick to the current model.
 */
package com.ixtatia.mbappfamily.databinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.serviceactivation.BaseServiceItem;
import com.ixtatia.mbappfamily.serviceactivation.ServiceInformationViewModel;
import com.ixtatia.mbappfamily.utils.bindings.ImageViewBindingsKt;
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList;
import com.ixtatia.mbuikit.image.background.Brand;
import com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt;
import com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt;

/**
 * Implementing the callback Listener lets both OnClickListener proxies made in the constructor
 * report a source id (1 or 2) to _internalCallbackOnClick instead of carrying their own logic.
 */
public class FragmentServiceInformationBindingImpl extends FragmentServiceInformationBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These are views that mapBindings finds by resource id: description_container goes to slot 11
     * and items_container to slot 12 of the bindings array. The private constructor casts those
     * slots to descriptionContainer and itemsContainer.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description_container, 11);
        sViewsWithIds.put(R.id.items_container, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the Brand from model.brand during executeBindings. As with the other mboundView
     * fields, the number in the name is the view's slot in the bindings array.
     */
    @NonNull
    private final com.ixtatia.mbuikit.image.background.MBBrandBackgroundView mboundView1;
    /**
     * Its visibility is convertBooleanToVisibility of progressVisible. A null LiveData value
     * unboxes to false.
     */
    @NonNull
    private final com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner mboundView10;
    /**
     * Its visibility is convertBooleanToVisibility of !servicesLoading, so a null or false loading
     * value both count as not loading.
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * A click here reaches model.onLegalClicked through mCallback79, source id 2.
     */
    @NonNull
    private final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * This proxy has source id 1 and is attached to btnReady, so a click calls
     * model.onNextClicked. Both proxies are attached only on a pass that carries the
     * full-invalidate bit 0x200.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    /**
     * mapBindings walks the inflated root and fills a 13-slot array (indices 0–12), using
     * sViewsWithIds for the two views found by id. The array then goes to the private constructor.
     */
    public FragmentServiceInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 8 as the local field count, matching the slots 0–7 that onFieldChange handles. Each
     * array slot is cast to the type the superclass field expects, so a view of another type in a
     * slot throws ClassCastException here.
     */
    private FragmentServiceInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[8]
            , (com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline5SerifTextView) bindings[4]
            );
        this.btnReady.setTag(null);
        this.containerActions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixtatia.mbuikit.image.background.MBBrandBackgroundView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerServices.setTag(null);
        this.title.setTag(null);
        this.vehicleImg.setTag(null);
        this.vehicleModel.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback79 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 are the cases _internalCallbackOnClick switches on, so changing an id
        // here means changing the matching case.
        mCallback78 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // Marks everything stale, so the first pass binds every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every top-level mask in executeBindings includes 0x200,
                // so this single bit drives every read and every view write. The assignment also
                // replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from a change or setModel call until the next executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.model is accepted, and its value is cast to ServiceInformationViewModel, so an
     * object of another type under that id throws ClassCastException. Any other id leaves state
     * untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.serviceactivation.ServiceInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in every top-level mask, so the next pass re-reads all eight holders from the
     * new model and moves the observers to them. A null model is allowed: the reads are skipped,
     * observers are cleared, and the views get null or false values.
     */
    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.serviceactivation.ServiceInformationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, from 0 for
     * servicesLoading to 7 for carImage. The return value tells the caller whether a rebind is
     * needed, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelServicesLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelBrand((androidx.lifecycle.MutableLiveData<com.ixtatia.mbuikit.image.background.Brand>) object, fieldId);
            case 3 :
                return onChangeModelVehicleModel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelPairingInfoVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelServiceItems((com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.serviceactivation.BaseServiceItem>) object, fieldId);
            case 6 :
                return onChangeModelButtonContainerVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelCarImage((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    /**
     * All eight handlers share this shape: only a BR._all notification counts, and it sets the
     * slot's bit and returns true. For example, when servicesLoading changes, bit 0x1 is set and
     * the next pass re-runs the work under masks 0x341 and 0x301.
     */
    private boolean onChangeModelServicesLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelServicesLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProgressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrand(androidx.lifecycle.MutableLiveData<com.ixtatia.mbuikit.image.background.Brand> ModelBrand, int fieldId) {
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
    private boolean onChangeModelPairingInfoVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelPairingInfoVisible, int fieldId) {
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
    private boolean onChangeModelButtonContainerVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelButtonContainerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCarImage(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ModelCarImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. It reads the holders selected by the dirty bits, then computes
     * derived values while adding the branch bits 0x400–0x2000 to the local copy, then writes to
     * each view whose mask overlaps the bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean servicesLoadingNot = false;
        Brand modelBrandValue = null;
        Bitmap modelCarImageValue = null;
        boolean modelProgressVisibleValue = false;
        ServiceInformationViewModel model = mModel;
        MutableLiveData<Boolean> modelServicesLoading = null;
        String modelVehicleModelValue = null;
        MutableLiveData<Boolean> modelButtonContainerVisible = null;
        boolean modelPairingInfoVisibleValue = false;
        Boolean modelServicesLoadingGetValue = null;
        MutableLiveData<Boolean> modelProgressVisible = null;
        boolean modelButtonContainerVisibleValue = false;
        MutableLiveData<Brand> modelBrand = null;
        MutableLiveData<String> modelVehicleModel = null;
        Boolean modelProgressVisibleGetValue = null;
        boolean spinnerVisible = false;
        MutableLiveData<Bitmap> modelCarImage = null;
        MutableLiveData<Boolean> modelPairingInfoVisible = null;
        MutableLiveArrayList<BaseServiceItem> modelServiceItems = null;
        String modelVehicleModelValWithInvalidModel = null;

        // 0x3ff covers bits 0–9, meaning any LiveData slot, the model or a full invalidate. The
        // branch bits above 0x3ff are only added further down.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x341 combines servicesLoading (0x1), buttonContainerVisible (0x40), model (0x100)
            // and full (0x200). The loading flag is re-read whenever the action container might
            // change, because that container depends on both holders.
            if ((dirtyFlags & 0x341L) != 0) {

                    if (model != null) {
                        // read model.servicesLoading()
                        modelServicesLoading = model.getServicesLoading();
                    }
                    // Points slot 0 at the current holder, or at none when the model is null, so
                    // onFieldChange keeps observing the holder that belongs to this model.
                    updateLiveDataRegistration(0, modelServicesLoading);


                    if (modelServicesLoading != null) {
                        // read model.servicesLoading().getValue()
                        modelServicesLoadingGetValue = modelServicesLoading.getValue();
                    }


                    // read !ViewDataBinding.safeUnbox(model.servicesLoading().getValue())
                    servicesLoadingNot = !ViewDataBinding.safeUnbox(modelServicesLoadingGetValue);
                // Records which branch the later ternary takes: 0x800 when not loading, which
                // makes buttonContainerVisible worth reading, and 0x400 otherwise. For example, if
                // servicesLoading holds null, safeUnbox gives false, servicesLoadingNot becomes
                // true, and 0x800 is added.
                if((dirtyFlags & 0x341L) != 0) {
                    if(servicesLoadingNot) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0x30a combines progressVisible (0x2), vehicleModel (0x8), model and full. The
            // vehicle model text depends on progressVisible, so a vehicleModel change also forces
            // this re-read.
            if ((dirtyFlags & 0x30aL) != 0) {


                    if (model != null) {
                        // read model.progressVisible()
                        modelProgressVisible = model.getProgressVisible();
                    }
                    updateLiveDataRegistration(1, modelProgressVisible);


                    if (modelProgressVisible != null) {
                        // read model.progressVisible().getValue()
                        modelProgressVisibleGetValue = modelProgressVisible.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.progressVisible().getValue())
                    modelProgressVisibleValue = ViewDataBinding.safeUnbox(modelProgressVisibleGetValue);
                // Adds 0x2000 when progressVisible holds true and 0x1000 otherwise. Only the
                // 0x1000 branch reads model.vehicleModel.
                if((dirtyFlags & 0x30aL) != 0) {
                    if(modelProgressVisibleValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // 0x302 leaves out the vehicleModel bit, so the spinner value is recomputed only
                // for a progressVisible change, a new model or a full pass.
                if ((dirtyFlags & 0x302L) != 0) {

                    // read ViewDataBinding.safeUnbox(model.progressVisible().getValue())
                    spinnerVisible = ViewDataBinding.safeUnbox(modelProgressVisibleGetValue);
                }
            }
            // Brand is re-read on its own change (0x4), a new model or a full pass. A null holder
            // or value leaves modelBrandValue null for setBrand.
            if ((dirtyFlags & 0x304L) != 0) {


                    if (model != null) {
                        // read model.brand()
                        modelBrand = model.getBrand();
                    }
                    updateLiveDataRegistration(2, modelBrand);


                    if (modelBrand != null) {
                        // read model.brand().getValue()
                        modelBrandValue = modelBrand.getValue();
                    }
            }
            // pairingInfoVisible drives the title's visibility, and a null holder or value unboxes
            // to false.
            if ((dirtyFlags & 0x310L) != 0) {


                    if (model != null) {
                        // read model.pairingInfoVisible()
                        modelPairingInfoVisible = model.getPairingInfoVisible();
                    }
                    updateLiveDataRegistration(4, modelPairingInfoVisible);


                    // read ViewDataBinding.safeUnbox(model.pairingInfoVisible().getValue())
                    modelPairingInfoVisibleValue = ViewDataBinding.safeUnbox(modelPairingInfoVisible != null ? modelPairingInfoVisible.getValue() : null);
            }
            // setItems later receives the MutableLiveArrayList holder itself, which stays null
            // when the model is null.
            if ((dirtyFlags & 0x320L) != 0) {


                    if (model != null) {
                        // read model.serviceItems()
                        modelServiceItems = model.getServiceItems();
                    }
                    updateLiveDataRegistration(5, modelServiceItems);


                    if (modelServiceItems != null) {
                        // read model.serviceItems().getValue()
                        modelServiceItems.getValue();
                    }
            }
            // The Bitmap is re-read on a carImage change (0x80), a new model or a full pass, and
            // it may be null.
            if ((dirtyFlags & 0x380L) != 0) {


                    if (model != null) {
                        // read model.carImage()
                        modelCarImage = model.getCarImage();
                    }
                    updateLiveDataRegistration(7, modelCarImage);


                    if (modelCarImage != null) {
                        // read model.carImage().getValue()
                        modelCarImageValue = modelCarImage.getValue();
                    }
            }
        }
        // Runs only when progressVisible was false in this pass, so slot 3 is re-registered only
        // then. For example, if progressVisible is false, 0x1000 is set and vehicleModel's string
        // becomes the text.
        if ((dirtyFlags & 0x1000L) != 0) {


                if (model != null) {
                    // read model.vehicleModel()
                    modelVehicleModel = model.getVehicleModel();
                }
                updateLiveDataRegistration(3, modelVehicleModel);


                if (modelVehicleModel != null) {
                    // read model.vehicleModel().getValue()
                    modelVehicleModelValue = modelVehicleModel.getValue();
                }
        }
        // Reached only when services are not loading (0x800). While loading, slot 6 is not
        // re-registered in this pass and modelButtonContainerVisibleValue stays false.
        if ((dirtyFlags & 0x800L) != 0) {


                if (model != null) {
                    // read model.buttonContainerVisible()
                    modelButtonContainerVisible = model.getButtonContainerVisible();
                }
                updateLiveDataRegistration(6, modelButtonContainerVisible);


                // read ViewDataBinding.safeUnbox(model.buttonContainerVisible().getValue())
                modelButtonContainerVisibleValue = ViewDataBinding.safeUnbox(modelButtonContainerVisible != null ? modelButtonContainerVisible.getValue() : null);
        }
        // Loading forces the container value to false whatever buttonContainerVisible holds. For
        // example, loading false with buttonContainerVisible true gives true, while loading true
        // gives false without reading the second holder.
        if ((dirtyFlags & 0x341L) != 0) {

                // read !ViewDataBinding.safeUnbox(model.servicesLoading().getValue()) ? ViewDataBinding.safeUnbox(model.buttonContainerVisible().getValue()) : false
                modelButtonContainerVisibleValue = servicesLoadingNot ? modelButtonContainerVisibleValue : false;
        }
        // While progressVisible is true the text is the selector_no_valid_model string from
        // resources. Otherwise it is vehicleModel's value, which may be null.
        if ((dirtyFlags & 0x30aL) != 0) {

                // read ViewDataBinding.safeUnbox(model.progressVisible().getValue()) ? @string/selector_no_valid_model : model.vehicleModel().getValue()
                modelVehicleModelValWithInvalidModel = modelProgressVisibleValue ? this.vehicleModel.getResources().getString(R.string.selector_no_valid_model) : modelVehicleModelValue;
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            this.btnReady.setOnClickListener(mCallback78);
            // Listeners are attached only on passes that carry 0x200, such as the first pass after
            // construction. setModel does not reattach them, and does not need to, because the
            // proxies read mModel at click time.
            this.mboundView9.setOnClickListener(mCallback79);
        }
        // Uses mask 0x341 because the container value comes from both servicesLoading and
        // buttonContainerVisible.
        if ((dirtyFlags & 0x341L) != 0) {
            this.containerActions.setVisibility(BindingConversionsKt.convertBooleanToVisibility(modelButtonContainerVisibleValue));
        }
        // Re-applied for a brand change, a new model or a full pass, and may pass null.
        if ((dirtyFlags & 0x304L) != 0) {
            this.mboundView1.setBrand(modelBrandValue);
        }
        // The spinner follows progressVisible through convertBooleanToVisibility.
        if ((dirtyFlags & 0x302L) != 0) {
            this.mboundView10.setVisibility(BindingConversionsKt.convertBooleanToVisibility(spinnerVisible));
        }
        // Mask 0x301 leaves out buttonContainerVisible, so a change to that holder alone never
        // touches mboundView6, even though servicesLoadingNot is recomputed under 0x341.
        if ((dirtyFlags & 0x301L) != 0) {
            this.mboundView6.setVisibility(BindingConversionsKt.convertBooleanToVisibility(servicesLoadingNot));
        }
        // Passes the list holder, or null when there is no model, to the RecyclerView binding
        // helper.
        if ((dirtyFlags & 0x320L) != 0) {
            RecyclerViewBindingsKt.setItems(this.recyclerServices, modelServiceItems);
        }
        // The title is the only view tied to pairingInfoVisible.
        if ((dirtyFlags & 0x310L) != 0) {
            this.title.setVisibility(BindingConversionsKt.convertBooleanToVisibility(modelPairingInfoVisibleValue));
        }
        // Passes the possibly null Bitmap to the ImageView binding helper.
        if ((dirtyFlags & 0x380L) != 0) {
            ImageViewBindingsKt.setImageBitmap(this.vehicleImg, modelCarImageValue);
        }
        // Uses 0x30a so a change in either progressVisible or vehicleModel rewrites the text.
        if ((dirtyFlags & 0x30aL) != 0) {
            TextViewBindingAdapter.setText(this.vehicleModel, modelVehicleModelValWithInvalidModel);
        }
    }


    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.ixtatia.mbappfamily.serviceactivation.ServiceInformationViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Id 1 comes from mCallback78 on btnReady and id 2 from mCallback79 on mboundView9, and
        // any other id does nothing. mModel is copied to a local once, so the null check and the
        // call use the same instance even if setModel runs in between.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {



                    // Reached only with a model set; without one the btnReady click is dropped.
                    model.onNextClicked();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {



                    // Likewise, a mboundView9 click with no model set does nothing.
                    model.onLegalClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.servicesLoading
        flag 1 (0x2L): model.progressVisible
        flag 2 (0x4L): model.brand
        flag 3 (0x8L): model.vehicleModel
        flag 4 (0x10L): model.pairingInfoVisible
        flag 5 (0x20L): model.serviceItems
        flag 6 (0x40L): model.buttonContainerVisible
        flag 7 (0x80L): model.carImage
        flag 8 (0x100L): model
        flag 9 (0x200L): null
        flag 10 (0x400L): !ViewDataBinding.safeUnbox(model.servicesLoading().getValue()) ? ViewDataBinding.safeUnbox(model.buttonContainerVisible().getValue()) : false
        flag 11 (0x800L): !ViewDataBinding.safeUnbox(model.servicesLoading().getValue()) ? ViewDataBinding.safeUnbox(model.buttonContainerVisible().getValue()) : false
        flag 12 (0x1000L): ViewDataBinding.safeUnbox(model.progressVisible().getValue()) ? @string/selector_no_valid_model : model.vehicleModel().getValue()
        flag 13 (0x2000L): ViewDataBinding.safeUnbox(model.progressVisible().getValue()) ? @string/selector_no_valid_model : model.vehicleModel().getValue()
    flag mapping end*/
}
