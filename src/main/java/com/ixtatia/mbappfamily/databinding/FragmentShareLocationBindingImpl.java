/*
 * Binds the share-location sheet's views to a SendLocationOverviewViewModel and sends its clicks
 * back to that model. The model and the five LiveData values it exposes each own one bit in
 * mDirtyFlags. setModel and onFieldChange set those bits, and executeBindings takes and clears
 * them under the object lock. It then recomputes only the derived values whose mask overlaps the
 * taken bits and pushes them into the views. Three click listeners share one callback entry point,
 * _internalCallbackOnClick, which calls the model when one is set.
 */
package com.ixtatia.mbappfamily.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.send2car.model.Vehicle;
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList;
import com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt;

import java.util.ArrayList;

/**
 * Bits of mDirtyFlags: 0x1 vehiclesList, 0x2 locationText, 0x4 selectedVehicle, 0x8
 * isSendingLocationToVehicle, 0x10 isLocationPresent, 0x20 the model itself, 0x40 full
 * invalidation. Masks such as 0x64 combine an input's bit with 0x20 and 0x40, so a new model or an
 * invalidateAll also recomputes everything that input feeds. Bits from 0x80 upward are only set on
 * the local copy inside executeBindings to record which branch was taken.
 */
@SuppressWarnings("unchecked")
public class FragmentShareLocationBindingImpl extends FragmentShareLocationBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings only has to resolve the views in this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // lbl_send_to has an id but no binding expression, so mapBindings finds it through this id
        // map and stores it in slot 11 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lbl_send_to, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View separatorTop;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout vehicleSelectorContainer;
    @NonNull
    private final android.view.View separatorBottom;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout locationContainer;
    // listeners
    private final View.OnClickListener mCallback11;
    /**
     * Listener-to-view wiring: mCallback10 (source id 1) goes on vehicleSelectorContainer,
     * mCallback11 (id 3) on btnSend and mCallback12 (id 2) on btnCancel; the id picks the branch
     * in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback12;

    public FragmentShareLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-slot array with the tagged views and the
        // id-mapped label; the private constructor then reads views from that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentShareLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots (0 to 4) that updateLiveDataRegistration and
        // onFieldChange use; the array entries are passed in the order the base class declares its
        // view fields.
        super(bindingComponent, root, 5
            , (ImageView) bindings[5]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[8]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // The layout tags were only needed so mapBindings could find these views; each is cleared
        // once the view is stored.
        this.btnArrowChoose.setTag(null);
        this.btnCancel.setTag(null);
        this.btnSend.setTag(null);
        this.locationTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorTop = (android.view.View) bindings[2];
        this.separatorTop.setTag(null);
        this.vehicleSelectorContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.vehicleSelectorContainer.setTag(null);
        this.separatorBottom = (android.view.View) bindings[6];
        this.separatorBottom.setTag(null);
        this.locationContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.locationContainer.setTag(null);
        this.sendToCarProgressBar.setTag(null);
        this.txtSelectedCarmodel.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        // Forces a complete first pass, which is also the only pass that attaches the click
        // listeners (bit 0x40).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops every other bit, including the all-ones start
                // value of mDirtyFlags, leaving just 0x40, which every mask in executeBindings
                // contains.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet applied some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // model is the only variable this layout accepts; any other id returns false, so the
        // caller knows it was not applied.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.send2car.overview.SendLocationOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.send2car.overview.SendLocationOverviewViewModel Model) {
        // The field is written outside the lock; only the dirty bit is guarded. executeBindings
        // later reads mModel once into a local.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        // requestRebind schedules executeBindings rather than running it here, so several setModel
        // or LiveData changes in a row are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration for that LiveData,
        // so slot 0 is vehiclesList through slot 4 isLocationPresent; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVehiclesList((com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.send2car.model.Vehicle>) object, fieldId);
            case 1 :
                return onChangeModelLocationText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelSelectedVehicle((androidx.lifecycle.MutableLiveData<com.ixtatia.mbappfamily.send2car.model.Vehicle>) object, fieldId);
            case 3 :
                return onChangeModelIsSendingLocationToVehicle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelIsLocationPresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVehiclesList(com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.send2car.model.Vehicle> ModelVehiclesList, int fieldId) {
        // A LiveData change reports BR._all; only that marks the bit and returns true, which tells
        // the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLocationText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLocationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the most outputs: car text (0x64), selector visibility and padding (0x66), and
     * the send button's enabled state (0x7c).
     */
    private boolean onChangeModelSelectedVehicle(androidx.lifecycle.MutableLiveData<com.ixtatia.mbappfamily.send2car.model.Vehicle> ModelSelectedVehicle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsSendingLocationToVehicle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsSendingLocationToVehicle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLocationPresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLocationPresent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.send2car.overview.SendLocationOverviewViewModel model = mModel;
        boolean modelVehiclesListSizeGreaterThanOne = false;
        MutableLiveData<java.lang.String> modelLocationText = null;
        java.lang.String modelLocationTextGetValue = null;
        boolean modelLocationTextGetValueNotNull = false;
        java.lang.String selectedVehicleModel = null;
        java.lang.String selectedVehicleLicensePlate = null;
        boolean hasLicensePlate = false;
        boolean hasSelectedVehicle = false;
        boolean hasSelectedVehicleUnboxed = false;
        MutableLiveData<java.lang.Boolean> modelIsSendingLocationToVehicle = null;
        java.lang.Boolean modelIsSendingLocationToVehicleGetValue = null;
        boolean isSendingLocation = false;
        boolean notSendingLocation = false;
        java.lang.String sendButtonText = null;

        // 0x7f covers every input bit, so with none set no LiveData is read at all; only the
        // branch bits and view updates below follow.
        if ((dirtyFlags & 0x7fL) != 0) {

            // With a null model or null list, the size counts as 0; a list of 2 vehicles gives
            // true and shows btnArrowChoose, while 0 or 1 vehicle hides it.
            if ((dirtyFlags & 0x61L) != 0) {
                MutableLiveArrayList<Vehicle> modelVehiclesList = null;
                if (model != null) {
                    // read model.vehiclesList
                    modelVehiclesList = model.getVehiclesList();
                }
                // Passing null releases any observer held in slot 0; a non-null list is observed
                // so its changes reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, modelVehiclesList);
                ArrayList<Vehicle> modelVehiclesListGetValue = null;
                if (modelVehiclesList != null) {
                    // read model.vehiclesList.getValue()
                    modelVehiclesListGetValue = modelVehiclesList.getValue();
                }
                // read model.vehiclesList.getValue().size() > 1
                modelVehiclesListSizeGreaterThanOne = ViewDataBinding.safeUnbox(Boolean.valueOf((modelVehiclesListGetValue != null ? modelVehiclesListGetValue.size() : 0) > 1));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (model != null) {
                    // read model.locationText
                    modelLocationText = model.getLocationText();
                }
                updateLiveDataRegistration(1, modelLocationText);
                if (modelLocationText != null) {
                    // read model.locationText.getValue()
                    modelLocationTextGetValue = modelLocationText.getValue();
                }
                // read model.locationText.getValue() != null
                modelLocationTextGetValueNotNull = ViewDataBinding.safeUnbox(Boolean.valueOf(modelLocationTextGetValue != null));
            }
            // 0x7e is every input except vehiclesList, because every output other than the arrow
            // depends on whether a vehicle is selected.
            if ((dirtyFlags & 0x7eL) != 0) {
                MutableLiveData<Vehicle> modelSelectedVehicle = null;
                if (model != null) {
                    // read model.selectedVehicle
                    modelSelectedVehicle = model.getSelectedVehicle();
                }
                updateLiveDataRegistration(2, modelSelectedVehicle);
                Vehicle modelSelectedVehicleGetValue = null;
                if (modelSelectedVehicle != null) {
                    // read model.selectedVehicle.getValue()
                    modelSelectedVehicleGetValue = modelSelectedVehicle.getValue();
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (modelSelectedVehicleGetValue != null) {
                        // read model.selectedVehicle.getValue().getModel()
                        selectedVehicleModel = modelSelectedVehicleGetValue.getModel();
                        // read model.selectedVehicle.getValue().getLicensePlate()
                        selectedVehicleLicensePlate = modelSelectedVehicleGetValue.getLicensePlate();
                    }
                    // read !TextUtils.isEmpty(model.selectedVehicle.getValue().getLicensePlate())
                    hasLicensePlate = !TextUtils.isEmpty(selectedVehicleLicensePlate);
                    // 0x10000 tells the later step to build the plate suffix; 0x8000 records that
                    // the plate is null or empty, so the suffix stays unset.
                    if (hasLicensePlate) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // read model.selectedVehicle.getValue() != null
                hasSelectedVehicle = modelSelectedVehicleGetValue != null;
                // 0x1000 marks that a vehicle is selected, so the sending state must be known to
                // compute canSend even when bit 0x8 is not set.
                if ((dirtyFlags & 0x7cL) != 0) {
                    if (hasSelectedVehicle) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x66L) != 0) {
                    hasSelectedVehicleUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(hasSelectedVehicle));
                    // 0x400 marks that the selector's visibility depends on the location text,
                    // which must then be read even when bit 0x2 is not set.
                    if (hasSelectedVehicleUnboxed) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (model != null) {
                    // read model.isSendingLocationToVehicle
                    modelIsSendingLocationToVehicle = model.isSendingLocationToVehicle();
                }
                updateLiveDataRegistration(3, modelIsSendingLocationToVehicle);
                if (modelIsSendingLocationToVehicle != null) {
                    // read model.isSendingLocationToVehicle.getValue()
                    modelIsSendingLocationToVehicleGetValue = modelIsSendingLocationToVehicle.getValue();
                }
                // safeUnbox turns a null Boolean into false, so with no value yet the spinner is
                // hidden and the send button shows its normal text.
                isSendingLocation = ViewDataBinding.safeUnbox(modelIsSendingLocationToVehicleGetValue);
                // read !model.isSendingLocationToVehicle.getValue()
                notSendingLocation = !ViewDataBinding.safeUnbox(modelIsSendingLocationToVehicleGetValue);
                if (notSendingLocation) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
                // While sending, the button text is empty and the spinner set below is visible
                // instead.
                sendButtonText = notSendingLocation ? btnSend.getResources().getString(R.string.bottom_share_sheet_send) : "";
            }
        }
        java.lang.String licensePlateInParentheses = null;
        // Example: plate "AB 123" gives " (AB 123)", which is appended to the model name below.
        if ((dirtyFlags & 0x10000L) != 0) {
                // read " (" + model.selectedVehicle.getValue().getLicensePlate() + ")"
                licensePlateInParentheses = " (" + selectedVehicleLicensePlate + ")";
        }
        // When only selectedVehicle changed (dirty 0x4), the 0x62 block above was skipped and the
        // text's non-null flag is still false; reading it here keeps showVehicleSelector from
        // being wrongly false.
        if ((dirtyFlags & 0x400L) != 0) {
            if (model != null) {
                modelLocationText = model.getLocationText();
            }
            updateLiveDataRegistration(1, modelLocationText);
            if (modelLocationText != null) {
                modelLocationTextGetValue = modelLocationText.getValue();
            }
            modelLocationTextGetValueNotNull = ViewDataBinding.safeUnbox(Boolean.valueOf(modelLocationTextGetValue != null));
        }
        // When only selectedVehicle or isLocationPresent changed, the 0x68 block was skipped and
        // notSendingLocation is still false; this read supplies the real value for canSend.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (model != null) {
                modelIsSendingLocationToVehicle = model.isSendingLocationToVehicle();
            }
            updateLiveDataRegistration(3, modelIsSendingLocationToVehicle);
            notSendingLocation = !ViewDataBinding.safeUnbox(modelIsSendingLocationToVehicle != null ? modelIsSendingLocationToVehicle.getValue() : modelIsSendingLocationToVehicleGetValue);
            if ((dirtyFlags & 0x68L) != 0) {
                dirtyFlags |= notSendingLocation ? 0x40000L : 0x20000L;
            }
        }
        boolean showVehicleSelector = false;
        float locationContainerPaddingTop = 0f;
        if ((dirtyFlags & 0x66L) != 0) {
            // read model.selectedVehicle.getValue() != null && model.locationText.getValue() != null
            showVehicleSelector = hasSelectedVehicleUnboxed ? modelLocationTextGetValueNotNull : false;
            dirtyFlags |= showVehicleSelector ? 0x100L : 0x80L;
            locationContainerPaddingTop = locationContainer.getResources().getDimension(showVehicleSelector ? R.dimen.mb_unit_x4 : R.dimen.zero_size);
        }
        boolean canSend = false;
        if ((dirtyFlags & 0x7cL) != 0) {
            // read model.selectedVehicle.getValue() != null && !model.isSendingLocationToVehicle.getValue()
            canSend = hasSelectedVehicle ? notSendingLocation : false;
            if (canSend) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }
        // Example: model "Sedan" with plate "AB 123" gives "Sedan (AB 123)"; with an empty plate
        // it gives "Sedan".
        java.lang.String txtSelectedCarmodelText = (dirtyFlags & 0x64L) != 0 ? java.lang.String.format("%s%s", selectedVehicleModel, hasLicensePlate ? licensePlateInParentheses : "") : null;
        boolean sendEnabled = false;
        // isLocationPresent is read and observed only while canSend holds, so slot 4 is not
        // registered when no vehicle is selected or a send is running.
        if ((dirtyFlags & 0x4000L) != 0) {
            MutableLiveData<java.lang.Boolean> modelIsLocationPresent = null;
            if (model != null) {
                // read model.isLocationPresent
                modelIsLocationPresent = model.isLocationPresent();
            }
            updateLiveDataRegistration(4, modelIsLocationPresent);
            sendEnabled = ViewDataBinding.safeUnbox(modelIsLocationPresent != null ? modelIsLocationPresent.getValue() : null);
        }
        // This keeps the button disabled unless all three conditions hold: a vehicle is selected,
        // no send is running and the location-present value is true.
        if ((dirtyFlags & 0x7cL) == 0 || !canSend) {
            sendEnabled = false;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.btnArrowChoose.setVisibility(BindingConversionsKt.convertBooleanToVisibility(modelVehiclesListSizeGreaterThanOne));
        }
        // Listeners are attached only on a full invalidation; they never change, because each one
        // reads mModel when clicked.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnCancel.setOnClickListener(mCallback12);
            this.btnSend.setOnClickListener(mCallback11);
            this.vehicleSelectorContainer.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x7cL) != 0) {
            this.btnSend.setEnabled(sendEnabled);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.btnSend, sendButtonText);
            this.sendToCarProgressBar.setVisibility(BindingConversionsKt.convertBooleanToVisibility(isSendingLocation));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.locationTitle, modelLocationTextGetValue);
            // A null location text hides the title, and the title then has no text.
            this.locationTitle.setVisibility(BindingConversionsKt.convertBooleanToVisibility(modelLocationTextGetValueNotNull));
        }
        if ((dirtyFlags & 0x66L) != 0) {
            this.separatorTop.setVisibility(BindingConversionsKt.convertBooleanToVisibility(showVehicleSelector));
            this.vehicleSelectorContainer.setVisibility(BindingConversionsKt.convertBooleanToVisibility(showVehicleSelector));
            this.separatorBottom.setVisibility(BindingConversionsKt.convertBooleanToVisibility(showVehicleSelector));
            // The padding moves the location block down only when the vehicle selector rows above
            // it are shown.
            ViewBindingAdapter.setPaddingTop(this.locationContainer, locationContainerPaddingTop);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.txtSelectedCarmodel, txtSelectedCarmodelText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id passed when each listener was created: 1 selector row, 2 cancel, 3
        // send.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.ixtatia.mbappfamily.send2car.overview.SendLocationOverviewViewModel model = mModel;


                // A click that arrives before a model is set, or after it is cleared, does
                // nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.openVehicleSelector();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.ixtatia.mbappfamily.send2car.overview.SendLocationOverviewViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.dismissIntent();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.ixtatia.mbappfamily.send2car.overview.SendLocationOverviewViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.sendAddressToCar();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
