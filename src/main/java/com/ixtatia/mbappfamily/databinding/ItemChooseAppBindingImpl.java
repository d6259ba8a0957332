/*
 * Binds an app-chooser row: AppChooserItem supplies an image URL, name and description, and its
 * isExpanded ObservableBoolean drives the rotation of one arrow image and the visibility of the
 * description text. Three dirty bits exist: 0x1 when the item is replaced or reports a
 * whole-object change, 0x2 when isExpanded changes, and 0x4 for a full refresh that also installs
 * click listeners and colour filters. The item is observed in slot 0 and its isExpanded in slot 1,
 * and executeBindings re-registers slot 1 on each pass so the observed boolean follows the current
 * item. Clicks on the root, container and description go through three OnClickListener wrappers
 * with source ids 1, 2 and 3 to _internalCallbackOnClick.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

public class ItemChooseAppBindingImpl extends ItemChooseAppBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // textView2 and layout_separator have ids but no bound expressions, so they are located by
        // id into slots 7 and 8.
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.layout_separator, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;

    public ItemChooseAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChooseAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the item, 1 for its isExpanded observable.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[8]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBCaptionTextView) bindings[7]
            , (com.ixtatia.mbuikit.widgets.textviews.MBCaptionTextView) bindings[5]
            );
        this.containerLayout.setTag(null);
        this.imageSelect.setTag(null);
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.textview3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both the 0x7 and 0x5 masks in executeBindings, so a full refresh
                // rewrites every view as well as installing listeners.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.ixtatia.mbappfamily.familyapps.AppChooserItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixtatia.mbappfamily.familyapps.AppChooserItem Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.ixtatia.mbappfamily.familyapps.AppChooserItem) object, fieldId);
            case 1 :
                // Slot 1 holds the ObservableBoolean returned by the item's isExpanded, registered
                // during executeBindings.
                return onChangeItemIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.ixtatia.mbappfamily.familyapps.AppChooserItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsExpanded(androidx.databinding.ObservableBoolean ItemIsExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A change to isExpanded alone sets only 0x2, which passes the 0x7 mask but
                    // not 0x5, so only the arrow rotation and description visibility are
                    // refreshed, not the image or texts.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.ixtatia.mbappfamily.familyapps.AppChooserItem model = mItem;
        java.lang.String modelImageUrl = null;
        androidx.databinding.ObservableBoolean modelIsExpanded = null;
        boolean modelIsExpandedGet = false;
        boolean viewDataBindingSafeUnboxModelIsExpandedGet = false;
        java.lang.String modelDescription = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: with dirtyFlags 0x2, 0x2 & 0x5 is 0, so the image URL, name and
                // description are not read again.
                if ((dirtyFlags & 0x5L) != 0) {

                    if (model != null) {
                        // read model.imageUrl
                        modelImageUrl = model.getImageUrl();
                        // read model.name
                        modelName = model.getName();
                        // read model.description
                        modelDescription = model.getDescription();
                    }
                }


                // isExpanded is read on every pass, including passes where only bit 0x2 is set.
                if (model != null) {
                    // read model.isExpanded
                    modelIsExpanded = model.isExpanded();
                }
                // Re-registering slot 1 moves the listener to the current item's observable; with
                // a null item or null observable nothing is observed in slot 1.
                updateRegistration(1, modelIsExpanded);


                // A null observable leaves the flag false, so the arrow is rotated and the
                // description shown as for the collapsed case.
                if (modelIsExpanded != null) {
                    // read model.isExpanded.get()
                    modelIsExpandedGet = modelIsExpanded.get();
                }


                // read ViewDataBinding.safeUnbox(model.isExpanded.get())
                viewDataBindingSafeUnboxModelIsExpandedGet = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(modelIsExpandedGet));
        }

        if ((dirtyFlags & 0x4L) != 0) {

            this.containerLayout.setOnClickListener(mCallback5);
            // The colour filters use a fixed colour resource, so they are applied only on a full
            // refresh.
            com.ixtatia.mbappfamily.utils.bindings.ImageViewBindingsKt.setColorFilter(this.imageSelect, getColorFromResource(imageSelect, R.color.mb_black));
            com.ixtatia.mbappfamily.utils.bindings.ImageViewBindingsKt.setColorFilter(this.imageView2, getColorFromResource(imageView2, R.color.mb_black));
            this.mboundView0.setOnClickListener(mCallback4);
            this.textview3.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes null for the two trailing arguments of loadImageFromUrl.
            com.ixtatia.mbappfamily.utils.bindings.ImageViewBindingsKt.loadImageFromUrl(this.imageView, modelImageUrl, (java.lang.String) null, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textview3, modelDescription);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both the rotation and the visibility come from the same expansion flag, so they
            // change together.
            com.ixtatia.mbappfamily.utils.bindings.ImageViewBindingsKt.rotateImage(this.imageView2, modelIsExpandedGet);
            this.textview3.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(viewDataBindingSafeUnboxModelIsExpandedGet));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id falls through every case and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                com.ixtatia.mbappfamily.familyapps.AppChooserItem item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // The container (id 2) and the description text (id 3) both lead to
                    // onDescriptionClicked; only the root (id 1) calls onItemClicked.
                    item.onDescriptionClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.ixtatia.mbappfamily.familyapps.AppChooserItem item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onDescriptionClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item
                com.ixtatia.mbappfamily.familyapps.AppChooserItem item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // The item is read at click time, so a click with no item bound is ignored.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onItemClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.isExpanded
        flag 2 (0x4L): null
    flag mapping end*/
}
