/*
 * Keeps an MBToolbar in step with an MBBaseToolbarViewModel and sends toolbar button clicks back
 * to that model. Pending work is kept as bits in mDirtyFlags: 0x1, 0x2 and 0x4 stand for the
 * hasCloseButton, toolbarTitle and hasBackButton LiveData, 0x8 for the model itself, and 0x10 for
 * the one-time listener setup. setModel and the onChange handlers set bits and request a rebind.
 * executeBindings then takes and clears the flags under the lock, re-reads only the affected
 * LiveData, re-registers them as observed fields 0 to 2 and pushes the values to the toolbar.
 */
package com.ixtatia.mbuikit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbuikit.BR;
import com.ixtatia.mbuikit.R;

public class ActivityMbBaseToolbarBindingImpl extends ActivityMbBaseToolbarBinding implements com.ixtatia.mbuikit.generated.callback.OnButtonClickedListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // content_container is found by its view id and placed in slot 2 of the bindings array
        // that the private constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.ixtatia.mbuikit.widgets.toolbar.MBToolbar.OnButtonClickedListener mCallback1;

    public ActivityMbBaseToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMbBaseToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to super is the number of observed fields, matching localFieldId 0 to 2 in
        // onFieldChange and the three updateLiveDataRegistration slots.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[2]
            , (com.ixtatia.mbuikit.widgets.toolbar.MBToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The callback carries source id 1; _internalCallbackOnButtonClicked ignores the id
        // because the toolbar is its only source.
        mCallback1 = new com.ixtatia.mbuikit.generated.callback.OnButtonClickedListener(this, 1);
        // Marks everything dirty, so the first executeBindings installs the listener and reads
        // every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; because 0x10 is part of the 0x19, 0x1a and 0x1c masks,
                // this single bit still forces every LiveData to be re-read and every toolbar
                // setter to run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is known; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbuikit.components.viewmodels.MBBaseToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbuikit.components.viewmodels.MBBaseToolbarViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is in all three LiveData masks, so a new model re-reads the title and both
            // button flags, though not the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots in executeBindings: 0 hasCloseButton, 1
        // toolbarTitle, 2 hasBackButton.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHasCloseButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelToolbarTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelHasBackButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHasCloseButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasCloseButton, int fieldId) {
        // Only a BR._all notification marks the bit; any other fieldId returns false and leaves
        // the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelToolbarTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelToolbarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasBackButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasBackButton, int fieldId) {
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
            // Copying and zeroing under the lock means a change that arrives while the views are
            // updating sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelHasCloseButtonGet = false;
        java.lang.String modelToolbarTitleGet = null;
        com.ixtatia.mbuikit.components.viewmodels.MBBaseToolbarViewModel Model = mModel;
        boolean modelHasBackButtonGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelToolbarTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasCloseButton = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasBackButton = null;

        // Example: if only the title LiveData changed, dirtyFlags is 0x2; 0x2 & 0x1a is non-zero
        // while the 0x19 and 0x1c masks miss, so only the title is re-read and only
        // setToolbarTitle runs.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        if (Model != null) {
                            // read Model.hasCloseButton
                            modelHasCloseButton = Model.getHasCloseButton();
                        }
                        // Called even with a null LiveData, so slot 0 always follows the current
                        // model and never the previous one.
                        updateLiveDataRegistration(0, modelHasCloseButton);

                        // safeUnbox turns a null Boolean into false, so an unset value hides the
                        // close button.
                        if (modelHasCloseButton != null) {
                            // read Model.hasCloseButton.getValue()
                            modelHasCloseButtonGet = androidx.databinding.ViewDataBinding.safeUnbox(modelHasCloseButton.getValue());
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (Model != null) {
                            // read Model.toolbarTitle
                            modelToolbarTitle = Model.getToolbarTitle();
                        }
                        updateLiveDataRegistration(1, modelToolbarTitle);

                        if (modelToolbarTitle != null) {
                            // read Model.toolbarTitle.getValue()
                            modelToolbarTitleGet = modelToolbarTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (Model != null) {
                            // read Model.hasBackButton
                            modelHasBackButton = Model.getHasBackButton();
                        }
                        updateLiveDataRegistration(2, modelHasBackButton);

                        if (modelHasBackButton != null) {
                            // read Model.hasBackButton.getValue()
                            modelHasBackButtonGet = androidx.databinding.ViewDataBinding.safeUnbox(modelHasBackButton.getValue());
                        }
                }
        }
        // Only the constructor and invalidateAll set 0x10, so the listener is installed once per
        // full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.toolbar.setButtonListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.toolbar.setHasBackButton(modelHasBackButtonGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.toolbar.setHasCloseButton(modelHasCloseButtonGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.toolbar.setToolbarTitle(modelToolbarTitleGet);
        }
    }
    @Override
    public final void _internalCallbackOnButtonClicked(int sourceId) {
        // localize variables for thread safety
        // Model
        com.ixtatia.mbuikit.components.viewmodels.MBBaseToolbarViewModel Model = mModel;
        // Model != null
        boolean modelNotNull = Model != null;

        // A click before a model is set is ignored; otherwise the model bound at click time
        // receives it.
        if (modelNotNull) {
            Model.onToolbarButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
