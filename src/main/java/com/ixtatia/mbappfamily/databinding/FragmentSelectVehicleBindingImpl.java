/*
 * Keeps the vehicle selection screen bound to a VehicleSelectionViewModel: it fills the vehicle
 * list from the model's observable list and sends the back and choose buttons to model methods.
 * Bits in mDirtyFlags record what changed: 0x1 means the list's value changed, 0x2 a new model and
 * 0x4 a full refresh. executeBindings takes a snapshot of the flags and clears them under the
 * lock, then refreshes only what they require. Both click listeners share one callback method,
 * which branches on the source id given when each listener was created.
 */
package com.ixtatia.mbappfamily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.generated.callback.OnClickListener;
import com.ixtatia.mbappfamily.send2car.vehicleselection.VehicleItem;
import com.ixtatia.mbappfamily.send2car.vehicleselection.VehicleSelectionViewModel;
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList;
import com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;

public class FragmentSelectVehicleBindingImpl extends FragmentSelectVehicleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all four slots are filled from marker tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @NonNull
    private final View.OnClickListener mCallback27;
    @NonNull
    private final View.OnClickListener mCallback26;

    public FragmentSelectVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root layout, 1 vehiclesList, 2 btnBack and 3 btnChooseVehicle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSelectVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the vehicle list, registered under id 0.
        super(bindingComponent, root, 1
            , (MBPrimaryButton) bindings[2]
            , (MBPrimaryButton) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.btnBack.setTag(null);
        this.btnChooseVehicle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vehiclesList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks tested in executeBindings, so the first pass
                // attaches the listeners and loads the list.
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
        // Unknown variable ids return false and change nothing.
        if (BR.model == variableId) {
            setModel((VehicleSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable VehicleSelectionViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 lies in mask 0x7, so a new model causes the list to be reread from it and
            // registered again under id 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only registration id 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVehiclesViewList((MutableLiveArrayList<VehicleItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVehiclesViewList(MutableLiveArrayList<VehicleItem> ModelVehiclesViewList, int fieldId) {
        // Only BR._all counts as a change. Returning true makes the base class schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleSelectionViewModel model = mModel;
        MutableLiveArrayList<VehicleItem> modelVehiclesViewList = null;

        // Any of the three bits causes the list to be reread. With no model, null is registered in
        // place of the earlier list and null is passed to setItems.
        if ((dirtyFlags & 0x7L) != 0) {
            // read model.vehiclesViewList
            if ((model) != null) {
                modelVehiclesViewList = model.getVehiclesViewList();
            }
            updateLiveDataRegistration(0, modelVehiclesViewList);
            if ((modelVehiclesViewList) != null) {
                modelVehiclesViewList.getValue();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {
            // Only set on a full refresh, because the listener objects never change after
            // construction.
            this.btnBack.setOnClickListener(mCallback26);
            this.btnChooseVehicle.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerViewBindingsKt.setItems(this.vehiclesList, modelVehiclesViewList);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Clicks that arrive with a null model do nothing, and any source id other than 1 or 2 is
        // ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model
                VehicleSelectionViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.selectVehicle();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                VehicleSelectionViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.backToSendFragment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
