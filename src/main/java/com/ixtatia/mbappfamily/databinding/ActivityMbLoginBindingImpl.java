/*
 * Binds a login screen's views to an MBLoginViewModel: five LiveData fields on the model drive the
 * progress spinner's visibility, the toolbar's visibility and title, and the stage text view's
 * text and visibility. Changes are recorded as bits in mDirtyFlags. setModel, invalidateAll and
 * the onChange handlers reached through onFieldChange set these bits. requestRebind later leads to
 * executeBindings, which takes and clears the bits under the lock and updates only the views whose
 * bits are set. Toolbar button presses and stage-view clicks pass through two callback objects
 * back into this class, which forwards them to the current model if one is set.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

public class ActivityMbLoginBindingImpl extends ActivityMbLoginBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener, com.ixtatia.mbappfamily.generated.callback.OnButtonClickedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the content container's view id to slot 4 of the bindings array, which the private
        // constructor casts to FrameLayout.
        sViewsWithIds.put(R.id.content_container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final com.ixtatia.mbuikit.widgets.toolbar.MBToolbar.OnButtonClickedListener mCallback82;
    private final android.view.View.OnClickListener mCallback83;

    public ActivityMbLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 5 slots, using sViewsWithIds for views
        // found by id (sIncludes is null). The private constructor then reads slots 0 to 4 by
        // fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMbLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 given to the superclass is the number of observable local fields, matching the
        // local field ids 0 to 4 handled in onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[4]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[3]
            , (com.ixtatia.mbuikit.widgets.toolbar.MBToolbar) bindings[1]
            , (com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the layout used to mark bound views once they have been mapped;
        // setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.toolbar.setTag(null);
        this.tvStage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        mCallback82 = new com.ixtatia.mbappfamily.generated.callback.OnButtonClickedListener(this, 1);
        // Marks the binding dirty so the first executeBindings sets every view, including the
        // one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the bit that triggers listener and back-button setup in executeBindings.
                // Every model mask also contains it (0x61, 0x62, 0x64, 0x68, 0x70), so this single
                // bit also forces all five LiveData reads and view updates.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.login.MBLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.login.MBLoginViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is part of every model mask in executeBindings, so a new model, or null,
            // rereads all five LiveData fields and re-registers their observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Each
        // case sets its dirty bit, and a true result makes the caller schedule a rebind. Unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelToolbarVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelEndpointSelectorEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelCurrentEndpoint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelToolbarTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelToolbarVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Model, int fieldId) {
        // Only a fieldId equal to BR._all marks bit 0x1; any other fieldId returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEndpointSelectorEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentEndpoint(androidx.lifecycle.MutableLiveData<java.lang.String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelToolbarTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Model, int fieldId) {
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
        // Copies and clears the flags in one locked step, so a change reported while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelToolbarVisibleValue = false;
        boolean modelLoadingValue = false;
        boolean modelEndpointSelectorEnabledValue = false;
        java.lang.String modelCurrentEndpointGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEndpointSelectorEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelToolbarVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCurrentEndpoint = null;
        com.ixtatia.mbappfamily.login.MBLoginViewModel model = mModel;
        java.lang.String modelToolbarTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelToolbarTitle = null;

        // 0x7f covers all seven bits; when none is set, no LiveData is read or registered.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is toolbarVisible (0x1), model (0x20) or the initial pass (0x40); the other
            // blocks follow the same pattern with their own bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.toolbarVisible
                        modelToolbarVisible = model.getToolbarVisible();
                    }
                    // Runs even when modelToolbarVisible is null, so the observer left in slot 0
                    // by an earlier model is dropped when the model or its LiveData is gone.
                    updateLiveDataRegistration(0, modelToolbarVisible);


                    if (modelToolbarVisible != null) {
                        // read model.toolbarVisible.getValue()
                        modelToolbarVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(modelToolbarVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.loading
                        modelLoading = model.getLoading();
                    }
                    updateLiveDataRegistration(1, modelLoading);


                    if (modelLoading != null) {
                        // read model.loading.getValue()
                        modelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLoading.getValue());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.endpointSelectorEnabled
                        modelEndpointSelectorEnabled = model.getEndpointSelectorEnabled();
                    }
                    updateLiveDataRegistration(2, modelEndpointSelectorEnabled);


                    if (modelEndpointSelectorEnabled != null) {
                        // read model.endpointSelectorEnabled.getValue()
                        modelEndpointSelectorEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(modelEndpointSelectorEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.currentEndpoint
                        modelCurrentEndpoint = model.getCurrentEndpoint();
                    }
                    updateLiveDataRegistration(3, modelCurrentEndpoint);


                    // With no model or no value, the text stays null and setText below receives
                    // null.
                    if (modelCurrentEndpoint != null) {
                        // read model.currentEndpoint.getValue()
                        modelCurrentEndpointGetValue = modelCurrentEndpoint.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.toolbarTitle
                        modelToolbarTitle = model.getToolbarTitle();
                    }
                    updateLiveDataRegistration(4, modelToolbarTitle);


                    if (modelToolbarTitle != null) {
                        // read model.toolbarTitle.getValue()
                        modelToolbarTitleGetValue = modelToolbarTitle.getValue();
                    }
            }
        }
        // Views are only touched when their own bits are set. For example, a change to
        // currentEndpoint alone (0x8) skips the progress and toolbar updates and only resets the
        // stage text.
        if ((dirtyFlags & 0x62L) != 0) {

            this.progress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelLoadingValue));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.toolbar.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelToolbarVisibleValue));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on the initial or invalidateAll pass (0x40). setModel does not reattach
            // these listeners, because the callbacks read mModel when they fire instead of holding
            // a model.
            this.toolbar.setButtonListener(mCallback82);
            this.toolbar.setHasBackButton(true);
            this.tvStage.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Uses the title value computed above, which is null when the model or its
            // toolbarTitle is null.
            this.toolbar.setToolbarTitle(modelToolbarTitleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStage, modelCurrentEndpointGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.tvStage.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelEndpointSelectorEnabledValue));
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnButtonClicked(int sourceId ) {
        // localize variables for thread safety
        // model
        com.ixtatia.mbappfamily.login.MBLoginViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Reads mModel once into a local so the null check and the call use the same model; with
        // no model the button press is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onBackClicked();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.ixtatia.mbappfamily.login.MBLoginViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // As in the button callback, a click with no model set is ignored; the clicked view
        // argument is not used.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onStageSelectorClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.toolbarVisible
        flag 1 (0x2L): model.loading
        flag 2 (0x4L): model.endpointSelectorEnabled
        flag 3 (0x8L): model.currentEndpoint
        flag 4 (0x10L): model.toolbarTitle
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
