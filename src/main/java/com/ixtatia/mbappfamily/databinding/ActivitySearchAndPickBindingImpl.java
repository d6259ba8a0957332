/*
 * Connects a search-and-pick screen to a SearchAndPickViewModel. Typing in editSearch, clicks on
 * the two images and clicks on textCancel are forwarded to the model. The model's title,
 * apply-image visibility, item list and scroll position are pushed to the views. Setting a model,
 * a LiveData change and invalidateAll each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask overlaps
 * them. The three LiveData fields are observed in slots 0 to 2, which onFieldChange maps back to
 * bits 0x1, 0x2 and 0x4.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

public class ActivitySearchAndPickBindingImpl extends ActivitySearchAndPickBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener, com.ixtatia.mbappfamily.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding expression need an id lookup. Each number is that view's
        // index in the bindings array, so toolbar, search_frame and image_left land at 7, 8 and 9,
        // and the super call below reads them from there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.search_frame, 8);
        sViewsWithIds.put(R.id.image_left, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback178;
    /**
     * Each callback carries the source id that the _internalCallback methods switch on: 1 for
     * mboundView2, 2 for mboundView3, 3 for the editSearch text watcher and 4 for textCancel.
     */
    private final android.view.View.OnClickListener mCallback180;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback179;
    private final android.view.View.OnClickListener mCallback177;

    public ActivitySearchAndPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array: the root at 0, the six bound views at 1 to 6
        // and the three id-only views at 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearchAndPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots used by updateLiveDataRegistration and
        // onFieldChange. The casts fix which array index feeds each public view field of the base
        // class.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // The layout tags were only needed by mapBindings to find these views, so they are reset
        // to null once the fields hold the views.
        this.editSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.recycler.setTag(null);
        this.registrationTitle.setTag(null);
        this.textCancel.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback178 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        mCallback180 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 4);
        mCallback179 = new com.ixtatia.mbappfamily.generated.callback.AfterTextChanged(this, 3);
        mCallback177 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // Sets the one-time setup bit 0x10, so the first executeBindings installs listeners and
        // colour filters and also reads every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is enough. Every mask tested in
                // executeBindings (0x18, 0x19, 0x1a, 0x1c) contains it, so all views are
                // refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 setup bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted. Any other id returns false, telling the caller the variable
        // does not belong to this layout, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.picker.SearchAndPickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.picker.SearchAndPickViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in every model mask, so replacing the model re-reads title, applyVisible,
            // items and scrollPosition. With a null model, the title becomes null, the apply image
            // gets false, items null and the scroll position 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // An unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeModelApplyVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelItems((com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.picker.items.SearchAndPickItem>) object, fieldId);
            case 2 :
                return onChangeModelScrollPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelApplyVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelApplyVisible, int fieldId) {
        // Only a whole-value change (BR._all) is acted on. Returning true tells the caller a
        // rebind is needed, while any other fieldId leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItems(com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.picker.items.SearchAndPickItem> ModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelScrollPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelScrollPosition, int fieldId) {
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
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated therefore sets fresh bits and leads to another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.picker.SearchAndPickViewModel model = mModel;
        java.lang.String modelTitle = null;
        boolean modelApplyVisibleValue = false;
        com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.picker.items.SearchAndPickItem> modelItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelApplyVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelScrollPosition = null;
        int modelScrollPositionValue = 0;

        // 0x1f is the union of all five flag bits, so the model reads below are skipped when
        // nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {



                // The title is a plain read and is not observed. It refreshes only when the model
                // is replaced or invalidateAll runs (mask 0x18), not when the title changes inside
                // the model.
                if ((dirtyFlags & 0x18L) != 0) {
                        // read model.title
                        modelTitle = ((model != null) ? model.getTitle() : null);
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (model != null) {
                            // read model.applyVisible
                            modelApplyVisible = model.getApplyVisible();
                        }
                        // Registering slot 0 against whichever LiveData is current lets its later
                        // changes come back through onFieldChange as bit 0x1.
                        updateLiveDataRegistration(0, modelApplyVisible);


                        if (modelApplyVisible != null) {
                            // read model.applyVisible.getValue()
                            modelApplyVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(modelApplyVisible.getValue());
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (model != null) {
                            // read model.items
                            modelItems = model.getItems();
                        }
                        updateLiveDataRegistration(1, modelItems);


                        if (modelItems != null) {
                            // read model.items.getValue()
                            modelItems.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (model != null) {
                            // read model.scrollPosition
                            modelScrollPosition = model.getScrollPosition();
                        }
                        updateLiveDataRegistration(2, modelScrollPosition);


                        if (modelScrollPosition != null) {
                            // read model.scrollPosition.getValue()
                            modelScrollPositionValue = androidx.databinding.ViewDataBinding.safeUnbox(modelScrollPosition.getValue());
                        }
                }
        }
        // Runs only after invalidateAll. It installs the text watcher and click listeners and
        // tints both images with mb_white. setModel never sets 0x10, so this is not redone for
        // each new model.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback179, (androidx.databinding.InverseBindingListener)null);
            this.mboundView2.setOnClickListener(mCallback177);
            com.ixtatia.mbappfamily.utils.bindings.ImageViewBindingsKt.setColorFilter(this.mboundView2, getColorFromResource(this.mboundView2, R.color.mb_white));
            this.mboundView3.setOnClickListener(mCallback178);
            com.ixtatia.mbappfamily.utils.bindings.ImageViewBindingsKt.setColorFilter(this.mboundView3, getColorFromResource(this.mboundView3, R.color.mb_white));
            this.textCancel.setOnClickListener(mCallback180);
        }
        // Worked case: a change to applyVisible sets only 0x1. Since 0x1 & 0x19 is nonzero while
        // 0x1a, 0x1c and 0x18 give zero, only mboundView3's visibility is updated.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelApplyVisibleValue));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt.setItems(this.recycler, modelItems);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.ixtatia.mbappfamily.utils.bindings.RecyclerViewBindingsKt.scrollRecyclerViewTo(this.recycler, modelScrollPositionValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationTitle, modelTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mModel into a local first, so a concurrent setModel cannot swap it
        // between the null check and the call. With no model, a click does nothing. The mapping is
        // 1 (mboundView2) to onCancelClicked, 2 (mboundView3) to onApplyClicked and 4 (textCancel)
        // to onClearSearch.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.ixtatia.mbappfamily.picker.SearchAndPickViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onCancelClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.ixtatia.mbappfamily.picker.SearchAndPickViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onApplyClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.ixtatia.mbappfamily.picker.SearchAndPickViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onClearSearch();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because only mCallback179 (id 3) routes here. After every edit the
     * model receives the Editable's text as a String, and nothing is sent while the model or the
     * Editable is null.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // modelJavaLangObjectNull
        boolean modelJavaLangObjectNull = false;
        // model
        com.ixtatia.mbappfamily.picker.SearchAndPickViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull1 = false;
        // callbackArg_0.toString()
        java.lang.String callbackArg_0Tostring = null;



        modelJavaLangObjectNull = (model) != (null);
        modelJavaLangObjectNull1 = (modelJavaLangObjectNull) && ((callbackArg_0) != (null));
        if (modelJavaLangObjectNull1) {


            callbackArg_0Tostring = callbackArg_0.toString();
            model.onTextChanged(callbackArg_0.toString());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.applyVisible
        flag 1 (0x2L): model.items
        flag 2 (0x4L): model.scrollPosition
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
