/*
 * Binds a PIN verification view model to its layout. Model and LiveData changes become bits in
 * mDirtyFlags. executeBindings then reads only the values whose bits are set and pushes them into
 * button enabled states, texts and spinner visibility. Clicks, PIN edits and the last-digit event
 * return through listener objects that carry a source id, and the _internalCallback methods route
 * those ids to model actions. Work is scheduled by invalidateAll or setModel. The mask is read and
 * cleared under the instance lock, so a change that arrives during a rebind is kept for the next
 * pass.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * Implementing all three callback Listener interfaces lets one object receive every view event;
 * each listener instance tells its source apart only by the id it was built with.
 */
public class FragmentPinVerificationBindingImpl extends FragmentPinVerificationBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener, com.ixtatia.mbappfamily.generated.callback.LastDigitEnteredListener.Listener, com.ixtatia.mbappfamily.generated.callback.PinListener.Listener {

    /**
     * No included layouts, so this stays null and mapBindings gets null for it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that are found by id rather than by tag to their fixed slots in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 13 go to id-located views; slots 0 to 8 are the views whose tags are cleared
        // in the constructor.
        sViewsWithIds.put(R.id.root_tan, 9);
        sViewsWithIds.put(R.id.tv_headline, 10);
        sViewsWithIds.put(R.id.root_no_tan, 11);
        sViewsWithIds.put(R.id.tv_headline_not_received, 12);
        sViewsWithIds.put(R.id.legal_container, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    @NonNull
    private final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton btnLegal;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput.LastDigitEnteredListener mLastDigitListener;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput.PinListener mPinListener;

    public FragmentPinVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array length, slots 0 to 13, which covers the highest slot 13 used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPinVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed local fields, LiveData slots 0 to 5, matching the cases in
        // onFieldChange; the casts must keep the slot-to-view order the base constructor expects.
        super(bindingComponent, root, 6
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[4]
            , (com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton) bindings[7]
            , (com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput) bindings[2]
            , (com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout) bindings[13]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[6]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[3]
            , (com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout) bindings[11]
            , (com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout) bindings[9]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView) bindings[10]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView) bindings[12]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[5]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[1]
            );
        // mapBindings has already used the tags to locate these views, so they are cleared here.
        this.btnContinue.setTag(null);
        this.btnRetry.setTag(null);
        this.editPin.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        // btnLegal and the root layout are held in this class rather than the base, so they are
        // taken from slots 8 and 0 here.
        this.btnLegal = (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton) bindings[8];
        this.btnLegal.setTag(null);
        this.progressNewTan.setTag(null);
        this.progressValidate.setTag(null);
        this.tvHintNotReceived.setTag(null);
        this.tvMsg.setTag(null);
        // Attaches this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 4);
        mLastDigitListener = new com.ixtatia.mbappfamily.generated.callback.LastDigitEnteredListener(this, 2);
        mCallback6 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 3);
        mPinListener = new com.ixtatia.mbappfamily.generated.callback.PinListener(this, 1);
        // Sets flag 0x80 so the first executeBindings attaches the listeners and reads every model
        // property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every property guard in executeBindings
                // (0xc1, 0xe2, 0xc0, 0xc4, 0xc8, 0xd0, 0xc2) and the listener guard 0x80 all
                // contain bit 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is queued, including bits set after the last executeBindings
            // cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable exists in this layout; any other id returns false and changes
        // nothing.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.login.pin.PinVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.login.pin.PinVerificationViewModel Model) {
        // Only the mask is guarded by the lock. Flag 0x40 is in every property guard, so a new
        // model makes all values re-read, but not 0x80, so the listeners are not re-attached.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; case n
        // casts to the LiveData held in slot n and sets dirty bit 1<<n.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRetryButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelProcessing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelValidationProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelPinInputAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelTanProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelRetryButtonLocked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot requests no rebind.
        return false;
    }
    private boolean onChangeModelRetryButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRetryButtonText, int fieldId) {
        // Only a whole-object change (BR._all) marks the value dirty; any other field id returns
        // false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProcessing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelProcessing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelValidationProgressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelValidationProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * This slot is typed as read-only LiveData, unlike the MutableLiveData the other cases take.
     */
    private boolean onChangeModelPinInputAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ModelPinInputAllowed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTanProgressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelTanProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is part of guard 0xe2, so a lock change re-runs the processing block, which in turn
     * decides whether retryButtonLocked is read at all.
     */
    private boolean onChangeModelRetryButtonLocked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelRetryButtonLocked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock; bits set by another thread during this
        // pass survive into the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelRetryButtonTextGet = null;
        boolean modelProcessingBooleanFalse1 = false;
        boolean modelProcessingBoolean1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelRetryButtonText = null;
        com.ixtatia.mbappfamily.login.pin.PinVerificationViewModel model = mModel;
        boolean modelProcessingGetValueBooleanFalse = false;
        boolean modelValidationProgressVisibleBoolean = false;
        java.lang.String modelCaptionText = null;
        java.lang.Boolean modelRetryButtonLockedBooleanFalse = null;
        boolean modelIsMail = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelTanProgressVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelPinInputAllowed = null;
        boolean modelRetryButtonLockedBooleanFalse1 = false;
        java.lang.Boolean modelProcessingGetValueBooleanFalse1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelProcessing = null;
        boolean modelRetryButtonLockedBoolean = false;
        boolean modelTanProgressVisibleBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelRetryButtonLocked = null;
        java.lang.Boolean modelTanProgressVisibleBooleanFalse = null;
        java.lang.Boolean modelPinInputAllowedValueBooleanFalse = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelValidationProgressVisible = null;
        java.lang.String tvHintNotReceivedResourcesGetStringModelIsMailVerifi = null;

        // 0xff covers flags 0 to 7; bits 8 to 11 are set only on the local copy inside this
        // method.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs when retryButtonText changed (0x1), the model was replaced (0x40) or everything
            // was invalidated (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (model != null) {
                        // read model.retryButtonText
                        modelRetryButtonText = model.getRetryButtonText();
                    }
                    // Moves the slot 0 observer onto the current LiveData, or drops it when null;
                    // the slot number must match case 0 in onFieldChange.
                    updateLiveDataRegistration(0, modelRetryButtonText);


                    if (modelRetryButtonText != null) {
                        // read model.retryButtonText.getValue()
                        modelRetryButtonTextGet = modelRetryButtonText.getValue();
                    }
            }
            // 0xe2 includes the retryButtonLocked bit because the retry button's enabled state
            // depends on both values.
            if ((dirtyFlags & 0xe2L) != 0) {
                    if (model != null) {
                        // read model.processing
                        modelProcessing = model.getProcessing();
                    }
                    updateLiveDataRegistration(1, modelProcessing);


                    if (modelProcessing != null) {
                        // read model.processing.getValue()
                        modelProcessingGetValueBooleanFalse1 = modelProcessing.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(model.processing.getValue())
                    modelProcessingBooleanFalse1 = androidx.databinding.ViewDataBinding.safeUnbox(modelProcessingGetValueBooleanFalse1);
                    // read !ViewDataBinding.safeUnbox(model.processing.getValue())
                    modelProcessingBoolean1 = !modelProcessingBooleanFalse1;
                if((dirtyFlags & 0xe2L) != 0) {
                    // Bit 0x800 gates the retryButtonLocked read below: processing true sets 0x400
                    // instead, so the lock is neither read nor registered and retry ends up
                    // disabled.
                    if(modelProcessingBoolean1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // captionText and isMail are plain getters with no observer, so they are re-read only
            // on a new model or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (model != null) {
                        // read model.captionText
                        modelCaptionText = model.getCaptionText();
                        // read model.isMail
                        modelIsMail = model.isMail();
                    }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(modelIsMail) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // isMail chooses between the mail and the phone hint strings, read from
                // tvHintNotReceived's resources.
                if (modelIsMail) {
                        // read tvHintNotReceived.resources.getString(R.string.verification_not_received_hint_mail)
                        tvHintNotReceivedResourcesGetStringModelIsMailVerifi = tvHintNotReceived.getResources().getString(R.string.verification_not_received_hint_mail);
                }
                else {
                        // read tvHintNotReceived.resources.getString(R.string.verification_not_received_hint_phone)
                        tvHintNotReceivedResourcesGetStringModelIsMailVerifi = tvHintNotReceived.getResources().getString(R.string.verification_not_received_hint_phone);
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (model != null) {
                        // read model.validationProgressVisible
                        modelValidationProgressVisible = model.getValidationProgressVisible();
                    }
                    updateLiveDataRegistration(2, modelValidationProgressVisible);


                    // With no LiveData the flag stays false; a null value is unboxed to false.
                    if (modelValidationProgressVisible != null) {
                        // read ViewDataBinding.safeUnbox(model.validationProgressVisible.getValue())
                        modelValidationProgressVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelValidationProgressVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (model != null) {
                        // read model.pinInputAllowed
                        modelPinInputAllowed = model.getPinInputAllowed();
                    }
                    updateLiveDataRegistration(3, modelPinInputAllowed);


                    if (modelPinInputAllowed != null) {
                        // read model.pinInputAllowed.getValue()
                        modelPinInputAllowedValueBooleanFalse = modelPinInputAllowed.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(model.pinInputAllowed.getValue())
                    modelProcessingGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(modelPinInputAllowedValueBooleanFalse);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (model != null) {
                        // read model.tanProgressVisible
                        modelTanProgressVisible = model.getTanProgressVisible();
                    }
                    updateLiveDataRegistration(4, modelTanProgressVisible);


                    if (modelTanProgressVisible != null) {
                        // read model.tanProgressVisible.getValue()
                        modelTanProgressVisibleBooleanFalse = modelTanProgressVisible.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(model.tanProgressVisible.getValue())
                    modelTanProgressVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelTanProgressVisibleBooleanFalse);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {
                // Reached only when not processing. Negating the lock means retry is enabled only
                // while unlocked, and a null value counts as unlocked.
                if (model != null) {
                    // read model.retryButtonLocked
                    modelRetryButtonLocked = model.getRetryButtonLocked();
                }
                updateLiveDataRegistration(5, modelRetryButtonLocked);


                if (modelRetryButtonLocked != null) {
                    // read model.retryButtonLocked.getValue()
                    modelRetryButtonLockedBooleanFalse = modelRetryButtonLocked.getValue();
                }

                // read ViewDataBinding.safeUnbox(model.retryButtonLocked.getValue())
                modelRetryButtonLockedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelRetryButtonLockedBooleanFalse);
                // read !ViewDataBinding.safeUnbox(model.retryButtonLocked.getValue())
                modelRetryButtonLockedBooleanFalse1 = !modelRetryButtonLockedBoolean;
        }

        // Worked cases: processing false and locked false gives enabled true; processing false and
        // locked true gives false; processing true gives false whatever the lock holds.
        if ((dirtyFlags & 0xe2L) != 0) {
                // read modelProcessingBoolean ? !ViewDataBinding.safeUnbox(model.retryButtonLocked.getValue()) : false
                modelRetryButtonLockedBooleanFalse1 = (modelProcessingBoolean1) ? modelRetryButtonLockedBooleanFalse1 : false;
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                // Continue is enabled exactly when pinInputAllowed holds true; null LiveData or a
                // null value disables it.
                this.btnContinue.setEnabled(modelProcessingGetValueBooleanFalse);
        }
        // Listeners are attached only on full invalidation; they read mModel when they fire, so
        // they follow a later setModel without being re-attached.
        if ((dirtyFlags & 0x80L) != 0) {

                this.btnContinue.setOnClickListener(mCallback4);
                this.btnRetry.setOnClickListener(mCallback5);
                this.editPin.setPinListener(mPinListener);
                this.editPin.setLastDigitEnteredListener(mLastDigitListener);
                this.btnLegal.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xe2L) != 0) {

                this.btnRetry.setEnabled(modelRetryButtonLockedBooleanFalse1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null LiveData or value passes null text to the retry button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRetry, modelRetryButtonTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                // The legal button is enabled only while not processing; guard 0xc2 leaves out the
                // lock bit because this button ignores the lock.
                this.btnLegal.setEnabled(modelProcessingBoolean1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                // The spinner shown while a new TAN is requested follows tanProgressVisible,
                // mapped to a visibility value by convertBooleanToVisibility.
                this.progressNewTan.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelTanProgressVisibleBoolean));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                this.progressValidate.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelValidationProgressVisibleBoolean));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The hint text chosen from isMail and the caption text are set together, since both
            // come from the 0xc0 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHintNotReceived, tvHintNotReceivedResourcesGetStringModelIsMailVerifi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, modelCaptionText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.ixtatia.mbappfamily.login.pin.PinVerificationViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Ids 3, 4 and 5 are the click sources; ids 1 and 2 arrive through the other callbacks,
        // and any other id does nothing.
        switch(sourceId) {
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // With no model bound the click is dropped.
                if (modelJavaLangObjectNull) {



                    // Source id 4 is the listener attached to btnRetry.
                    model.onRetryClicked();
                }
                break;
            }
            case 5: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Source id 5 is the listener attached to btnLegal.
                    model.onShowLegal();
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Source id 3 is the listener attached to btnContinue.
                    model.onContinueClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnEntered(int sourceId ) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.ixtatia.mbappfamily.login.pin.PinVerificationViewModel model = mModel;


        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // Entering the last PIN digit triggers the same model action as pressing continue; with no
        // model nothing happens.
        if (modelJavaLangObjectNull) {


            model.onContinueClicked();
        }
    }
    @Override
    public final void _internalCallbackOnPinChanged(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.ixtatia.mbappfamily.login.pin.PinVerificationViewModel model = mModel;


        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // Each PIN text change is forwarded to the model as is; it is dropped when no model is
        // bound.
        if (modelJavaLangObjectNull) {


            model.onPinInputChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): model.retryButtonText
        flag 1 (0x2L): model.processing
        flag 2 (0x4L): model.validationProgressVisible
        flag 3 (0x8L): model.pinInputAllowed
        flag 4 (0x10L): model.tanProgressVisible
        flag 5 (0x20L): model.retryButtonLocked
        flag 6 (0x40L): model
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): model.isMail() is false
        flag 9 (0x200L): model.isMail() is true
        flag 10 (0x400L): !ViewDataBinding.safeUnbox(model.processing.getValue()) is false
        flag 11 (0x800L): !ViewDataBinding.safeUnbox(model.processing.getValue()) is true
    flag mapping end*/
}
