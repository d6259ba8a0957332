/*
 * Binds the family apps screen to a FamilyAppsViewModel. Four LiveData in the model drive the
 * RecyclerView's items, the spinner's visibility, and the empty screen's visibility and
 * description text. setModel, invalidateAll and the change handlers only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits, re-reads and
 * re-registers just the matching LiveData, and updates just the matching views. There are no click
 * or text listeners, so data flows only from model to views.
 */
package com.ixtatia.mbappfamily.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.BR;

public class FragmentFamilyAppsBindingImpl extends FragmentFamilyAppsBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings finds all four bound views by their
     * binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // long for tracking data binding changes flags
    private long mDirtyFlags = -1L;


    public FragmentFamilyAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills slots 0 to 3. Slot 1 is the RecyclerView, which is kept privately in
        // mboundView1 rather than in a public field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFamilyAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 4 is the count of observed LiveData and matches ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[2]
            , (com.ixtatia.mbuikit.widgets.empty.MBEmptyScreenView) bindings[3]
            );
        this.constraintContainer.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.progress.setTag(null);
        this.viewEmptyScreen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x20 alone forces a full bind because every mask in executeBindings (0x31, 0x32,
        // 0x34, 0x38) includes it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            setModel((com.ixtatia.mbappfamily.familyapps.FamilyAppsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.familyapps.FamilyAppsViewModel Model) {
        // Sets bit 0x10, which is also in every mask, so a new model re-reads all four LiveData.
        // With null, each registration is given null, setItems gets null and both visibility
        // booleans become false.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the dirty bit: 0 empty screen text, 1 empty screen visibility,
        // 2 progress, 3 items. A true result schedules a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEmptyScreenValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelEmptyScreenVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelItems((com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.familyapps.AppChooserItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEmptyScreenValue(androidx.lifecycle.MutableLiveData<java.lang.String> ModelEmptyScreenValue, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. The other three handlers follow the
        // same rule with 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmptyScreenVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEmptyScreenVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProgressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItems(com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.familyapps.AppChooserItem> ModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: emptyScreenVisible changes alone and sets 0x2. 0x2 & 0x32 is nonzero, while 0x2
        // & 0x31, 0x34 and 0x38 are all zero, so only viewEmptyScreen's visibility is set and its
        // description text is left as it was.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> modelEmptyScreenValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEmptyScreenVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelProgressVisible = null;
        com.ixtatia.mbappfamily.familyapps.FamilyAppsViewModel model = mModel;
        boolean modelEmptyScreenVisibleAndroidDatabindingViewVisibilityFalse = false;
        boolean modelProgressVisibleAndroidDatabindingViewVisibilityFalse = false;
        java.lang.String modelEmptyScreenValueValue = null;
        com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.familyapps.AppChooserItem> modelItems = null;

        // 0x3f spans flags 0 to 5, the four LiveData, the model and the first pass.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                        // read model.emptyScreenValue
                        modelEmptyScreenValue = model.getEmptyScreenValue();
                    }
                updateLiveDataRegistration(0, modelEmptyScreenValue);


                // A null LiveData or a null value passes null to setDescriptionText.
                if (modelEmptyScreenValue != null) {
                    // read model.emptyScreenValue.value
                    modelEmptyScreenValueValue = modelEmptyScreenValue.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (model != null) {
                        // read model.emptyScreenVisible
                        modelEmptyScreenVisible = model.getEmptyScreenVisible();
                    }
                updateLiveDataRegistration(1, modelEmptyScreenVisible);


                // read model.emptyScreenVisible.value
                modelEmptyScreenVisibleAndroidDatabindingViewVisibilityFalse = ViewDataBinding.safeUnbox(modelEmptyScreenVisible != null ? modelEmptyScreenVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (model != null) {
                        // read model.progressVisible
                        modelProgressVisible = model.getProgressVisible();
                    }
                updateLiveDataRegistration(2, modelProgressVisible);


                // read model.progressVisible.value
                modelProgressVisibleAndroidDatabindingViewVisibilityFalse = ViewDataBinding.safeUnbox(modelProgressVisible != null ? modelProgressVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (model != null) {
                        // read model.items
                        modelItems = model.getItems();
                    }
                // items is registered under id 3 like the other LiveData, so its whole-object
                // change notifications set bit 0x8.
                updateLiveDataRegistration(3, modelItems);


                if (modelItems != null) {
                    // read model.items.value
                    modelItems.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // setItems receives the MutableLiveArrayList itself, not the result of getValue,
            // together with the RecyclerView.
            com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt.setItems(this.mboundView1, modelItems);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.progress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelProgressVisibleAndroidDatabindingViewVisibilityFalse));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.viewEmptyScreen.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelEmptyScreenVisibleAndroidDatabindingViewVisibilityFalse));
        }
        // The empty screen's text (0x31) and visibility (0x32) are separate updates, so either can
        // change without touching the other.
        if ((dirtyFlags & 0x31L) != 0) {

            this.viewEmptyScreen.setDescriptionText(modelEmptyScreenValueValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.emptyScreenValue
        flag 1 (0x2L): model.emptyScreenVisible
        flag 2 (0x4L): model.progressVisible
        flag 3 (0x8L): model.items
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
