/*
 * Binds an AttachmentItem to one attachment row: the title text view shows item.title, and a click
 * on the root ConstraintLayout calls item.onSelect(). setItem and the observer callbacks in
 * onFieldChange only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes those bits, clears them and updates only the views they cover. Bit
 * 0x1 stands for the title field, 0x2 for the item and 0x4 for the full invalidation that also
 * installs the click listener.
 */
package com.ixtatia.mbreachmekit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbreachmekit.BR;
import com.ixtatia.mbreachmekit.R;

public class ItemInboxAttachmentBindingImpl extends ItemInboxAttachmentBinding implements com.ixtatia.mbreachmekit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_icon has no binding expression, so it is found by its id and put in slot 2; the root
        // (slot 0) and the title view (slot 1) are found by their binding tags.
        sViewsWithIds.put(R.id.iv_icon, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemInboxAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: index 0 is the root layout, 1 is the title view and 2 is the
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInboxAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding may register: slot 0 holds item.title
        // and slot 1 holds the item.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ixtatia.mbreachmekit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only 0x4 set. Because 0x4 lies inside the
                // 0x7 mask, the next pass reloads the title and also installs the click listener.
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
        if (BR.item == variableId) {
            setItem((com.ixtatia.mbreachmekit.presentation.messageoverview.AttachmentItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.ixtatia.mbreachmekit.presentation.messageoverview.AttachmentItem Item) {
        // Registers the new item at slot 1 in place of any earlier one, so a whole-object change
        // on the item reaches onChangeItem.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers here must match the indexes passed to updateRegistration: 0 is the
                // title field and 1 is the item.
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItem((com.ixtatia.mbreachmekit.presentation.messageoverview.AttachmentItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        // Only a whole-object notification (BR._all) marks the title dirty. Any other property id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(com.ixtatia.mbreachmekit.presentation.messageoverview.AttachmentItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
        java.lang.String itemTitleGet = null;
        com.ixtatia.mbreachmekit.presentation.messageoverview.AttachmentItem item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;

        // 0x7 covers every stored bit, so any change rereads the title. For example, after only
        // 0x1 is set by title.set(...), the title field is fetched again, re-registered and its
        // value written.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
                // Registering on each pass moves the observation to the item's current title
                // field. If there is no item, itemTitle is null and the title is no longer
                // observed.
                updateRegistration(0, itemTitle);


                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is installed only on full invalidation. The same mCallback3 reads mItem
            // when clicked, so replacing the item needs no new listener.
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no item or no title field, itemTitleGet stays null and the text view is given
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitleGet);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemOnSelectJavaLangObjectNull = false;
        // item
        com.ixtatia.mbreachmekit.presentation.messageoverview.AttachmentItem item = mItem;



        // mItem is read once into a local, so the null check and the onSelect call use the same
        // object. A click while no item is set does nothing.
        itemOnSelectJavaLangObjectNull = (item) != (null);
        if (itemOnSelectJavaLangObjectNull) {




            item.onSelect();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
