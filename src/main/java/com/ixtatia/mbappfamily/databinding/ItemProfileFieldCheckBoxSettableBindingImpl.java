/*
 * Binds a profile row to a ProfileFieldCheckBoxSettableItem model. The row has a title, a check
 * box, and a text input inside a TextInputLayout wrapper. The model supplies the title, hint,
 * value and the checked and isEnabled observables. Both toggles and typed text go back to the
 * model through two callbacks. State changes only set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits under the lock, reads only what those bits call for
 * and updates the matching views. The wrapper is visible only while the box is checked and the
 * model's value is empty.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import com.ixtatia.mbappfamily.BR;

public class ItemProfileFieldCheckBoxSettableBindingImpl extends ItemProfileFieldCheckBoxSettableBinding implements com.ixtatia.mbappfamily.generated.callback.AfterTextChanged.Listener, com.ixtatia.mbappfamily.generated.callback.OnCheckedChangeListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final com.ixtatia.mbuikit.widgets.edittexts.MBEditText editTextInput;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback4;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;

    public ItemProfileFieldCheckBoxSettableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five view slots are collected: 0 is the root, 1 the check box, 2 the title, 3 the
        // TextInputLayout wrapper and 4 the MBEditText, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProfileFieldCheckBoxSettableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots given to updateRegistration: 0 the model, 1
        // isEnabled, 2 checked.
        super(bindingComponent, root, 3
            , (com.ixtatia.mbuikit.widgets.checkboxes.MBCheckBox) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[2]
            );
        this.checkbox.setTag(null);
        this.editText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // editTextInput is the field that receives enabled state and the text watcher. editText,
        // the wrapper, receives visibility and the hint.
        this.editTextInput = (com.ixtatia.mbuikit.widgets.edittexts.MBEditText) bindings[4];
        this.editTextInput.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ixtatia.mbappfamily.generated.callback.AfterTextChanged(this, 2);
        mCallback3 = new com.ixtatia.mbappfamily.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet every view group refreshes, since 0xb, 0xd and 0x9 all
                // include that bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any id other than BR.model returns false and leaves the binding untouched.
            if (BR.model == variableId) {
                setModel((com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxSettableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxSettableItem Model) {
        // The model is registered at slot 0 first, so its whole-object notifications reach
        // onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxSettableItem) object, fieldId);
            case 1 :
                return onChangeModelIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxSettableItem Model, int fieldId) {
        // Only BR._all counts. A notification for a single property, such as the value, returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsEnabled(androidx.databinding.ObservableBoolean ModelIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelChecked(androidx.databinding.ObservableBoolean ModelChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so a bit set concurrently is kept for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxSettableItem Model = mModel;
        androidx.databinding.ObservableBoolean modelIsEnabled = null;
        java.lang.String modelValue = null;
        boolean modelIsEnabledGet = false;
        androidx.databinding.ObservableBoolean modelChecked = null;
        java.lang.String modelHint = null;
        java.lang.String modelTitle = null;
        boolean modelCheckedGet = false;
        boolean modelValueIsEmpty = false;
        boolean editTextVisible = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is model, isEnabled and listener bits. The resulting flag drives both the
                // check box and the input, below.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (Model != null) {
                            // read model.isEnabled
                            modelIsEnabled = Model.isEnabled();
                        }
                        // This keeps slot 1 on the current model's isEnabled observable, so a
                        // later set on it reaches onChangeModelIsEnabled.
                        updateRegistration(1, modelIsEnabled);


                        if (modelIsEnabled != null) {
                            // read model.isEnabled.get()
                            modelIsEnabledGet = modelIsEnabled.get();
                        }
                }
                // 0xd is model, checked and listener bits. value is read here because visibility
                // depends on checked and value together. A change to value alone sets no bit in
                // this class, so visibility is recomputed only on a checked change, a whole-model
                // notification or a full invalidation.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (Model != null) {
                            // read model.checked
                            modelChecked = Model.getChecked();
                            // read model.value
                            modelValue = Model.getValue();
                        }
                        updateRegistration(2, modelChecked);


                        if (modelChecked != null) {
                            // read model.checked.get()
                            modelCheckedGet = modelChecked.get();
                        }

                        // a missing value counts as empty
                        modelValueIsEmpty = ((modelValue != null) ? (modelValue.length()) : (0)) == 0;
                        // Example: a value of "" or null gives length 0, so modelValueIsEmpty is
                        // true; "abc" gives length 3, so it is false.
                        if (modelValueIsEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
                if ((dirtyFlags & 0x9L) != 0) {

                        // Title and hint are read together, and only when the model or listener
                        // bit is set.
                        if (Model != null) {
                            // read model.title
                            modelTitle = Model.getTitle();
                            // read model.hint
                            modelHint = Model.getHint();
                        }
                }
        }
        // batch finished

        // the input field is shown only while checked and no value is set
        if ((dirtyFlags & 0xdL) != 0 && modelValueIsEmpty) {
            // Example: checked true with an empty value gives true. With a non-empty value this
            // line is skipped, and the false default hides the wrapper whether or not the box is
            // checked.
            editTextVisible = modelCheckedGet;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, modelCheckedGet);
            this.editText.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(editTextVisible));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.checkbox.setEnabled(modelIsEnabledGet);
            // One isEnabled value gates both controls, so a disabled row blocks typing as well as
            // toggling.
            this.editTextInput.setEnabled(modelIsEnabledGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, mCallback3, (androidx.databinding.InverseBindingListener)null);
            // Only the after-text hook is set. The before, on-change and inverse hooks are null,
            // so typed text reaches the model only through mCallback4 and onTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback4, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.editText.setHint(modelHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // Model != null
        boolean ModelJavaLangObjectNull = false;
        // Model
        com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxSettableItem Model = mModel;



        // The Editable from each edit goes to the model only when one is set. Otherwise the text
        // stays in the view alone.
        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {




            Model.onTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // Model
        com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxSettableItem Model = mModel;
        // Model != null
        boolean ModelJavaLangObjectNull = false;



        // mModel is read once, so the null test and the call act on the same object. A toggle made
        // with no model is ignored.
        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {




            Model.onCheckedChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.isEnabled
        flag 2 (0x4L): model.checked
        flag 3 (0x8L): listeners
        flag 4 (0x10L): model.value is not empty
        flag 5 (0x20L): model.value is empty
        flag mapping end*/
}
