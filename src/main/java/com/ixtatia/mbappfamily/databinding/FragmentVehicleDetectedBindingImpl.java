/*
 * Binds the vehicle-detected screen to a VehicleDetectedViewModel. It shows the model name when
 * one is present, shows a loading spinner while progressVisible is true, and routes the continue
 * and cancel buttons to the model. Changes set bits in mDirtyFlags and request a rebind, and
 * executeBindings later consumes those bits to refresh only what changed. progressVisible is the
 * only observed LiveData; it is registered under local field id 0, so its updates come back
 * through onFieldChange.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt;

public class FragmentVehicleDetectedBindingImpl extends FragmentVehicleDetectedBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no expressions, placed in slots 5 to 10 of the bindings array after the
     * tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description_container, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.vehicle_img, 7);
        sViewsWithIds.put(R.id.g_start, 8);
        sViewsWithIds.put(R.id.g_end, 9);
        sViewsWithIds.put(R.id.tv_description, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The spinner is kept in a private field because only its visibility is bound.
     */
    @NonNull
    private final com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner mboundView4;
    /**
     * Built with ids 1 and 2, which select the case in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback71;
    /**
     * Pending-work bits: 0x1 means progressVisible changed, 0x2 a new model, and 0x4 a full pass
     * that includes listeners. executeBindings adds 0x8 or 0x10 to its local copy to record
     * whether the model name was null.
     */
    private long mDirtyFlags = -1L;

    public FragmentVehicleDetectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: indices 0 to 4 for the tagged views and 5 to 10 for the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleDetectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the progressVisible LiveData.
        super(bindingComponent, root, 1
            , (com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton) bindings[3]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView) bindings[6]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline5SerifTextView) bindings[1]
            );
        this.btnCancel.setTag(null);
        this.btnContinue.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[4];
        this.mboundView4.setTag(null);
        this.vehicleModel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough here, because both masks tested below, 0x7 and 0x6, contain
                // it.
                mDirtyFlags = 0x4L;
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
        // Any variable id other than model is rejected with false.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.vehicleassignment.VehicleDetectedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.vehicleassignment.VehicleDetectedViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 refreshes the name and the spinner but leaves the click listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProgressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelProgressVisible, int fieldId) {
        // Only a whole-value change marks 0x1. Returning true asks the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under one lock, so changes made during binding
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelProgressVisible = null;
        boolean modelModelJavaLangObjectNull = false;
        com.ixtatia.mbappfamily.vehicleassignment.VehicleDetectedViewModel model = mModel;
        java.lang.Boolean modelProgressVisibleGetValue = null;
        boolean modelProgressVisibleSafeUnbox = false;
        boolean modelModelNotEmpty = false;
        boolean vehicleModelVisible = false;

        // progressVisible is read for any dirty bit, unlike the name, so a new model also moves
        // the observation to that model's LiveData.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {

                        if (model != null) {
                            // read model.model
                            modelModel = model.getModel();
                        }


                    // read model.model != null
                    modelModelJavaLangObjectNull = (modelModel) != (null);

                        // Example: a null name sets 0x8 and skips the emptiness check below, so
                        // modelModelNotEmpty stays false and the name view is hidden. A non-null
                        // name sets 0x10.
                        if(modelModelJavaLangObjectNull) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                }

                if (model != null) {
                    // read model.progressVisible
                    modelProgressVisible = model.getProgressVisible();
                }
                updateLiveDataRegistration(0, modelProgressVisible);

                if (modelProgressVisible != null) {
                    // read model.progressVisible.getValue()
                    modelProgressVisibleGetValue = modelProgressVisible.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.progressVisible.getValue())
                modelProgressVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelProgressVisibleGetValue);
        }
        // Reached only through the 0x10 marker, that is, only when the name is non-null.
        if ((dirtyFlags & 0x10L) != 0) {

                    // read !"".equals(model.model)
                    modelModelNotEmpty = !"".equals(modelModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    // the model name is only shown when it is neither null nor empty
                    vehicleModelVisible = (modelModelJavaLangObjectNull) ? (modelModelNotEmpty) : (false);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.btnCancel.setOnClickListener(mCallback71);
            this.btnContinue.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The spinner follows progressVisible; safeUnbox treats a null value as false.
            this.mboundView4.setVisibility(BindingConversionsKt.convertBooleanToVisibility(modelProgressVisibleSafeUnbox));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The name text is set on every model change, whether or not the view is then shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleModel, modelModel);
            this.vehicleModel.setVisibility(BindingConversionsKt.convertBooleanToVisibility(vehicleModelVisible));
        }
    }

    // callback id 1: continue button, callback id 2: cancel button
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        com.ixtatia.mbappfamily.vehicleassignment.VehicleDetectedViewModel model = mModel;
        // The model is read once into a local, so the null test and the call see the same
        // instance. Without a model, a click does nothing.
        boolean modelJavaLangObjectNull = (model) != (null);
        switch(callbackArg_0) {
            case 1: {
                if (modelJavaLangObjectNull) {
                    model.onContinueClicked();
                }
                break;
            }
            case 2: {
                if (modelJavaLangObjectNull) {
                    model.onCancelClicked();
                }
                break;
            }
        }
    }
}
