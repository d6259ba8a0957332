/*
 * Binds a profile list row, a title text and a check box, to a ProfileFieldCheckBoxItem model. The
 * model's title fills the text, its checked and isEnabled observables drive the box, and user
 * toggles go back to the model through onCheckedChanged. setModel and observable notifications
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose mask matches. Bit 0x1 is the model, 0x2
 * isEnabled, 0x4 checked and 0x8 the one-time listener setup.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import com.ixtatia.mbappfamily.BR;

public class ItemProfileFieldCheckBoxBindingImpl extends ItemProfileFieldCheckBoxBinding implements com.ixtatia.mbappfamily.generated.callback.OnCheckedChangeListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

    public ItemProfileFieldCheckBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of view slots collected from the layout: index 0 is the root, 1 the
        // title and 2 the check box, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProfileFieldCheckBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the count of observable slots used with updateRegistration: 0 for the model, 1
        // for isEnabled and 2 for checked.
        super(bindingComponent, root, 3
            , (com.ixtatia.mbuikit.widgets.checkboxes.MBCheckBox) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[1]
            );
        this.checkbox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnCheckedChangeListener(this, 1);
        // Without this call no rebind would be requested after construction, so the listener would
        // not be attached until a model arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still refreshes every view, because each mask tested in
                // executeBindings (0xb, 0xd, 0x9) contains that bit. It also replaces the all-ones
                // starting value.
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
            // Only BR.model is accepted. Any other id returns false without touching state, and an
            // object of another type fails the cast with ClassCastException.
            if (BR.model == variableId) {
                setModel((com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxItem Model) {
        // The new model is registered at slot 0 before it is stored, so its later notifications
        // arrive at onFieldChange case 0.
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
                return onChangeModel((com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxItem) object, fieldId);
            case 1 :
                return onChangeModelIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxItem Model, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty. Notifications naming a
        // single property return false and leave the views unchanged.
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
            // Reading and clearing in one locked block means a bit set by another thread just
            // afterwards survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxItem Model = mModel;
        androidx.databinding.ObservableBoolean modelIsEnabled = null;
        java.lang.String modelTitle = null;
        androidx.databinding.ObservableBoolean modelChecked = null;
        boolean modelIsEnabledGet = false;
        boolean modelCheckedGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb covers the model, isEnabled and listener bits. Example: right after
                // invalidateAll, dirtyFlags is 0x8, and 0x8 & 0xb is nonzero, so isEnabled is read
                // and registered.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (Model != null) {
                            // read model.isEnabled
                            modelIsEnabled = Model.isEnabled();
                        }
                        // Registering on every pass keeps slot 1 on whatever observable the
                        // current model returns. With no model, null is passed.
                        updateRegistration(1, modelIsEnabled);


                        // When the model or its observable is null, the false default is used, so
                        // the box is shown disabled and unchecked.
                        if (modelIsEnabled != null) {
                            // read model.isEnabled.get()
                            modelIsEnabledGet = modelIsEnabled.get();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (Model != null) {
                            // read model.checked
                            modelChecked = Model.getChecked();
                        }
                        updateRegistration(2, modelChecked);


                        if (modelChecked != null) {
                            // read model.checked.get()
                            modelCheckedGet = modelChecked.get();
                        }
                }
                // The title depends only on the model and listener bits, so a change to checked or
                // isEnabled alone skips this read.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (Model != null) {
                            // read model.title
                            modelTitle = Model.getTitle();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, modelCheckedGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.checkbox.setEnabled(modelIsEnabledGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on passes carrying 0x8. The null inverse listener means no two-way
            // write-back, so toggles reach the model only through mCallback1.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // Model
        com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxItem Model = mModel;
        // Model != null
        boolean ModelJavaLangObjectNull = false;



        // A toggle made while no model is set is dropped rather than raising a
        // NullPointerException.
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
        flag mapping end*/
}
