/*
 * Binds the credentials screen's views to a CredentialsViewModel. Five LiveData of the model
 * (progressVisible, headlineText, hasCredentials, showLogo, currentUser) drive the progress bar,
 * the headline's text and visibility, the logo's visibility, btnNext's enabled state and alpha,
 * and inputEditUser's text. setModel, invalidateAll and the onChange handlers only record changes
 * as bits in mDirtyFlags. executeBindings later consumes those bits and touches only the views
 * whose bits are set. Data also flows back: typing writes into model.currentUser through the
 * inverse listener and calls onCredentialsChanged, and three click listeners forward to the model,
 * all skipped while no model is set.
 */
package com.ixtatia.mbappfamily.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * Implements both listener interfaces so that the four callback objects built in the constructor
 * can route clicks and text changes back into _internalCallbackOnClick and
 * _internalCallbackOnTextChanged, keyed by their source ids.
 */
public class FragmentCredentialsBindingImpl extends FragmentCredentialsBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener, com.ixtatia.mbappfamily.generated.callback.OnTextChanged.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are located by id, and the value is
        // their slot in the bindings array, so slots 8 to 13 hold these six views. Slots 0 to 7
        // are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vertical_guideline, 8);
        sViewsWithIds.put(R.id.texture_video_view, 9);
        sViewsWithIds.put(R.id.barrier_headline, 10);
        sViewsWithIds.put(R.id.tv_caption, 11);
        sViewsWithIds.put(R.id.edit_user, 12);
        sViewsWithIds.put(R.id.tv_disclaimer, 13);
    }
    // variables
    private androidx.databinding.InverseBindingListener inputEditUserandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every edit of inputEditUser once setTextWatcher has registered this listener,
        // copying the text into model.currentUser so the text field is two-way.
        @Override
        public void onChange() {
            // Inverse of model.currentUser.value
            String modelCurrentUserValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditUser);
            // Reused for both null checks, first on the model and then on its currentUser
            // LiveData. If either is null, the typed text is dropped and nothing is written.
            boolean modelCurrentUserJavaLangObjectNull = false;
            // model
            com.ixtatia.mbappfamily.login.CredentialsViewModel modelObject = null;
            // model.currentUser
            androidx.lifecycle.MutableLiveData<java.lang.String> modelCurrentUser = null;

            modelObject = mModel;
            modelCurrentUserJavaLangObjectNull = (modelObject) != (null);
            if (modelCurrentUserJavaLangObjectNull) {

                modelCurrentUser = modelObject.getCurrentUser();

                modelCurrentUserJavaLangObjectNull = (modelCurrentUser) != (null);
                if (modelCurrentUserJavaLangObjectNull) {

                    modelCurrentUser.setValue(((java.lang.String) (modelCurrentUserValue)));
                }
            }
        }
    };
    // long for tracking data binding changes flags
    private long mDirtyFlags = -1L;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback192;
    /**
     * Each callback is built once in the constructor with a source id: 1 for the text hook on
     * inputEditUser, 2 for ivMmeId, 3 for btnNext and 4 for btnLegal. executeBindings attaches
     * them only on the 0x40 pass.
     */
    private final android.view.View.OnClickListener mCallback190;
    private final android.view.View.OnClickListener mCallback191;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback189;


    /**
     * mapBindings walks the inflated tree into a 14-slot array, indices 0 to 13, which the private
     * constructor then unpacks into typed fields.
     */
    public FragmentCredentialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCredentialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 5 is the number of local observable fields and must match the ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton) bindings[7]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.ixtatia.mbuikit.widgets.edittexts.MBEditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.TextureView) bindings[9]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline6SerifTextView) bindings[11]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[13]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        // Removes the binding tags that mapBindings used to find these eight views. The id-located
        // views in slots 8 to 13 are not touched.
        this.btnLegal.setTag(null);
        this.btnNext.setTag(null);
        this.inputEditUser.setTag(null);
        this.ivLogo.setTag(null);
        this.ivMmeId.setTag(null);
        this.progressBar.setTag(null);
        this.root.setTag(null);
        this.tvHeadline.setTag(null);
        // Attaches this binding to the root view, so a later lookup by view returns this instance
        // instead of building another.
        setRootTag(root);
        // listeners
        mCallback192 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 4);
        mCallback189 = new com.ixtatia.mbappfamily.generated.callback.OnTextChanged(this, 1);
        mCallback191 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 3);
        mCallback190 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        // Queues the first full bind; until it runs, the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags. Bit 0x40 alone forces a full bind because every mask
     * tested in executeBindings includes it; for example, 0x40 & 0x65 is nonzero, so every
     * LiveData is read and the listeners are attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting. executeBindings zeroes the field as its first
     * step.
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
     * Only BR.model is accepted. For any other id it returns false and leaves the binding
     * unchanged. The cast throws ClassCastException if the value is not a CredentialsViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.login.CredentialsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.login.CredentialsViewModel Model) {
        // Sets bit 0x20, which every mask in executeBindings contains, so a new model causes all
        // five LiveData to be re-read and re-registered. With null, each registration is given
        // null and the views are bound as if every value were false or null: btnNext disabled at
        // alpha 0.7 and no headline or user text.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of the @Bindable model property about the swap. requestRebind then
        // schedules executeBindings instead of running it inline.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one each LiveData was registered under in executeBindings, and
        // it selects the dirty bit to set. A true result makes the base class schedule a rebind;
        // ids outside 0 to 4 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelHeadlineText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelHasCredentials((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelShowLogo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelCurrentUser((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProgressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelProgressVisible, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false, so
        // no rebind is requested. The next four handlers follow the same rule with bits 0x2, 0x4,
        // 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHeadlineText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelHeadlineText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasCredentials(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasCredentials, int fieldId) {
        // Bit 0x4 reaches the alpha through mask 0x64 and the enabled state through mask 0x65.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowLogo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShowLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentUser(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCurrentUser, int fieldId) {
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
        // Takes a snapshot and clears mDirtyFlags under the lock, so changes arriving during the
        // bind set fresh bits for the next pass and are not lost. Each block below re-reads only
        // the LiveData whose mask meets the snapshot and registers it again under its field id.
        // The second half writes only to views whose masks match.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> modelHeadlineText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelProgressVisible = null;
        boolean modelProgressVisibleValue = false;
        boolean modelProgressVisibleNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCurrentUser = null;
        java.lang.String modelCurrentUserValue = null;
        java.lang.String modelHeadlineTextValue = null;
        com.ixtatia.mbappfamily.login.CredentialsViewModel model = mModel;
        boolean btnNextEnabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasCredentials = null;
        java.lang.Boolean modelHasCredentialsValue = null;
        boolean modelHasCredentialsBoolean = false;
        float btnNextAlpha = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelShowLogo = null;
        boolean modelShowLogoValue = false;
        boolean modelShowLogoNot = false;

        // 0x7f covers flags 0 to 6. Flags 0x80 and above are only ever set on the local copy
        // inside this method.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x65 means progressVisible, hasCredentials, a model swap or the first pass.
            // progressVisible is read here because both the progress bar and btnNext's enabled
            // state depend on it.
            if ((dirtyFlags & 0x65L) != 0) {
                    if (model != null) {
                        // read model.progressVisible
                        modelProgressVisible = model.getProgressVisible();
                    }
                // Registering, even with null, keeps this binding observing exactly the current
                // model's LiveData under id 0 and replaces any earlier registration.
                updateLiveDataRegistration(0, modelProgressVisible);


                // read model.progressVisible.value
                modelProgressVisibleValue = ViewDataBinding.safeUnbox(modelProgressVisible != null ? modelProgressVisible.getValue() : null);
                // read !model.progressVisible.value
                modelProgressVisibleNot = !modelProgressVisibleValue;
                // Example: only progressVisible changed (0x1) and it is false, so the local flags
                // become 0x101. Since 0x101 & 0x64 is zero, the hasCredentials block below is
                // skipped, but 0x101 & 0x100 is nonzero, so the later block still reads
                // hasCredentials for the enabled state.
                if ((dirtyFlags & 0x65L) != 0) {
                    // model.hasCredentials is only needed for btnNext while no progress is shown
                    if (modelProgressVisibleNot) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

            // 0x62: the headline text is refreshed on its own change, a model swap or the first
            // pass.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (model != null) {
                        // read model.headlineText
                        modelHeadlineText = model.getHeadlineText();
                    }
                updateLiveDataRegistration(1, modelHeadlineText);


                // A null LiveData leaves the value null, which binds a null headline text.
                if (modelHeadlineText != null) {
                    // read model.headlineText.value
                    modelHeadlineTextValue = modelHeadlineText.getValue();
                }
            }


            // 0x64 covers a hasCredentials change, a model swap and the first pass. It computes
            // the boolean used for both the enabled state and the alpha; for example, false or
            // null gives alpha 0.7 and true gives 1.0.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (model != null) {
                        // read model.hasCredentials
                        modelHasCredentials = model.getHasCredentials();
                    }
                updateLiveDataRegistration(2, modelHasCredentials);


                if (modelHasCredentials != null) {
                    // read model.hasCredentials.value
                    modelHasCredentialsValue = modelHasCredentials.getValue();
                }


                // read model.hasCredentials.value ?? false
                modelHasCredentialsBoolean = ViewDataBinding.safeUnbox(modelHasCredentialsValue);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (modelHasCredentialsBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read model.hasCredentials.value ?? false ? 1.0f : 0.7f
                btnNextAlpha = ((modelHasCredentialsBoolean) ? (1.0f) : (0.7f));
            }


            // Both the value and its negation come from one read, so logo and headline visibility
            // stay opposite. With showLogo true, ivLogo gets true and tvHeadline gets false.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (model != null) {
                        // read model.showLogo
                        modelShowLogo = model.getShowLogo();
                    }
                updateLiveDataRegistration(3, modelShowLogo);


                // read model.showLogo.value
                modelShowLogoValue = ViewDataBinding.safeUnbox(modelShowLogo != null ? modelShowLogo.getValue() : null);
                // read !model.showLogo.value
                modelShowLogoNot = !modelShowLogoValue;
            }


            // 0x70: currentUser's text is pushed into inputEditUser on its own change, a model
            // swap or the first pass.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (model != null) {
                        // read model.currentUser
                        modelCurrentUser = model.getCurrentUser();
                    }
                updateLiveDataRegistration(4, modelCurrentUser);


                if (modelCurrentUser != null) {
                    // read model.currentUser.value
                    modelCurrentUserValue = modelCurrentUser.getValue();
                }
            }
        }
        // Reached when progressVisible changed and no progress is shown. It repeats the
        // hasCredentials read so that btnNextEnabled does not fall back to its false default. When
        // 0x64 also matched, it reads the same value again.
        if ((dirtyFlags & 0x100L) != 0) {

                if (model != null) {
                    // read model.hasCredentials
                    modelHasCredentials = model.getHasCredentials();
                }
            updateLiveDataRegistration(2, modelHasCredentials);


            if (modelHasCredentials != null) {
                // read model.hasCredentials.value
                modelHasCredentialsValue = modelHasCredentials.getValue();
            }


            // read model.hasCredentials.value ?? false
            modelHasCredentialsBoolean = ViewDataBinding.safeUnbox(modelHasCredentialsValue);
            if ((dirtyFlags & 0x64L) != 0) {
                if (modelHasCredentialsBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Example: progressVisible true gives false whatever hasCredentials holds. progressVisible
        // false with hasCredentials null gives false through safeUnbox, and with hasCredentials
        // true gives true.
        if ((dirtyFlags & 0x65L) != 0) {
            // read !model.progressVisible.value ? model.hasCredentials.value : false
            btnNextEnabled = (modelProgressVisibleValue) ? (false) : (modelHasCredentialsBoolean);
        }

        // Listeners are attached only on the 0x40 pass from invalidateAll, and a model swap does
        // not reattach them. They read mModel when fired, so they always reach the current model.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnLegal.setOnClickListener(mCallback192);
            this.btnNext.setOnClickListener(mCallback191);
            // Registers mCallback189 as the on-text-changed hook and the inverse listener for
            // attribute changes; the before- and after-change hooks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback189, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditUserandroidTextAttrChanged);
            this.ivMmeId.setOnClickListener(mCallback190);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // View.setAlpha exists only from API level 11, so older platforms keep the button's
            // default alpha.
            if(getBuildSdkInt() >= 11) {

                this.btnNext.setAlpha(btnNextAlpha);
            }
        }
        // Enabled and alpha are bound separately, so during progress btnNext is disabled yet still
        // shows alpha 1.0 when hasCredentials is true.
        if ((dirtyFlags & 0x65L) != 0) {

            this.btnNext.setEnabled(btnNextEnabled);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditUser, modelCurrentUserValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.ivLogo.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelShowLogoValue));
            this.tvHeadline.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelShowLogoNot));
        }
        // 0x61 omits hasCredentials' bit 0x4, so the bar changes only with progressVisible, a
        // model swap or the first pass.
        if ((dirtyFlags & 0x61L) != 0) {

            this.progressBar.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelProgressVisibleValue));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadline, modelHeadlineTextValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id each callback was given in the constructor: 4 for btnLegal,
        // 3 for btnNext and 2 for ivMmeId. mModel is read once per click, and a click with no
        // model bound does nothing, as does an unknown id.
        com.ixtatia.mbappfamily.login.CredentialsViewModel model = mModel;
        // model is not null
        boolean modelJavaLangObjectNull = false;

        switch(sourceId) {
            case 4: {
                // model is not null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onLegalClicked();
                }
                break;
            }
            case 3: {
                // model is not null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onNextClicked();
                }
                break;
            }
            case 2: {
                // model is not null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onMmeIdClicked();
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // model is not null
        boolean modelJavaLangObjectNull = false;
        // model
        com.ixtatia.mbappfamily.login.CredentialsViewModel modelObject = null;

        // Only source id 1 exists, so sourceId is not checked. The new text goes to
        // onCredentialsChanged while start, before and count are ignored; with no model, the
        // change is dropped.
        modelObject = mModel;
        // model is not null
        modelJavaLangObjectNull = (modelObject) != (null);
        if (modelJavaLangObjectNull) {

            modelObject.onCredentialsChanged(((java.lang.CharSequence) (callbackArg_0)));
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.progressVisible
        flag 1 (0x2L): model.headlineText
        flag 2 (0x4L): model.hasCredentials
        flag 3 (0x8L): model.showLogo
        flag 4 (0x10L): model.currentUser
        flag 5 (0x20L): model
        flag 6 (0x40L): null
        flag 7 (0x80L): !model.progressVisible.value ? model.hasCredentials.value : false
        flag 8 (0x100L): !model.progressVisible.value ? model.hasCredentials.value : false
        flag 9 (0x200L): model.hasCredentials.value ? 1.0f : 0.7f
        flag 10 (0x400L): model.hasCredentials.value ? 1.0f : 0.7f
    flag mapping end*/
}
