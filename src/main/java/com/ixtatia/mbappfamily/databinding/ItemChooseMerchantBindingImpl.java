/*
 * Binds a merchant-chooser row: MerchantChooserItem's name, street, city and opening hours go into
 * four text views, and a click on the elevated root layout calls the item's
 * onShowDealerActionDialog. Dirty bit 0x1 is set when the item is replaced or reports a
 * whole-object change, and bit 0x2 by invalidateAll. executeBindings takes and clears the bits
 * under the lock, rewrites the texts when either bit is set and attaches the click listener only
 * for 0x2.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

public class ItemChooseMerchantBindingImpl extends ItemChooseMerchantBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The separator is the only view with an id but no expression; it goes to slot 5, and the
        // tagged views fill slots 0 to 4.
        sViewsWithIds.put(R.id.layout_separator, 5);
    }
    // views
    @NonNull
    private final com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ItemChooseMerchantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChooseMerchantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the item; the casts map slot 5 to the separator, 3 to the
        // city, 1 to the merchant name, 2 to the street and 4 to the opening hours.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[4]
            );
        this.mboundView0 = (com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCity.setTag(null);
        this.textMerchantName.setTag(null);
        this.textStreet.setTag(null);
        this.textWorkTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x2 still passes the 0x3 mask, so the texts
                // refresh along with the listener.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted; other ids report false and change nothing.
        if (BR.item == variableId) {
            setItem((com.ixtatia.mbappfamily.vehicleassignment.merchant.item.MerchantChooserItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixtatia.mbappfamily.vehicleassignment.merchant.item.MerchantChooserItem Item) {
        // Moves the slot 0 listener from any previous item to the new one before the item is
        // stored and marked dirty.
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
                return onChangeItem((com.ixtatia.mbappfamily.vehicleassignment.merchant.item.MerchantChooserItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.ixtatia.mbappfamily.vehicleassignment.merchant.item.MerchantChooserItem Item, int fieldId) {
        // Only a whole-object change marks the item bit; single-property notifications return
        // false and trigger no refresh here.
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
            // The bits are taken and cleared in one locked step so changes arriving during binding
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStreet = null;
        java.lang.String modelOpeningHours = null;
        java.lang.String modelCity = null;
        com.ixtatia.mbappfamily.vehicleassignment.merchant.item.MerchantChooserItem model = mItem;
        java.lang.String modelName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all four strings stay null and the text views are set to null.
                if (model != null) {
                    // read model.street
                    modelStreet = model.getStreet();
                    // read model.openingHours
                    modelOpeningHours = model.getOpeningHours();
                    // read model.city
                    modelCity = model.getCity();
                    // read model.name
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only invalidateAll sets 0x2, so replacing the item leaves the existing listener in
            // place.
            this.mboundView0.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCity, modelCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMerchantName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStreet, modelStreet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWorkTime, modelOpeningHours);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.ixtatia.mbappfamily.vehicleassignment.merchant.item.MerchantChooserItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // The item is read when the click happens, so a click with no item bound does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.onShowDealerActionDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
