/*
 * Binds the user PIN screen's views to a UserPinViewModel. The constructor maps the inflated
 * views, creates one listener object per PIN input and button, and schedules a first full pass.
 * State changes only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and refreshes only the views whose bits are set. The LiveData properties
 * progressVisible and resetPinVisible are observed under local field ids 0 and 1, so their changes
 * come back through onFieldChange. User input flows the other way, from the listener objects
 * through the two _internalCallback methods into the current model.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt;
import com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput;

public class FragmentUserPinBindingImpl extends FragmentUserPinBinding implements com.ixtatia.mbappfamily.generated.callback.PinListener.Listener, com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to their slots in the bindings array.
     * Slots 0 to 10 hold the views tagged for binding, so these start at 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_old_pin, 11);
        sViewsWithIds.put(R.id.barrier_new_pin, 12);
        sViewsWithIds.put(R.id.pin_setup_headline, 13);
        sViewsWithIds.put(R.id.tv_old_pin, 14);
        sViewsWithIds.put(R.id.tv_new_pin, 15);
        sViewsWithIds.put(R.id.tv_confirm_pin, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener is created once in the constructor. The number passed to it, not the field
     * name, decides which case of _internalCallbackOnPinChanged or _internalCallbackOnClick runs.
     */
    private final MBPinTextInput.PinListener mCallback148;
    private final View.OnClickListener mCallback152;
    private final MBPinTextInput.PinListener mCallback150;
    private final MBPinTextInput.PinListener mCallback149;
    private final View.OnClickListener mCallback153;
    private final View.OnClickListener mCallback151;
    /**
     * Pending-work bits: 0x1 means progressVisible changed, 0x2 resetPinVisible changed, 0x4 a new
     * model, and 0x8 a full pass that also attaches listeners. executeBindings adds 0x10 to 0x80
     * to its local copy as branch markers. The field starts with all bits set until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-slot array with the views, which the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentUserPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the registration ids 0 and 1 used in
        // executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton) bindings[8]
            , (com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton) bindings[9]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[7]
            , (com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput) bindings[6]
            , (com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput) bindings[5]
            , (com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline5SerifTextView) bindings[13]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[10]
            , (com.ixtatia.mbuikit.widgets.textviews.MBCaptionTextView) bindings[16]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[3]
            , (com.ixtatia.mbuikit.widgets.textviews.MBCaptionTextView) bindings[15]
            , (com.ixtatia.mbuikit.widgets.textviews.MBCaptionTextView) bindings[14]
            );
        // Clears the tags the layout used to mark bound views, so the views no longer carry
        // binding markers.
        this.btnLater.setTag(null);
        this.btnReset.setTag(null);
        this.btnSave.setTag(null);
        this.editPinConfirm.setTag(null);
        this.editPinNew.setTag(null);
        this.editPinOld.setTag(null);
        this.groupAssignmentPin.setTag(null);
        this.groupOldPin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.tvDescription.setTag(null);
        // Links this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback148 = new com.ixtatia.mbappfamily.generated.callback.PinListener(this, 1);
        mCallback152 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 5);
        mCallback150 = new com.ixtatia.mbappfamily.generated.callback.PinListener(this, 3);
        mCallback149 = new com.ixtatia.mbappfamily.generated.callback.PinListener(this, 2);
        mCallback153 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 6);
        mCallback151 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 4);
        // Flags the full 0x8 pass, so the first executeBindings fills every view and attaches the
        // listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here, because every mask tested in executeBindings
                // (0xf, 0xc, 0xd, 0xe and 0x8) includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is known. Any other id returns false, so the caller can tell the
        // value was not applied.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.pin.UserPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.pin.UserPinViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 marks every value derived from the model as stale and leaves the listener bit
            // 0x8 clear, so listeners are not re-attached.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that model changed. requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for progressVisible and 1
        // for resetPinVisible. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelResetPinVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProgressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelProgressVisible, int fieldId) {
        // Only a whole-value change (BR._all) marks the field. Returning true asks the base class
        // to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelResetPinVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelResetPinVisible, int fieldId) {
        // Same rule as for progressVisible, but sets 0x2, so only the reset-button work guarded by
        // 0xe reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelPinDigits = 0;
        com.ixtatia.mbappfamily.pin.PinCategory modelPinCategory = null;
        boolean modelPinCategoryChange = false;
        boolean modelPinCategoryAssignment = false;
        java.lang.String modelPinCategoryAssignmentTvDescriptionAndroidStringCustomPinSetupDescriptionTvDescriptionAndroidStringCustomPinDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelProgressVisible = null;
        java.lang.Boolean modelProgressVisibleGetValue = null;
        boolean modelProgressVisibleSafeUnbox = false;
        boolean modelProgressVisibleNotSafeUnbox = false;
        boolean modelProgressVisibleNotSafeUnbox1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelResetPinVisible = null;
        java.lang.Boolean modelResetPinVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelResetPinVisible = false;
        boolean btnResetVisible = false;

        com.ixtatia.mbappfamily.pin.UserPinViewModel model = mModel;

        // 0xf covers all four change bits. Example: a progressVisible change alone leaves 0x1,
        // which passes 0xd but not 0xc or 0xe, so only the spinner and the enabled states are
        // refreshed.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {

                        // A null model leaves pinDigits at 0 and pinCategory null, so both
                        // category tests below come out false.
                        if (model != null) {
                            // read model.pinDigits
                            modelPinDigits = model.getPinDigits();
                            // read model.pinCategory
                            modelPinCategory = model.getPinCategory();
                        }

                        // read model.pinCategory == com.ixtatia.mbappfamily.pin.PinCategory.CHANGE
                        modelPinCategoryChange = (modelPinCategory) == (com.ixtatia.mbappfamily.pin.PinCategory.CHANGE);
                        // read model.pinCategory == com.ixtatia.mbappfamily.pin.PinCategory.ASSIGNMENT
                        modelPinCategoryAssignment = (modelPinCategory) == (com.ixtatia.mbappfamily.pin.PinCategory.ASSIGNMENT);

                        if(modelPinCategoryAssignment) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }

                        // ASSIGNMENT shows the setup description; every other category, including
                        // null, shows the plain PIN description.
                        modelPinCategoryAssignmentTvDescriptionAndroidStringCustomPinSetupDescriptionTvDescriptionAndroidStringCustomPinDescription = tvDescription.getResources().getString((modelPinCategoryAssignment) ? (R.string.custom_pin_setup_description) : (R.string.custom_pin_description));
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        // read model.progressVisible
                        if (model != null) {
                            modelProgressVisible = model.getProgressVisible();
                        }
                        // Registers under id 0 on every pass, so a newly set model's LiveData
                        // replaces the old one as the observed field.
                        updateLiveDataRegistration(0, modelProgressVisible);

                        if (modelProgressVisible != null) {
                            // read model.progressVisible.getValue()
                            modelProgressVisibleGetValue = modelProgressVisible.getValue();
                        }
                        // safeUnbox turns a null value into false, so a LiveData with no value
                        // counts as not loading.
                        modelProgressVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelProgressVisibleGetValue);
                        modelProgressVisibleNotSafeUnbox = !modelProgressVisibleSafeUnbox;
                        // Holds the same value as modelProgressVisibleNotSafeUnbox: true when no
                        // progress is shown.
                        modelProgressVisibleNotSafeUnbox1 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(modelProgressVisibleNotSafeUnbox));
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        // read model.resetPinVisible
                        if (model != null) {
                            modelResetPinVisible = model.getResetPinVisible();
                        }
                        updateLiveDataRegistration(1, modelResetPinVisible);

                        if (modelResetPinVisible != null) {
                            // read model.resetPinVisible.getValue()
                            modelResetPinVisibleGetValue = modelResetPinVisible.getValue();
                        }
                        androidxDatabindingViewDataBindingSafeUnboxModelResetPinVisible = androidx.databinding.ViewDataBinding.safeUnbox(modelResetPinVisibleGetValue);

                        // Example: resetPinVisible true sets 0x80, which triggers the category
                        // re-read below. False sets 0x40, and btnResetVisible then comes out
                        // false.
                        if(androidxDatabindingViewDataBindingSafeUnboxModelResetPinVisible) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }
        }

        if ((dirtyFlags & 0x80L) != 0) {
                // the reset button is only shown for a PIN change, so the category is re-read here
                modelPinCategoryChange = ((model != null) ? (model.getPinCategory()) : (modelPinCategory)) == (com.ixtatia.mbappfamily.pin.PinCategory.CHANGE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // True only when resetPinVisible is true and the category is CHANGE. For example,
                // true with ASSIGNMENT gives false and hides the button.
                btnResetVisible = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf((androidxDatabindingViewDataBindingSafeUnboxModelResetPinVisible) ? (modelPinCategoryChange) : (false)));
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // While progress is shown, both buttons and all three PIN inputs are disabled and the
            // spinner is visible. The reset button's enabled state is not touched.
            this.btnLater.setEnabled(modelProgressVisibleNotSafeUnbox1);
            this.btnSave.setEnabled(modelProgressVisibleNotSafeUnbox1);
            this.editPinConfirm.setEnabled(modelProgressVisibleNotSafeUnbox);
            this.editPinNew.setEnabled(modelProgressVisibleNotSafeUnbox);
            this.editPinOld.setEnabled(modelProgressVisibleNotSafeUnbox);
            this.progress.setVisibility(BindingConversionsKt.convertBooleanToVisibility(modelProgressVisibleSafeUnbox));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on the full 0x8 pass. They need no refresh when the
            // model changes, because each callback reads mModel when it fires.
            this.btnLater.setOnClickListener(mCallback152);
            this.btnReset.setOnClickListener(mCallback153);
            this.btnSave.setOnClickListener(mCallback151);
            this.editPinConfirm.setPinListener(mCallback150);
            this.editPinNew.setPinListener(mCallback149);
            this.editPinOld.setPinListener(mCallback148);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Guarded by 0xe, so both a resetPinVisible change and a new model re-evaluate the
            // reset button's visibility.
            this.btnReset.setVisibility(BindingConversionsKt.convertBooleanToVisibility(btnResetVisible));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All three inputs take the model's digit count, which is 0 when no model is set.
            com.ixtatia.mbuikit.utils.bindings.PinInputBindingsKt.setInputLength(this.editPinConfirm, modelPinDigits);
            com.ixtatia.mbuikit.utils.bindings.PinInputBindingsKt.setInputLength(this.editPinNew, modelPinDigits);
            com.ixtatia.mbuikit.utils.bindings.PinInputBindingsKt.setInputLength(this.editPinOld, modelPinDigits);
            this.groupAssignmentPin.setVisibility(BindingConversionsKt.convertBooleanToVisibility(modelPinCategoryAssignment));
            // Uses the category test from the 0xc branch, so the old-PIN group is shown only for
            // CHANGE.
            this.groupOldPin.setVisibility(BindingConversionsKt.convertBooleanToVisibility(modelPinCategoryChange));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, modelPinCategoryAssignmentTvDescriptionAndroidStringCustomPinSetupDescriptionTvDescriptionAndroidStringCustomPinDescription);
        }
    }

    // callback ids 1-3: old, new and confirm PIN inputs
    @Override
    public final void _internalCallbackOnPinChanged(int callbackArg_0, java.lang.String callbackArg_1) {
        // localize variables for thread safety
        com.ixtatia.mbappfamily.pin.UserPinViewModel model = mModel;
        // mModel is read once into a local, so a concurrent setModel cannot swap it between the
        // null test and the call. With no model, the input is dropped.
        boolean modelJavaLangObjectNull = (model) != (null);
        // callbackArg_0 is the id given when the listener was built; callbackArg_1 is the text
        // reported by the input, forwarded unchanged.
        switch(callbackArg_0) {
            case 1: {
                if (modelJavaLangObjectNull) {
                    model.onOldPinInputChanged(callbackArg_1);
                }
                break;
            }
            case 2: {
                if (modelJavaLangObjectNull) {
                    model.onNewPinInputChanged(callbackArg_1);
                }
                break;
            }
            case 3: {
                if (modelJavaLangObjectNull) {
                    model.onConfirmPinInputChanged(callbackArg_1);
                }
                break;
            }
        }
    }

    // callback ids 4-6: save, later and reset buttons
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        com.ixtatia.mbappfamily.pin.UserPinViewModel model = mModel;
        // Same pattern as the PIN callback: the model is read once, and a click with no model set
        // does nothing.
        boolean modelJavaLangObjectNull = (model) != (null);
        switch(callbackArg_0) {
            case 4: {
                if (modelJavaLangObjectNull) {
                    model.onSaveClicked();
                }
                break;
            }
            case 5: {
                if (modelJavaLangObjectNull) {
                    model.onLaterClicked();
                }
                break;
            }
            case 6: {
                if (modelJavaLangObjectNull) {
                    model.onResetPinClicked();
                }
                break;
            }
        }
    }
}
