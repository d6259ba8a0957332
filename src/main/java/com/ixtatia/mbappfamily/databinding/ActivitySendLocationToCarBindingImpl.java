/*
 * Connects a send-location screen to a SendLocationToCarViewModel, observing its appName,
 * progressVisible and statusText LiveData in slots 0 to 2. The app-name label (mboundView1) and
 * the progress spinner receive opposite visibility values from progressVisible. The status text
 * (mboundView3) gets true only when progress is hidden and the text is non-empty. setModel,
 * LiveData updates and invalidateAll set bits in mDirtyFlags, and executeBindings consumes them.
 * Two extra bits, 0x20 and 0x40, live only inside one executeBindings pass and record which branch
 * of the progress flag was taken.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

public class ActivitySendLocationToCarBindingImpl extends ActivitySendLocationToCarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // content_container has no binding expression, so it is found by id and stored at index 4
        // of the bindings array.
        sViewsWithIds.put(R.id.content_container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ixtatia.mbuikit.widgets.textviews.MBOverlineTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivitySendLocationToCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the label, spinner and status text at 1 to 3, and the id-only
        // container at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySendLocationToCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixtatia.mbuikit.widgets.textviews.MBOverlineTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x10, which every read mask below contains, so the first pass reads
        // all three LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.send2car.SendLocationToCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.send2car.SendLocationToCarViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1e and 0x1c, so a new or null model re-reads every value.
            // With null, both texts are null and progressVisible counts as false.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. Only a
        // BR._all change marks a bit; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAppName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelStatusText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAppName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAppName, int fieldId) {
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
    private boolean onChangeModelStatusText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelStatusText, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means changes that arrive during this pass set
            // new bits for the next one.
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.send2car.SendLocationToCarViewModel model = mModel;
        java.lang.String modelAppNameValue = null;
        boolean modelProgressVisibleValue = false;
        boolean notModelProgressVisibleValue = false;
        boolean modelStatusTextValueNotModelProgressVisibleValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelStatusTextNotModelProgressVisibleValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelAppName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelProgressVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelStatusText = null;
        java.lang.String modelStatusTextValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {

                        if (model != null) {
                            // read model.appName
                            modelAppName = model.getAppName();
                        }
                        updateLiveDataRegistration(0, modelAppName);


                        if (modelAppName != null) {
                            // read model.appName.getValue()
                            modelAppNameValue = modelAppName.getValue();
                        }
                }
                // Mask 0x1e also includes statusText's bit 0x4, because the status visibility
                // depends on progressVisible. A status change alone therefore re-reads
                // progressVisible too.
                if ((dirtyFlags & 0x1eL) != 0) {

                        if (model != null) {
                            // read model.progressVisible
                            modelProgressVisible = model.getProgressVisible();
                        }
                        updateLiveDataRegistration(1, modelProgressVisible);


                        if (modelProgressVisible != null) {
                            // read model.progressVisible.getValue()
                            modelProgressVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(modelProgressVisible.getValue());
                        }


                        // read !model.progressVisible.getValue()
                        notModelProgressVisibleValue = !modelProgressVisibleValue;
                    // The branch bits are added only to the local dirtyFlags, never to
                    // mDirtyFlags. 0x40 means progress is hidden and asks for the emptiness check
                    // below; 0x20 means progress is shown.
                    if((dirtyFlags & 0x1eL) != 0) {
                        if(notModelProgressVisibleValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (model != null) {
                            // read model.statusText
                            modelStatusText = model.getStatusText();
                        }
                        updateLiveDataRegistration(2, modelStatusText);


                        if (modelStatusText != null) {
                            // read model.statusText.getValue()
                            modelStatusTextValue = modelStatusText.getValue();
                        }
                }
        }
        // Worked case: progressVisible false and statusText "Sent" give
        // notModelProgressVisibleValue true, so 0x40 is set, isEmpty is false and the status
        // visibility value is true. With an empty or null text it is false. statusText is read
        // again here because the 0x1c block did not run when only bit 0x2 was set.
        if ((dirtyFlags & 0x40L) != 0) {

                if (model != null) {
                    // read model.statusText
                    modelStatusText = model.getStatusText();
                }
                updateLiveDataRegistration(2, modelStatusText);


                if (modelStatusText != null) {
                    // read model.statusText.getValue()
                    modelStatusTextValue = modelStatusText.getValue();
                }


                // read android.text.TextUtils.isEmpty(model.statusText.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelStatusTextNotModelProgressVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(android.text.TextUtils.isEmpty(modelStatusTextValue));
                // read !android.text.TextUtils.isEmpty(model.statusText.getValue())
                modelStatusTextValueNotModelProgressVisibleValue = !androidxDatabindingViewDataBindingSafeUnboxModelStatusTextNotModelProgressVisibleValue;
        }
        // the status text is only shown while no progress is visible
        if ((dirtyFlags & 0x1eL) == 0 || !notModelProgressVisibleValue) {
            modelStatusTextValueNotModelProgressVisibleValue = false;
        }

        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelAppNameValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The label and the spinner take opposite booleans, so for a given progressVisible one
            // gets true and the other false.
            this.mboundView1.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(notModelProgressVisibleValue));
            this.progress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelProgressVisibleValue));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The text is set whenever statusText or the model changes, whether or not the view
            // currently has true for visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelStatusTextValue);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Mask 0x1e lets a change to either progressVisible or statusText recompute this
            // visibility.
            this.mboundView3.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelStatusTextValueNotModelProgressVisibleValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.appName
        flag 1 (0x2L): model.progressVisible
        flag 2 (0x4L): model.statusText
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): !model.progressVisible.getValue() == false
        flag 6 (0x40L): !model.progressVisible.getValue() == true
    flag mapping end*/
}
