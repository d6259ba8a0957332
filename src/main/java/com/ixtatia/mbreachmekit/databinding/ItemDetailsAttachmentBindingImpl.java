/*
 * Concrete binding for item_details_attachment: shows item.title and item.subtitle, and a click on
 * the root calls item.onSelect(). Both texts are observed, so a later set(...) on either field
 * updates its view. Bit 0x1 stands for the item, 0x2 for item.title, 0x4 for item.subtitle and
 * 0x8 for the full invalidation that also installs the click listener.
 */
package com.ixtatia.mbreachmekit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbreachmekit.BR;
import com.ixtatia.mbreachmekit.R;

/**
 * Implements the callback Listener, so the single click listener on the root can route back into
 * this binding.
 */
public class ItemDetailsAttachmentBindingImpl extends ItemDetailsAttachmentBinding implements com.ixtatia.mbreachmekit.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon is found by id. Slot 0 is the root and slots 1 and 2 are the text views,
        // whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor. It is installed on the root only when flag 0x8 is dirty,
     * which happens after invalidateAll.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemDetailsAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDetailsAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are watched: 0 is the item, 1 is item.title and 2 is item.subtitle.
        // Their ids equal the flag bits 0x1, 0x2 and 0x4.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.mbreachmekit.generated.callback.OnClickListener(this, 1);
        // Sets 0x8, so the first pass reads both texts and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation needs only 0x8, because every block in executeBindings
                // includes 0x8 in its mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.item == variableId) {
            setItem((com.ixtatia.mbreachmekit.presentation.messagedetail.AttachmentDetailsItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.ixtatia.mbreachmekit.presentation.messagedetail.AttachmentDetailsItem Item) {
        // Moves the slot 0 observer from the old item to the new one, so a change notified by the
        // item itself rebinds both texts.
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
        // Only whole-value changes (BR._all) of the three watched fields count;
        // ObservableField.set notifies with that id. Anything else returns false and causes no
        // rebind.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
            // The field id doubles as the bit. For example, a subtitle change (id 2) sets 1 << 2 =
            // 0x4, which only the 0xd mask reads, so only the subtitle is redrawn.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbreachmekit.presentation.messagedetail.AttachmentDetailsItem item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        androidx.databinding.ObservableField<java.lang.String> itemSubtitle = null;
        // 0xb means the item, the title or a full invalidation changed. A title change alone (0x2)
        // leaves the subtitle block skipped.
        if ((dirtyFlags & 0xbL) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
            }
            // Re-registering slot 1 moves the observer to the current item's title field, or drops
            // it when there is no item. The title of a replaced item then stops triggering
            // rebinds.
            updateRegistration(1, itemTitle);
            // With no item or no title field, null is passed and the text view shows nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle != null ? itemTitle.get() : null);
        }
        // 0xd means the item, the subtitle or a full invalidation changed.
        if ((dirtyFlags & 0xdL) != 0) {
            if (item != null) {
                itemSubtitle = item.getSubtitle();
            }
            updateRegistration(2, itemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, itemSubtitle != null ? itemSubtitle.get() : null);
        }
        // Set only on full invalidation because mCallback1 never changes. The callback reads mItem
        // at click time rather than capturing it here.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    /**
     * Reads mItem when the click happens, so the item set last receives onSelect. A click with no
     * item does nothing, and sourceId is not checked because only one callback exists.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ixtatia.mbreachmekit.presentation.messagedetail.AttachmentDetailsItem item = mItem;
        if (item != null) {
            item.onSelect();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.title
        flag 2 (0x4L): item.subtitle
        flag 3 (0x8L): null
    flag mapping end*/
}
