/*
 * Binds one VehicleGarageItem to a garage row and forwards row clicks to the item. The row is a
 * GarageItemLayout root holding a vehicle image, a license plate text, an activation-state text, a
 * check icon, an indicator image and a banner image. The item and each of its seven observable
 * fields own one bit in mDirtyFlags, and bit 0x100 stands for a full invalidation. Setters and
 * change callbacks only set bits and request a rebind; executeBindings later takes and clears the
 * bits, re-reads only the fields whose masks match, re-registers those observables and pushes the
 * results to the views. Clicks arrive through mCallback32 and _internalCallbackOnClick.
 */
package com.ixtatia.mbappfamily.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

public class ItemVehicleGarageBindingImpl extends ItemVehicleGarageBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so there are no included layouts and no views found only by id, and
     * mapBindings locates all seven views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.ixtatia.mbappfamily.views.GarageItemLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    // Dirty flag tracking all bound variables.
    private long mDirtyFlags = -1L;

    public ItemVehicleGarageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        // 7 is the number of view slots: bindings[0] is the root GarageItemLayout, and slots 1 to
        // 6 are the child views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemVehicleGarageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root, Object[] bindings) {
        // 8 is the count of local observable field ids, 0 to 7, which match the cases in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline6TextView) bindings[5]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline5SerifTextView) bindings[1]
            );
        this.iv2018Banner.setTag(null);
        this.ivCheck.setTag(null);
        this.ivIndicatorImage.setTag(null);
        this.ivVehicle.setTag(null);
        this.mboundView0 = (com.ixtatia.mbappfamily.views.GarageItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActivationState.setTag(null);
        this.tvLicensePlate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x100 is part of every mask tested in
                // executeBindings, so this one bit makes every section run, including the
                // 0x100-only section that sets the check tint and the click listener.
                mDirtyFlags = 0x100L;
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
        // Only the item variable exists here, so any other id returns false. A value that is not a
        // VehicleGarageItem fails the cast with a ClassCastException.
        if (BR.item == variableId) {
            setItem((com.ixtatia.mbappfamily.vehicleselection.VehicleGarageItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixtatia.mbappfamily.vehicleselection.VehicleGarageItem Item) {
        // Registering under local id 0 before storing the field moves the change listener from the
        // previous item to the new one, so the old item's changes stop reaching onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every section mask, so a new item makes executeBindings re-read all
            // seven fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 item, 1 carImage, 2
        // mmeVehicleBannerVisible, 3 licensePlate, 4 indicatorImageUrl, 5 selected, 6 userVisible,
        // 7 indicatorImageVisible. Each id sets dirty bit 1 << id.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.ixtatia.mbappfamily.vehicleselection.VehicleGarageItem) object, fieldId);
            case 1 :
                return onChangeItemCarImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeItemMmeVehicleBannerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemLicensePlate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemIndicatorImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeItemUserVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeItemIndicatorImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeItem(com.ixtatia.mbappfamily.vehicleselection.VehicleGarageItem Item, int fieldId) {
        // Only a whole-object notification (BR._all) is acted on. A notification for one named
        // property of the item returns false and leaves the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCarImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemCarImage, int fieldId) {
        // ObservableField and ObservableBoolean notify with BR._all when their value is set, so
        // every set lands here. Returning true lets the base class schedule executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMmeVehicleBannerVisible(androidx.databinding.ObservableBoolean ItemMmeVehicleBannerVisible, int fieldId) {
        // This follows the same pattern with bit 0x4. For example, toggling the banner flag leaves
        // dirty at 0x4, which only the 0x105 section and the iv2018Banner update match.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLicensePlate(androidx.databinding.ObservableField<java.lang.String> ItemLicensePlate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIndicatorImageUrl(androidx.databinding.ObservableField<java.lang.String> ItemIndicatorImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserVisible(androidx.databinding.ObservableBoolean ItemUserVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIndicatorImageVisible(androidx.databinding.ObservableBoolean ItemIndicatorImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock the setters use. A change that
            // arrives while the views are being updated therefore sets fresh bits for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when item or one of its fields is null: false
        // flags, null strings and a null image.
        int ItemMmeVehicleBannerVisibleConvertBooleanToVisibleViewGONEViewVISIBLE = 0;
        int ItemSelectedTvActivationStateGetResourcesGetColorR_colorMbBlackTvActivationStateGetResourcesGetColorR_colorMbAccentPrimary = 0;
        java.lang.String itemLicensePlateGetValue = null;
        int ItemSelectedIvCheckVisibilityViewVISIBLEViewGONE = 0;
        boolean itemCarImageInt0 = false;
        androidx.databinding.ObservableBoolean itemSelected = null;
        androidx.databinding.ObservableField<java.lang.String> itemIndicatorImageUrl = null;
        androidx.databinding.ObservableBoolean itemUserVisible = null;
        android.graphics.drawable.Drawable itemCarImageGet = null;
        androidx.databinding.ObservableBoolean itemMmeVehicleBannerVisible = null;
        java.lang.String ItemSelectedAndroidStringTvActivationStateGetResourcesGetStringR_stringSelector_car_selection_status_activatedTvActivationStateGetResourcesGetStringR_stringSelector_car_selection_status_set_active = null;
        androidx.databinding.ObservableField<java.lang.String> itemLicensePlate = null;
        androidx.databinding.ObservableBoolean itemIndicatorImageVisible = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemCarImage = null;
        java.lang.String tvLicensePlateAndroidStringTvLicensePlateGetResourcesGetStringR_stringSelector_no_valid_plate = null;
        boolean itemIndicatorImageVisibleGetValue = false;
        java.lang.String itemIndicatorImageUrlGetValue = null;
        boolean itemUserVisibleGetValue = false;
        boolean itemSelectedGetValue = false;
        boolean itemMmeVehicleBannerVisibleGetValue = false;
        com.ixtatia.mbappfamily.vehicleselection.VehicleGarageItem item = mItem;

        // 0x1ff covers all nine input bits, 0x1 to 0x100. When none is set, nothing is read, and
        // every view update below is skipped too, because each of their masks lies inside 0x1ff.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x103 is item (0x1), carImage (0x2) and invalidate (0x100). Example: if only
            // carImage changes, dirty is 0x2 and 0x2 & 0x103 = 0x2, so only this section and the
            // ivVehicle update run.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (item != null) {
                        // read item.carImage
                        itemCarImage = item.getCarImage();
                    }
                    // This runs even when itemCarImage is null, which drops the registration that
                    // local id 1 held on an earlier image field.
                    updateRegistration(1, itemCarImage);


                    if (itemCarImage != null) {
                        // read item.carImage.getValue()
                        itemCarImageGet = itemCarImage.get();
                    }


                    // A null drawable means there is no image; the placeholder is substituted
                    // after this block.
                    itemCarImageInt0 = (itemCarImageGet) != (null); 
                if((dirtyFlags & 0x103L) != 0) {
                    if(itemCarImageInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Mask 0x105 covers item, the banner flag and invalidate. A null item or field leaves
            // the flag false before it is converted to a visibility value.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (item != null) {
                        // read item.mmeVehicleBannerVisible
                        itemMmeVehicleBannerVisible = item.getMmeVehicleBannerVisible();
                    }
                    updateRegistration(2, itemMmeVehicleBannerVisible);


                    if (itemMmeVehicleBannerVisible != null) {
                        // read item.mmeVehicleBannerVisible.getValue()
                        itemMmeVehicleBannerVisibleGetValue = itemMmeVehicleBannerVisible.get();
                    }

                // read item.mmeVehicleBannerVisible.getValue().convertBooleanToVisibility()
                ItemMmeVehicleBannerVisibleConvertBooleanToVisibleViewGONEViewVISIBLE = com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(itemMmeVehicleBannerVisibleGetValue);
            }
            // Mask 0x109 covers item, licensePlate and invalidate.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (item != null) {
                        // read item.licensePlate
                        itemLicensePlate = item.getLicensePlate();
                    }
                    updateRegistration(3, itemLicensePlate);


                    if (itemLicensePlate != null) {
                        // read item.licensePlate.getValue()
                        itemLicensePlateGetValue = itemLicensePlate.get();
                    }


                    // TextUtils.isEmpty treats null and zero-length text alike. So a missing
                    // field, a null value or an empty value all show the selector_no_valid_plate
                    // text, while a plate such as B-XY 123 is shown as it is.
                    boolean itemLicensePlateGetInt0 = !android.text.TextUtils.isEmpty(itemLicensePlateGetValue); 
                if((dirtyFlags & 0x109L) != 0) {
                    if(itemLicensePlateGetInt0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read !isEmpty(item.licensePlate.getValue()) ? item.licensePlate.getValue() : tvLicensePlate.getResources().getString(R.string.selector_no_valid_plate)
                    tvLicensePlateAndroidStringTvLicensePlateGetResourcesGetStringR_stringSelector_no_valid_plate = itemLicensePlateGetInt0 ? itemLicensePlateGetValue : tvLicensePlate.getResources().getString(R.string.selector_no_valid_plate);
            }
            // Mask 0x111. The URL is only read here and is handed, even if null, to
            // loadImageFromUrlAsResource further down.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (item != null) {
                        // read item.indicatorImageUrl
                        itemIndicatorImageUrl = item.getIndicatorImageUrl();
                    }
                    updateRegistration(4, itemIndicatorImageUrl);


                    if (itemIndicatorImageUrl != null) {
                        // read item.indicatorImageUrl.getValue()
                        itemIndicatorImageUrlGetValue = itemIndicatorImageUrl.get();
                    }
            }
            // Mask 0x121. The selected boolean drives three outputs: the check icon's visibility,
            // the activation text (activated or set_active) and the text color (mb_black when
            // selected, mb_accent_primary otherwise).
            if ((dirtyFlags & 0x121L) != 0) {

                    if (item != null) {
                        // read item.selected
                        itemSelected = item.getSelected();
                    }
                    updateRegistration(5, itemSelected);


                    if (itemSelected != null) {
                        // read item.selected.get()
                        itemSelectedGetValue = itemSelected.get();
                    }
                if((dirtyFlags & 0x121L) != 0) {
                    if(itemSelectedGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read item.selected.get().convertBooleanToVisibility()
                    ItemSelectedIvCheckVisibilityViewVISIBLEViewGONE = com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(itemSelectedGetValue);

                // read item.selected.get() ? tvActivationState.getResources().getString(R.string.selector_car_selection_status_activated) : tvActivationState.getResources().getString(R.string.selector_car_selection_status_set_active)
                ItemSelectedAndroidStringTvActivationStateGetResourcesGetStringR_stringSelector_car_selection_status_activatedTvActivationStateGetResourcesGetStringR_stringSelector_car_selection_status_set_active = itemSelectedGetValue ? tvActivationState.getResources().getString(R.string.selector_car_selection_status_activated) : tvActivationState.getResources().getString(R.string.selector_car_selection_status_set_active);
                // read item.selected.get() ? tvActivationState.getResources().getColor(R.color.mb_black) : tvActivationState.getResources().getColor(R.color.mb_accent_primary)
                ItemSelectedTvActivationStateGetResourcesGetColorR_colorMbBlackTvActivationStateGetResourcesGetColorR_colorMbAccentPrimary = itemSelectedGetValue ? getColorFromResource(tvActivationState, R.color.mb_black) : getColorFromResource(tvActivationState, R.color.mb_accent_primary);
            }
            // Mask 0x141. The value read here goes to the root layout's setUserVisible.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (item != null) {
                        // read item.userVisible
                        itemUserVisible = item.getUserVisible();
                    }
                    updateRegistration(6, itemUserVisible);


                    if (itemUserVisible != null) {
                        // read item.userVisible.get()
                        itemUserVisibleGetValue = itemUserVisible.get();
                    }
            }
            // Mask 0x181. Only the indicator's visibility is read here; its image comes from the
            // 0x111 section.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (item != null) {
                        // read item.indicatorImageVisible
                        itemIndicatorImageVisible = item.getIndicatorImageVisible();
                    }
                    updateRegistration(7, itemIndicatorImageVisible);


                    if (itemIndicatorImageVisible != null) {
                        // read item.indicatorImageVisible.getValue()
                        itemIndicatorImageVisibleGetValue = itemIndicatorImageVisible.get();
                    }
            }
        }

        // Whenever the image section ran and found no drawable, img_vehicle_placeholder is loaded
        // from ivVehicle's context. A row with a null item or no car image therefore still shows a
        // vehicle picture.
        if ((dirtyFlags & 0x103L) != 0) {
                if(!itemCarImageInt0) {

                    itemCarImageGet = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVehicle.getContext(), R.drawable.img_vehicle_placeholder);
                }
        }

        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView0.setUserVisible(itemUserVisibleGetValue);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.iv2018Banner.setVisibility(ItemMmeVehicleBannerVisibleConvertBooleanToVisibleViewGONEViewVISIBLE);
        }
        // This runs only after invalidateAll, because the check tint is a fixed accent color and
        // the click listener does not depend on the item.
        if ((dirtyFlags & 0x100L) != 0) {

            com.ixtatia.mbappfamily.utils.bindings.ImageViewBindingsKt.setColorFilter(this.ivCheck, getColorFromResource(ivCheck, R.color.mb_accent_primary));
            this.mboundView0.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.ivCheck.setVisibility(ItemSelectedIvCheckVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivationState, ItemSelectedAndroidStringTvActivationStateGetResourcesGetStringR_stringSelector_car_selection_status_activatedTvActivationStateGetResourcesGetStringR_stringSelector_car_selection_status_set_active);
            this.tvActivationState.setTextColor(ItemSelectedTvActivationStateGetResourcesGetColorR_colorMbBlackTvActivationStateGetResourcesGetColorR_colorMbAccentPrimary);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVehicle, itemCarImageGet);
        }
        // The visibility and the image of ivIndicatorImage come from separate observables, so each
        // is updated only when its own bit is dirty.
        if ((dirtyFlags & 0x181L) != 0) {

            this.ivIndicatorImage.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(itemIndicatorImageVisibleGetValue));
        }
        if ((dirtyFlags & 0x111L) != 0) {

            com.ixtatia.mbappfamily.utils.bindings.ImageViewBindingsKt.loadImageFromUrlAsResource(this.ivIndicatorImage, itemIndicatorImageUrlGetValue);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlate, tvLicensePlateAndroidStringTvLicensePlateGetResourcesGetStringR_stringSelector_no_valid_plate);
        }
    }
    /**
     * mCallback32 is the only callback created here and it uses id 1, so sourceId is not checked
     * and the clicked view is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.ixtatia.mbappfamily.vehicleselection.VehicleGarageItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // The check is made on the local copy, not on mItem, so a setItem(null) made between the
        // check and the call cannot cause a NullPointerException. A click with no item does
        // nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onItemClicked();
        }
    }
}
