/*
 * Binds a profile list row, a title text and a switch, to a ProfileFieldSwitchItem model. The
 * model's checked and isEnabled observables set the switch's state and enabled flag, its title
 * fills the text, and user toggles are passed back through onCheckedChanged. Model swaps and
 * observable notifications only mark bits in mDirtyFlags and request a rebind. executeBindings
 * later consumes those bits under the lock and updates just the matching views. Bit 0x1 is the
 * model, 0x2 isEnabled, 0x4 checked and 0x8 the one-time listener setup.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import com.ixtatia.mbappfamily.BR;

public class ItemProfileFieldSwitchBindingImpl extends ItemProfileFieldSwitchBinding implements com.ixtatia.mbappfamily.generated.callback.OnCheckedChangeListener.Listener {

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

    public ItemProfileFieldSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three view slots are mapped: 0 the root, 1 the title, 2 the switch, as the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProfileFieldSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the number of observable slots: model at 0, isEnabled at 1, checked at 2.
        super(bindingComponent, root, 3
            , (com.ixtatia.mbuikit.widgets.switches.MBSwitch) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[1]
            );
        this.itemSwitch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnCheckedChangeListener(this, 1);
        // This requests the first binding pass, which attaches the switch listener even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested later (0xb, 0xd, 0x9) includes 0x8, so this single bit forces
                // a full refresh of all views.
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
            // Only BR.model is handled. Other ids return false, and a wrong object type throws
            // ClassCastException at the cast.
            if (BR.model == variableId) {
                setModel((com.ixtatia.mbappfamily.profile.items.ProfileFieldSwitchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.ixtatia.mbappfamily.profile.items.ProfileFieldSwitchItem Model) {
        // Registering before storing lets whole-model notifications come back through
        // onFieldChange case 0.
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
                return onChangeModel((com.ixtatia.mbappfamily.profile.items.ProfileFieldSwitchItem) object, fieldId);
            case 1 :
                return onChangeModelIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixtatia.mbappfamily.profile.items.ProfileFieldSwitchItem Model, int fieldId) {
        // Only BR._all marks the model dirty. A single-property notification returns false and
        // changes nothing on screen.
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
            // Taking and clearing the bits inside one lock keeps any bit set by another thread
            // afterwards for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.profile.items.ProfileFieldSwitchItem Model = mModel;
        androidx.databinding.ObservableBoolean modelIsEnabled = null;
        java.lang.String modelTitle = null;
        androidx.databinding.ObservableBoolean modelChecked = null;
        boolean modelIsEnabledGet = false;
        boolean modelCheckedGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is model, isEnabled and listener bits. Example: setModel sets 0x1, and 0x1 &
                // 0xb = 0x1, so enabled state is reread.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (Model != null) {
                            // read model.isEnabled
                            modelIsEnabled = Model.isEnabled();
                        }
                        // Slot 1 follows whatever observable the current model returns, so a later
                        // set on it marks bit 0x2.
                        updateRegistration(1, modelIsEnabled);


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


                        // With a null model or observable, the false default leaves the switch
                        // off; likewise it is disabled when isEnabled is missing.
                        if (modelChecked != null) {
                            // read model.checked.get()
                            modelCheckedGet = modelChecked.get();
                        }
                }
                // The title is reread only for model or listener bits, never for a checked or
                // isEnabled change alone.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (Model != null) {
                            // read model.title
                            modelTitle = Model.getTitle();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemSwitch, modelCheckedGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.itemSwitch.setEnabled(modelIsEnabledGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The null inverse listener means no two-way binding. Toggles reach the model solely
            // through mCallback1.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.itemSwitch, mCallback1, (androidx.databinding.InverseBindingListener)null);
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
        com.ixtatia.mbappfamily.profile.items.ProfileFieldSwitchItem Model = mModel;
        // Model != null
        boolean ModelJavaLangObjectNull = false;



        // The single read of mModel keeps the null test and the call on one object. A toggle made
        // without a model is discarded.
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
