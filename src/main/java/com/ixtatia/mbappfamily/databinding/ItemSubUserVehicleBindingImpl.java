/*
 * Keeps one sub-user row in step with a VehicleSubUserItem: the user name goes to profileName, the
 * temporary flag sets ivClock's visibility, the item's observable bitmap goes to profileImage, and
 * a click on the row calls the item's onItemClicked. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

public class ItemSubUserVehicleBindingImpl extends ItemSubUserVehicleBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callbackListener;
    /**
     * Bit 0x1 is the item, 0x2 its bitmap holder and 0x4 a full bind that also attaches the click
     * listener; starting at -1 makes hasPendingBindings report true before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemSubUserVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSubUserVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, the item (id 0) and its bitmap holder (id 1), matching the
        // cases in onFieldChange; bindings index 0 is the root, 1 the profile image, 2 the clock
        // icon and 3 the name.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[3]
            );
        // initialize fields and views
        this.ivClock.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.profileImage.setTag(null);
        this.profileName.setTag(null);
        setRootTag(root);
        // listeners
        this.callbackListener = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // runs rebind for dirty view flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces pending bits, yet 4 alone passes both masks in
            // executeBindings (4 & 0x7 and 4 & 0x5 are non-zero), so every view is rebound and the
            // listener attached.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setItem((com.ixtatia.mbappfamily.vehicleprofilelist.vehicleuseritem.VehicleSubUserItem) variable);
        }
        else {
            // Unknown variable ids are left alone and reported as false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixtatia.mbappfamily.vehicleprofilelist.vehicleuseritem.VehicleSubUserItem Item) {
        // Registers the item as local field 0; field and flag are set before the rebind request so
        // the next executeBindings sees the new item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.ixtatia.mbappfamily.vehicleprofilelist.vehicleuseritem.VehicleSubUserItem) object, fieldId);
            case 1 :
                return onChangeItemImageBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.ixtatia.mbappfamily.vehicleprofilelist.vehicleuseritem.VehicleSubUserItem Item, int fieldId) {
        // Only a whole-object notification marks the item dirty; a notification for a single
        // property id returns false and leaves the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ItemImageBitmap, int fieldId) {
        // Sets only 0x2, so executeBindings skips the name and clock (0x2 & 0x5 is 0) but reads
        // the bitmap again for profileImage.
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
            // Bits are copied and cleared together under the lock, so a change that arrives while
            // views are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemUserName = null;
        boolean ItemTemporaryIconVisible = false;
        boolean ItemTemporaryIconVisibleItemTemporaryIconVisible = false;
        androidx.databinding.ObservableField<android.graphics.Bitmap> ItemImageBitmap = null;
        com.ixtatia.mbappfamily.vehicleprofilelist.vehicleuseritem.VehicleSubUserItem Item = mItem;
        android.graphics.Bitmap ItemImageBitmapGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With no item the name stays null and the flag false, so the row shows no name
                // and the clock gets the visibility for false.
                if (Item != null) {
                    // read Item.userName
                    ItemUserName = Item.getUserName();
                    // read Item.temporaryIconVisible
                    ItemTemporaryIconVisible = Item.getTemporaryIconVisible();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(Item.temporaryIconVisible)
                ItemTemporaryIconVisibleItemTemporaryIconVisible = androidx.databinding.ViewDataBinding.safeUnbox(ItemTemporaryIconVisible);
            }

            if (Item != null) {
                // read Item.imageBitmap
                ItemImageBitmap = Item.getImageBitmap();
            }
            // Re-registered on every pass so the observer follows the bitmap holder of the current
            // item; after setItem, bit 0x1 passes the 0x7 mask and the old holder is swapped out.
            updateRegistration(1, ItemImageBitmap);

            // read Item.imageBitmap.get()
            if (ItemImageBitmap != null) {
                ItemImageBitmapGet = ItemImageBitmap.get();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivClock.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(ItemTemporaryIconVisibleItemTemporaryIconVisible));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, ItemUserName);
        }
        // Only a full bind carries 0x4, so the listener is attached once, not on every item
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.boundRoot.setOnClickListener(callbackListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ixtatia.mbappfamily.utils.bindings.ImageViewBindingsKt.setImageBitmap(this.profileImage, ItemImageBitmapGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean ItemJavaLangObjectNull = false;
        // item
        com.ixtatia.mbappfamily.vehicleprofilelist.vehicleuseritem.VehicleSubUserItem Item = mItem;



        // mItem is read once into a local, so a concurrent setItem(null) cannot cause a null
        // dereference; with no item the click does nothing, and sourceId needs no check because
        // only listener 1 exists.
        ItemJavaLangObjectNull = (Item) != (null);
        if (ItemJavaLangObjectNull) {



            Item.onItemClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.imageBitmap
        flag 2 (0x4L): null
    flag mapping end*/
}
