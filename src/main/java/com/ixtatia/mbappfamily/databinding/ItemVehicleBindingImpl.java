/*
 * Binds one selectable vehicle row to a VehicleItem: the item's observable image goes to
 * vehicleImage, its observable selection flag sets the isSelected view's visibility, the model and
 * optional license plate form modelName's text, and a row click calls the item's onClick. The
 * image holder, selection holder and item are watched as local fields 0, 1 and 2; each change sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under
 * the lock and, through masks, refreshes only the views that depend on what changed.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

public class ItemVehicleBindingImpl extends ItemVehicleBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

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
     * Bits: 0x1 image holder, 0x2 selection holder, 0x4 view model, 0x8 full bind with listener;
     * 0x10 and 0x20 are only set on the local copy inside executeBindings to pick the plate
     * suffix.
     */
    private long mDirtyFlags = -1L;

    public ItemVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields; bindings index 0 is the root, 1 the vehicle image, 2 the model
        // name and 3 the selection view.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // initialize fields and views
        this.isSelected.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.modelName.setTag(null);
        this.vehicleImage.setTag(null);
        setRootTag(root);
        // listeners
        this.callbackListener = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // runs rebind for dirty view flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone passes every mask in executeBindings (0xd, 0xe, 0xc and 0x8), so a full
            // rebind refreshes all views and attaches the click listener.
            mDirtyFlags = 8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.ixtatia.mbappfamily.send2car.vehicleselection.VehicleItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixtatia.mbappfamily.send2car.vehicleselection.VehicleItem ViewModel) {
        // Registers the view model as local field 2; field, dirty bit and notification are set
        // before the rebind request so the next executeBindings reads the new object.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on the ids given to updateRegistration: 0 for the image holder, 1
                // for the selection holder and 2 for the view model.
                return onChangeViewModelVehicleImage((androidx.databinding.ObservableField<com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImage>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVehicleSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.ixtatia.mbappfamily.send2car.vehicleselection.VehicleItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVehicleImage(androidx.databinding.ObservableField<com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImage> ViewModelVehicleImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVehicleSelected(androidx.databinding.ObservableBoolean ViewModelIsVehicleSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.ixtatia.mbappfamily.send2car.vehicleselection.VehicleItem ViewModel, int fieldId) {
        // Only whole-object notifications count; a single-property notification returns false and
        // causes no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatViewModelModelLicensePlate = null;
        androidx.databinding.ObservableField<com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImage> ViewModelVehicleImage = null;
        com.ixtatia.mbappfamily.send2car.vehicleselection.VehicleItem ViewModel = mViewModel;
        com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImage ViewModelVehicleImageGet = null;
        java.lang.String ViewModelModel = null;
        androidx.databinding.ObservableBoolean viewModelIsVehicleSelected = null;
        boolean viewModelIsVehicleSelectedBoolean = false;
        java.lang.String viewModelLicensePlate = null;
        boolean viewModelHasLicensePlate = false;
        java.lang.String licensePlateSuffix = null;

        // 0xd means image holder, view model or full bind, so a selection-only change (0x2) does
        // not reload the image.
        if ((dirtyFlags & 0xdL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.vehicleImage
                    ViewModelVehicleImage = ViewModel.getVehicleImage();
                }
                // Re-registering each pass moves the observer to the holder of the current view
                // model, so a replaced view model's image no longer drives this row.
                updateRegistration(0, ViewModelVehicleImage);


                if (ViewModelVehicleImage != null) {
                    // read ViewModel.vehicleImage.get()
                    ViewModelVehicleImageGet = ViewModelVehicleImage.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.isVehicleSelected
                    viewModelIsVehicleSelected = ViewModel.isVehicleSelected();
                }
                updateRegistration(1, viewModelIsVehicleSelected);


                if (viewModelIsVehicleSelected != null) {
                    // read ViewModel.isVehicleSelected.get()
                    viewModelIsVehicleSelectedBoolean = viewModelIsVehicleSelected.get();
                }
        }
        // 0xc means view model or full bind; changes to just the image or selection holder leave
        // the text alone.
        if ((dirtyFlags & 0xcL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.model
                    ViewModelModel = ViewModel.getModel();
                    // read ViewModel.licensePlate
                    viewModelLicensePlate = ViewModel.getLicensePlate();
                }


                // read !android.text.TextUtils.isEmpty(ViewModel.licensePlate)
                viewModelHasLicensePlate = !android.text.TextUtils.isEmpty(viewModelLicensePlate);
            // Inside this block the condition always holds; the branch records in the local flags
            // whether the plate is non-empty (0x20) or empty (0x10), and must run before the
            // suffix step reads them.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelHasLicensePlate) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: plate "AB 12" gives the suffix " (AB 12)"; a null or empty plate set 0x10
        // instead, so no suffix is built.
        if ((dirtyFlags & 0x20L) != 0) {

                // read " (" + ViewModel.licensePlate + ")"
                licensePlateSuffix = " (" + viewModelLicensePlate + ")";
        }
        // With model "Sedan" and plate "AB 12" the text is "Sedan (AB 12)"; with an empty plate it
        // is just "Sedan".
        if ((dirtyFlags & 0xcL) != 0) {

                // model, followed by the license plate in brackets when there is one
                stringFormatViewModelModelLicensePlate = java.lang.String.format("%s%s", ViewModelModel, viewModelHasLicensePlate ? licensePlateSuffix : "");
        }
        // With a null view model or selection holder the value stays false.
        if ((dirtyFlags & 0xeL) != 0) {

            this.isSelected.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(viewModelIsVehicleSelectedBoolean));
        }
        // The listener is attached only on a full bind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.boundRoot.setOnClickListener(callbackListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelName, stringFormatViewModelModelLicensePlate);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.ixtatia.mbappfamily.send2car.vehicleselection.VehicleItemKt.setVehicleImage(this.vehicleImage, ViewModelVehicleImageGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // viewModel
        com.ixtatia.mbappfamily.send2car.vehicleselection.VehicleItem ViewModel = mViewModel;



        // The view model is read once into a local, so clearing it concurrently cannot cause a
        // null dereference; with no view model a click does nothing.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {



            ViewModel.onClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.vehicleImage
        flag 1 (0x2L): viewModel.isVehicleSelected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): android.text.TextUtils.isEmpty(viewModel.licensePlate)
        flag 5 (0x20L): !android.text.TextUtils.isEmpty(viewModel.licensePlate)
    flag mapping end*/
}
