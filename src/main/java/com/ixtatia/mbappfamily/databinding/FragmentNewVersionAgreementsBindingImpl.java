/*
 * Connects a NewVersionAgreementsPickViewModel to an agreements screen through Android data
 * binding: the model's loading LiveData shows the spinner and disables both buttons, its items
 * list fills the recycler, and two click listeners forward to onSaveClicked and onLegalClicked.
 * Every change sets a bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later takes and clears those bits and redraws only the views they cover. The
 * constructor must create the listeners before invalidateAll, because only that first pass
 * attaches them.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

public class FragmentNewVersionAgreementsBindingImpl extends FragmentNewVersionAgreementsBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions; mapBindings places them at slots 5 and 6,
        // after the bound views at 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_drop_shadow, 5);
        sViewsWithIds.put(R.id.action_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentNewVersionAgreementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover every view index used in the private constructor, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNewVersionAgreementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 for the loading LiveData and slot 1 for
        // the items list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton) bindings[3]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.legalButton.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[2];
        this.mboundView2.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it lies inside both the 0xd and 0xe masks in
                // executeBindings, so a full invalidation rereads loading and items and also
                // attaches the click listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.tou.newversion.NewVersionAgreementsPickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.tou.newversion.NewVersionAgreementsPickViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is inside 0xd and 0xe but not 0x8, so a new model rereads loading and items
            // and moves their observers without reattaching the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; an unknown slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelItems((com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.tou.soe.items.SoeRecyclerItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoading, int fieldId) {
        // Only BR._all marks the binding dirty; bit 0x1 is inside 0xd but not 0xe, so a loading
        // change redraws the spinner and buttons and leaves the recycler alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItems(com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.tou.soe.items.SoeRecyclerItem> ModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is inside 0xe only, so an items change updates the recycler without
                    // touching the buttons.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLoading = null;
        com.ixtatia.mbappfamily.tou.newversion.NewVersionAgreementsPickViewModel model = mModel;
        boolean modelLoadingGetValueBooleanInverse = false;
        boolean modelLoadingGetValueUnboxModelLoading = false;
        com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.tou.soe.items.SoeRecyclerItem> modelItems = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // read model.Loading
                    modelLoading = ((model != null) ? model.getLoading() : null);
                    // Moves observation slot 0 onto the current model's loading LiveData, so later
                    // changes to it return through onFieldChange with id 0.
                    updateLiveDataRegistration(0, modelLoading);


                    // read model.Loading.Value
                    modelLoadingGetValue = ((modelLoading != null) ? modelLoading.getValue() : null);
                    // safeUnbox turns null, whether from a null model, a missing LiveData or an
                    // unset value, into false, so in that case the buttons stay enabled.
                    modelLoadingGetValueUnboxModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingGetValue);
                    // buttons are enabled while not loading
                    modelLoadingGetValueBooleanInverse = !modelLoadingGetValueUnboxModelLoading;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read model.Items
                    modelItems = ((model != null) ? model.getItems() : null);
                    updateLiveDataRegistration(1, modelItems);


                    // read model.Items.Value
                    if (modelItems != null) {
                        modelItems.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: loading true gives an inverse of false, so both buttons are disabled while
            // the spinner's visibility is derived from true.
            this.legalButton.setEnabled(modelLoadingGetValueBooleanInverse);
            this.loading.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelLoadingGetValueUnboxModelLoading));
            this.mboundView2.setEnabled(modelLoadingGetValueBooleanInverse);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.legalButton.setOnClickListener(mCallback24);
            // mCallback24 (id 2) goes on the legal button and mCallback23 (id 1) on the primary
            // button.
            this.mboundView2.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt.setItems(this.recycler, modelItems);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.ixtatia.mbappfamily.tou.newversion.NewVersionAgreementsPickViewModel model = mModel;



        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {



                    model.onSaveClicked();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {



                    model.onLegalClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1): model.Loading
        flag 1 (0x2): model.Items
        flag 2 (0x4): model
        flag 3 (0x8): null
    flag mapping end*/
}
