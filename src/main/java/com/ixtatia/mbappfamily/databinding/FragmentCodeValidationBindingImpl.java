/*
 * Connects the views of one layout to an AssignmentCodeVacViewModel and keeps them in sync. The
 * constructor picks the views out of a 21-slot array, creates three click callbacks and asks for a
 * full bind. Setting the model or a change in its validationCode or progressVisible LiveData sets
 * bits in mDirtyFlags, and executeBindings later reads and clears those bits and refreshes only
 * the views that depend on them. Text typed into the edit field flows back into validationCode
 * through an inverse listener. Clicks come back through _internalCallbackOnClick, which uses the
 * callback id to pick a model method.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * Implements the callback Listener so the three OnClickListener objects built in the constructor
 * can hand each click back here together with their numeric id.
 */
public class FragmentCodeValidationBindingImpl extends FragmentCodeValidationBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means the layout has no included layouts to map.
        sIncludes = null;
        // Maps view ids to fixed slots in the bindings array, starting at 7; slots 0 to 6 hold the
        // views that carry binding expressions, and the highest slot, 20, is why mapBindings is
        // asked for 21 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_root, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_text, 9);
        sViewsWithIds.put(R.id.iv_car_front, 10);
        sViewsWithIds.put(R.id.tv_step_first, 11);
        sViewsWithIds.put(R.id.divider_1, 12);
        sViewsWithIds.put(R.id.iv_car_hotspot, 13);
        sViewsWithIds.put(R.id.tv_step_second, 14);
        sViewsWithIds.put(R.id.divider_2, 15);
        sViewsWithIds.put(R.id.iv_check, 16);
        sViewsWithIds.put(R.id.tv_step_third, 17);
        sViewsWithIds.put(R.id.edit_vin, 18);
        sViewsWithIds.put(R.id.divider_legal, 19);
        sViewsWithIds.put(R.id.root_help, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ixtatia.mbuikit.widgets.edittexts.MBEditText mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback94;
    @NonNull
    private final android.view.View.OnClickListener mCallback92;
    @NonNull
    private final android.view.View.OnClickListener mCallback93;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of mboundView1 changes and writes the current text into
        // validationCode; if the model or its LiveData is null the edit is dropped. The write
        // makes the LiveData notify onChangeModelValidationCode, which sets bit 0x1, so the next
        // pass pushes the same value back into the field.
        @Override
        public void onChange() {
            // Inverse of model.validationCode.getValue()
            //         is model.validationCode.setValue((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model
            com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeVacViewModel model = mModel;
            // model.validationCode != null
            boolean modelValidationCodeJavaLangObjectNull = false;
            // model.validationCode
            androidx.lifecycle.MutableLiveData<java.lang.String> modelValidationCode = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelValidationCode = model.getValidationCode();

                modelValidationCodeJavaLangObjectNull = (modelValidationCode) != (null);
                if (modelValidationCodeJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread, which is where
                    // text-change callbacks run.
                    modelValidationCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentCodeValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCodeValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is validationCode and slot 1 is
        // progressVisible, the same ids passed to updateLiveDataRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton) bindings[6]
            , (com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton) bindings[4]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ScrollView) bindings[7]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[11]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[14]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[17]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[9]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views, so they are not
        // treated as binding targets again.
        this.btnLegal.setTag(null);
        this.btnRetry.setTag(null);
        this.btnValidate.setTag(null);
        this.groupLegalContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixtatia.mbuikit.widgets.edittexts.MBEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 3);
        // The ids 1, 2 and 3 given to these callbacks are the sourceId values in
        // _internalCallbackOnClick: 1 is validate, 2 is retry and 3 is legal.
        mCallback92 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x8 so the first executeBindings runs every branch, including the one that
        // attaches listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; no bit is lost because every mask tested in
                // executeBindings includes 0x8.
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
        boolean variableSet = true;
        // Only BR.model is handled; any other id returns false so the caller can see the variable
        // does not belong to this layout.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeVacViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeVacViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is part of the masks 0xc, 0xd and 0xe, so a new model causes all three
            // model-derived values to be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelValidationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelValidationCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelValidationCode, int fieldId) {
        // LiveData changes arrive with BR._all; returning true tells the base class to schedule a
        // rebind for the bit just set.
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

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.progressVisible.getValue()
        java.lang.Boolean progressVisibleGetValue = null;
        // model.isLegalAllowed()
        boolean modelIsLegalAllowed1 = false;
        // model
        com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeVacViewModel model = mModel;
        // model.progressVisible
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelProgressVisible = null;
        java.lang.String modelValidationCodeGetValue = null;
        // model.validationCode
        androidx.lifecycle.MutableLiveData<java.lang.String> modelValidationCode = null;
        // !model.progressVisible.getValue(), enables the retry button
        boolean modelProgressVisibleInvertInvertProgressVisible = false;
        // !model.progressVisible.getValue(), enables the validate button
        boolean modelProgressVisibleInvert = false;
        // safeUnbox(model.progressVisible.getValue())
        boolean modelProgressVisibleJavaLangBooleanFalse = false;


        if ((dirtyFlags & 0xfL) != 0) {



                // 0xc means the model was replaced or everything was invalidated; isLegalAllowed
                // is a plain call, not LiveData, so nothing else refreshes it.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (model != null) {
                            // read model.isLegalAllowed()
                            modelIsLegalAllowed1 = model.isLegalAllowed();
                        }
                }
                // 0xd adds the validationCode change bit (0x1) to the model and full-invalidate
                // bits.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.validationCode
                        modelValidationCode = model.getValidationCode();
                    }
                    // Called even with null, so a previously observed LiveData from an old model
                    // stops being watched and a new one starts to be observed.
                    updateLiveDataRegistration(0, modelValidationCode);

                    if (modelValidationCode != null) {
                        // read model.validationCode.getValue()
                        modelValidationCodeGetValue = modelValidationCode.getValue();
                    }
                }
                // 0xe adds the progressVisible change bit (0x2) to the model and full-invalidate
                // bits.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.progressVisible
                            modelProgressVisible = model.getProgressVisible();
                        }
                        updateLiveDataRegistration(1, modelProgressVisible);


                        if (modelProgressVisible != null) {
                            // read model.progressVisible.getValue()
                            progressVisibleGetValue = modelProgressVisible.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.progressVisible.getValue())
                        modelProgressVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(progressVisibleGetValue);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(!safeUnbox(model.progressVisible.getValue()))
                        modelProgressVisibleInvertInvertProgressVisible = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!modelProgressVisibleJavaLangBooleanFalse));
                        // safeUnbox turns a null value into false. For example, with
                        // progressVisible holding true the spinner shows and both buttons are
                        // disabled; with null or false the spinner is hidden and both buttons are
                        // enabled.
                        modelProgressVisibleInvert = !modelProgressVisibleJavaLangBooleanFalse;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on the full pass because they do not depend on the
            // model; the callbacks read mModel at click time instead.
            this.btnLegal.setOnClickListener(mCallback94);
            this.btnRetry.setOnClickListener(mCallback93);
            this.btnValidate.setOnClickListener(mCallback92);
            // Installs a text watcher whose only active part is the inverse listener, closing the
            // loop from the edit field back to validationCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnRetry.setEnabled(modelProgressVisibleInvertInvertProgressVisible);
            this.btnValidate.setEnabled(modelProgressVisibleInvert);
            this.progress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelProgressVisibleJavaLangBooleanFalse));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Shows or hides the legal group from isLegalAllowed via the UI kit conversion.
            this.groupLegalContainer.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelIsLegalAllowed1));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Pushes the LiveData's current string into the edit field; a null LiveData leaves the
            // value null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelValidationCodeGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeVacViewModel model = mModel;



        // The model is read once into a local before the switch; with no model, or an id other
        // than 1, 2 or 3, the click does nothing.
        switch(sourceId) {
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onLegalClicked();
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onValidateCodeClicked();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 2 is the retry button's callback, which calls onGenerateCodeClicked.
                    model.onGenerateCodeClicked();
                }
                break;
            }
        }
    }
}
