/*
 * Keeps the profile edit screen's header, description, hint, progress spinner and save button in
 * step with a ProfileDynamicEditViewModel, and passes save clicks back to it. Setting the model,
 * or a change in one of its nine LiveData fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock, re-reads only the
 * affected LiveData, re-registers observers for them and pushes the values to the views. The save
 * button's enabled state depends on two fields, so it is recomputed when either one changes. A
 * click on the save button reaches _internalCallbackOnClick, which calls the current model's
 * onSaveClicked.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * Implements the OnClickListener.Listener callback so that one listener instance, created with
 * source id 1, can route the save button click back into this binding.
 */
public class ActivityProfileDynamicEditBindingImpl extends ActivityProfileDynamicEditBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by id rather than by tag, and the value is
        // their slot in the bindings array: sv_content lands in slot 6 and items_root in slot 7,
        // which the constructor passes on as the scroll view and the items frame.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 6);
        sViewsWithIds.put(R.id.items_root, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and attached to the save button only during a full rebind
     * (flag 0x400).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityProfileDynamicEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and its seven child views into an array of 8 slots, using sIncludes
        // and sViewsWithIds, then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProfileDynamicEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of LiveData fields this binding can observe, matching local field
        // ids 0 to 8 used by onFieldChange and updateLiveDataRegistration; slot 0 of the array is
        // the root layout.
        super(bindingComponent, root, 9
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[3]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView) bindings[1]
            );
        // Resets the tags of the mapped views to null; setRootTag below ties the root view to this
        // binding.
        this.buttonSave.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress.setTag(null);
        this.tvEditDescription.setTag(null);
        this.tvEditHint.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first rebind sees a fully built binding with the listener ready; it
        // sets only flag 0x400, which every mask in executeBindings contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending bits are replaced by flag 10 alone, and
                // that flag triggers every view update, including attaching the click listener.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value, until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id leaves the binding untouched and
        // returns false.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.profile.edit.ProfileDynamicEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.profile.edit.ProfileDynamicEditViewModel Model) {
        // The field is written before the dirty bit so that the rebind requested below reads the
        // new model; 0x200 is in every mask, so every LiveData is re-read and re-registered
        // against it. A null model makes every read fall back to null, false or the default button
        // text.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id given at registration in executeBindings back to its handler;
        // ids outside 0 to 8 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelDescriptionVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelHintVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelTitleVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelSaveButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelDescriptionText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelHintText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the eight handlers below it, this sets its bit (here 0x1) only for a whole-object
     * change (BR._all), and returns true so a rebind follows; any other fieldId is ignored and
     * returns false.
     */
    private boolean onChangeModelProgressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDescriptionVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelDescriptionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHintVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHintVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitleVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelTitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is part of the 0x641 mask, so a change here also re-evaluates ProgressVisible,
     * because the button's enabled state depends on both.
     */
    private boolean onChangeModelSaveButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSaveButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDescriptionText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelDescriptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHintText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the shared flags under the lock, so a change that arrives while
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelButtonTextGetValue = null;
        boolean modelProgressVisibleGetValue = false;
        // The model is read once into a local, so every read in this pass uses the same object
        // even if setModel runs meanwhile.
        com.ixtatia.mbappfamily.profile.edit.ProfileDynamicEditViewModel model = mModel;
        boolean modelSaveButtonEnabledGetValue = false;
        boolean modelDescriptionVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTitleText = null;
        java.lang.String modelDescriptionTextGetValue = null;
        boolean modelTitleVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelTitleVisible = null;
        java.lang.String modelTitleTextGetValue = null;
        boolean modelButtonTextGetValueIsNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelHintText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelProgressVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelButtonText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelDescriptionVisible = null;
        java.lang.String modelHintTextGetValue = null;
        boolean modelProgressVisibleGetValueNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelDescriptionText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelSaveButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHintVisible = null;
        boolean modelHintVisibleGetValue = false;

        // 0x7ff covers flags 0 to 10, that is any field, the model or a full rebind; the derived
        // flags 11 to 14 are only ever set in the local copy below.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x641 joins ProgressVisible (0x1), SaveButtonEnabled (0x40), model (0x200) and full
            // rebind (0x400). Example: a change to SaveButtonEnabled alone sets 0x40, which still
            // re-reads ProgressVisible here so the combined enabled state can be worked out.
            if ((dirtyFlags & 0x641L) != 0) {

                    if (model != null) {
                        // read model.ProgressVisible
                        modelProgressVisible = model.getProgressVisible();
                    }
                    // Observes the current ProgressVisible object under local id 0, replacing any
                    // observer left on a previous object, so later changes reach onFieldChange
                    // with id 0.
                    updateLiveDataRegistration(0, modelProgressVisible);


                    // safeUnbox turns a null Boolean into false, so an unset LiveData reads as
                    // false.
                    if (modelProgressVisible != null) {
                        // read model.ProgressVisible.getValue()
                        modelProgressVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelProgressVisible.getValue());
                    }

                    modelProgressVisibleGetValueNot = !modelProgressVisibleGetValue;
                // Records in the local copy which branch the enabled-state ternary will take:
                // 0x1000 when ProgressVisible is false, meaning SaveButtonEnabled must be read,
                // and 0x800 otherwise.
                if((dirtyFlags & 0x641L) != 0) {
                    if(modelProgressVisibleGetValueNot) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Each block below follows the same pattern: its own field bit plus 0x200 and 0x400.
            // Here that is 0x602 for DescriptionVisible, with the value unboxed to false when
            // missing.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (model != null) {
                        // read model.DescriptionVisible
                        modelDescriptionVisible = model.getDescriptionVisible();
                    }
                    updateLiveDataRegistration(1, modelDescriptionVisible);


                    if (modelDescriptionVisible != null) {
                        // read model.DescriptionVisible.getValue()
                        modelDescriptionVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelDescriptionVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (model != null) {
                        // read model.TitleText
                        modelTitleText = model.getTitleText();
                    }
                    updateLiveDataRegistration(2, modelTitleText);


                    if (modelTitleText != null) {
                        // read model.TitleText.getValue()
                        modelTitleTextGetValue = modelTitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (model != null) {
                        // read model.HintVisible
                        modelHintVisible = model.getHintVisible();
                    }
                    updateLiveDataRegistration(3, modelHintVisible);


                    if (modelHintVisible != null) {
                        // read model.HintVisible.getValue()
                        modelHintVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelHintVisible.getValue());
                    }
            }
            // Besides reading the text, this block notes whether the value is null so the default
            // label can be chosen later.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (model != null) {
                        // read model.ButtonText
                        modelButtonText = model.getButtonText();
                    }
                    updateLiveDataRegistration(4, modelButtonText);


                    if (modelButtonText != null) {
                        // read model.ButtonText.getValue()
                        modelButtonTextGetValue = modelButtonText.getValue();
                    }


                    // read model.ButtonText.getValue() == null
                    modelButtonTextGetValueIsNull = modelButtonTextGetValue == null;
                // 0x4000 marks a null button text, which later becomes the profile_save string
                // resource; 0x2000 marks a non-null text, which is used as it is.
                if((dirtyFlags & 0x610L) != 0) {
                    if(modelButtonTextGetValueIsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (model != null) {
                        // read model.TitleVisible
                        modelTitleVisible = model.getTitleVisible();
                    }
                    updateLiveDataRegistration(5, modelTitleVisible);


                    if (modelTitleVisible != null) {
                        // read model.TitleVisible.getValue()
                        modelTitleVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelTitleVisible.getValue());
                    }
            }
            // 0x680 pairs DescriptionText's bit 0x80 with its registration id 7, the same mapping
            // onFieldChange uses.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (model != null) {
                        // read model.DescriptionText
                        modelDescriptionText = model.getDescriptionText();
                    }
                    updateLiveDataRegistration(7, modelDescriptionText);


                    if (modelDescriptionText != null) {
                        // read model.DescriptionText.getValue()
                        modelDescriptionTextGetValue = modelDescriptionText.getValue();
                    }
            }
            // 0x700 is HintText (0x100) plus model and full rebind. Example: a change only to
            // HintText sets 0x100, so just this block and the tvEditHint text update run.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (model != null) {
                        // read model.HintText
                        modelHintText = model.getHintText();
                    }
                    updateLiveDataRegistration(8, modelHintText);


                    if (modelHintText != null) {
                        // read model.HintText.getValue()
                        modelHintTextGetValue = modelHintText.getValue();
                    }
            }
        }
        // the save button state is only read while no progress is shown
        if ((dirtyFlags & 0x1000L) != 0) {

                // When ProgressVisible is true this block is skipped, so the value stays false and
                // the registration under id 6 is left as it was.
                if (model != null) {
                    // read model.SaveButtonEnabled
                    modelSaveButtonEnabled = model.getSaveButtonEnabled();
                }
                updateLiveDataRegistration(6, modelSaveButtonEnabled);


                if (modelSaveButtonEnabled != null) {
                    // read model.SaveButtonEnabled.getValue()
                    modelSaveButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelSaveButtonEnabled.getValue());
                }
        }

        // Defaults to false; it is used only when the 0x641 bits are dirty, which is also the only
        // case in which setEnabled runs.
        boolean buttonSaveEnabled = false;

        // Example: ButtonText holding null shows the profile_save string, while ButtonText holding
        // "Next" shows "Next".
        if ((dirtyFlags & 0x610L) != 0) {

                // read model.ButtonText.getValue() == null ? @string/profile_save : model.ButtonText.getValue()
                modelButtonTextGetValue = modelButtonTextGetValueIsNull ? buttonSave.getResources().getString(R.string.profile_save) : modelButtonTextGetValue;
        }
        // Example: ProgressVisible true gives false whatever SaveButtonEnabled holds;
        // ProgressVisible false or null together with SaveButtonEnabled true gives true.
        if ((dirtyFlags & 0x641L) != 0) {

                // read !model.ProgressVisible.getValue() ? model.SaveButtonEnabled.getValue() : false
                buttonSaveEnabled = modelProgressVisibleGetValueNot ? modelSaveButtonEnabledGetValue : false;
        }

        if ((dirtyFlags & 0x641L) != 0) {

                this.buttonSave.setEnabled(buttonSaveEnabled);
        }
        // The click listener is attached only on a full rebind; setModel does not re-attach it,
        // because the callback reads mModel at click time.
        if ((dirtyFlags & 0x400L) != 0) {

                this.buttonSave.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x610L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSave, modelButtonTextGetValue);
        }
        // 0x601 leaves out 0x40 because the spinner depends only on ProgressVisible; the Boolean
        // goes through convertBooleanToVisibility to become a visibility value.
        if ((dirtyFlags & 0x601L) != 0) {

                this.progress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelProgressVisibleGetValue));
        }
        if ((dirtyFlags & 0x602L) != 0) {

                this.tvEditDescription.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelDescriptionVisibleGetValue));
        }
        if ((dirtyFlags & 0x680L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditDescription, modelDescriptionTextGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

                this.tvEditHint.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelHintVisibleGetValue));
        }
        if ((dirtyFlags & 0x700L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditHint, modelHintTextGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

                this.tvHeader.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelTitleVisibleGetValue));
        }
        if ((dirtyFlags & 0x604L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, modelTitleTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixtatia.mbappfamily.profile.edit.ProfileDynamicEditViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel is read into a local once, so the null check and the call use the same object;
        // with no model the click does nothing. sourceId is not checked because only the save
        // button is given this listener.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onSaveClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.ProgressVisible
        flag 1 (0x2L): model.DescriptionVisible
        flag 2 (0x4L): model.TitleText
        flag 3 (0x8L): model.HintVisible
        flag 4 (0x10L): model.ButtonText
        flag 5 (0x20L): model.TitleVisible
        flag 6 (0x40L): model.SaveButtonEnabled
        flag 7 (0x80L): model.DescriptionText
        flag 8 (0x100L): model.HintText
        flag 9 (0x200L): model
        flag 10 (0x400L): null
        flag 11 (0x800L): !model.ProgressVisible.getValue() is false
        flag 12 (0x1000L): !model.ProgressVisible.getValue() is true
        flag 13 (0x2000L): model.ButtonText.getValue() == null is false
        flag 14 (0x4000L): model.ButtonText.getValue() == null is true
    flag mapping end*/
}
