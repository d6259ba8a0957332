/*
 * Binds a grey menu row to an MBMenuItem: the image, the title text and the id of the root, the root's
 * selected state, and whether the selection indicator is visible. Clicks on the root are passed to
 * the item. mDirtyFlags bit 0x1 marks the item itself, 0x2 and 0x4 its two ObservableBoolean
 * slots, and 0x8 the one-time click listener, while 0x10 and 0x20 are only ever set in the local
 * copy inside executeBindings. Change notifications reach the bit handlers through onFieldChange,
 * and executeBindings consumes the bits under the lock before it updates the views.
 */
package com.ixtatia.mbuikit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbuikit.BR;

public class ItemMbMenuGreyBindingImpl extends ItemMbMenuGreyBinding implements com.ixtatia.mbuikit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemMbMenuGreyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views, the root in slot 0, image 1, text 2 and indicator 3,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMbMenuGreyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // super gets 3 observed-field slots, for the item and its two ObservableBoolean
        // registrations, even though four views are mapped.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.itemImage.setTag(null);
        this.itemText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectecIndicator.setTag(null);
        setRootTag(root);
        // The click callback carries source id 1, which _internalCallbackOnClick does not use.
        mCallback3 = new com.ixtatia.mbuikit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full rebind because every mask in executeBindings (0xf, 0xb,
                // 0x9, 0xd) includes it.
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
        // Only the model variable is accepted; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbuikit.menu.MBMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbuikit.menu.MBMenuItem Model) {
        // Unlike the toolbar binding, the item itself is observed as field 0, so a BR._all change
        // on it sets 0x1 and re-reads every value.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is in the 0xb, 0x9 and 0xd masks, so a new item refreshes every view but does
            // not reinstall the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 are both filled from Model.isSelected() in executeBindings; slot 1 drives
        // the indicator's visibility and slot 2 the root's selected state.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixtatia.mbuikit.menu.MBMenuItem) object, fieldId);
            case 1 :
                return onChangeModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixtatia.mbuikit.menu.MBMenuItem Model, int fieldId) {
        // Only BR._all notifications count; a specific property id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsSelected(androidx.databinding.ObservableBoolean ModelIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelected(androidx.databinding.ObservableBoolean ModelSelected, int fieldId) {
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
            // Taking and zeroing the flags under the lock means a change during the view updates
            // schedules a new pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelSelectedGet = false;
        com.ixtatia.mbuikit.menu.MBMenuItem Model = mModel;
        int modelId = 0;
        int modelIsSelectedViewVISIBLEViewGONE = 0;
        int modelDrawableRes = 0;
        androidx.databinding.ObservableBoolean modelIsSelected = null;
        int modelTitleRes = 0;
        androidx.databinding.ObservableBoolean modelSelected = null;
        boolean modelIsSelectedGet = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // Example: if the slot 1 boolean fires, dirtyFlags is 0x2; only the 0xb mask
                // matches it, so only the indicator's visibility is recomputed and applied.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (Model != null) {
                            // read Model.isSelected
                            modelIsSelected = Model.isSelected();
                        }
                        updateRegistration(1, modelIsSelected);

                        if (modelIsSelected != null) {
                            // read Model.isSelected.get()
                            modelIsSelectedGet = modelIsSelected.get();
                        }
                    // A selected item makes the indicator VISIBLE, while a missing item or boolean
                    // leaves modelIsSelectedGet false and the indicator GONE, so it takes no space
                    // in the layout.
                    if((dirtyFlags & 0xbL) != 0) {
                        if(modelIsSelectedGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // read Model.isSelected.get() ? View.VISIBLE : View.GONE
                        modelIsSelectedViewVISIBLEViewGONE = ((modelIsSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x9L) != 0) {

                        // With a null item the drawable, title and id all stay 0 and are still
                        // passed to the setters below.
                        if (Model != null) {
                            // read Model.drawableRes
                            modelDrawableRes = Model.getDrawableRes();
                            // read Model.titleRes
                            modelTitleRes = Model.getTitleRes();
                            // read Model.id
                            modelId = Model.getId();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (Model != null) {
                            // read Model.selected
                            modelSelected = Model.isSelected();
                        }
                        updateRegistration(2, modelSelected);

                        if (modelSelected != null) {
                            // read Model.selected.get()
                            modelSelectedGet = modelSelected.get();
                        }
                }
        }
        // The drawable, the title and the root id share the 0x9 mask, so they always update
        // together.
        if ((dirtyFlags & 0x9L) != 0) {

            com.ixtatia.mbuikit.utils.bindings.ImageViewBindingsKt.setDrawableFromRes(this.itemImage, modelDrawableRes);
            com.ixtatia.mbuikit.utils.bindings.TextViewBindingsKt.setTextFromRes(this.itemText, modelTitleRes);
            this.mboundView0.setId(modelId);
        }
        // The click listener is set only on a full invalidation; it need not change with the item,
        // because the callback reads mModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.ixtatia.mbuikit.utils.bindings.ViewBindingsKt.setItemStateSelected(this.mboundView0, modelSelectedGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.selectecIndicator.setVisibility(modelIsSelectedViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model
        com.ixtatia.mbuikit.menu.MBMenuItem Model = mModel;
        // Model != null
        boolean modelNotNull = Model != null;

        // A click with no item bound does nothing; otherwise the item bound at click time, not at
        // bind time, gets onItemClicked.
        if (modelNotNull) {
            Model.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
