/*
 * Binds one charging-transaction row: a ChargingTransactionItem supplies price, kWh, address and
 * time, which are written into four text views, and a click on the root layout is forwarded to the
 * item's onItemClicked. Setting the model, or a whole-object change notification from it, sets
 * dirty bit 0x1, while invalidateAll sets bit 0x2, which also installs the click listener.
 * requestRebind leads to executeBindings, which takes and clears the bits under the object lock
 * and updates only the views those bits cover. Clicks arrive through the OnClickListener wrapper
 * created with source id 1, which calls back into _internalCallbackOnClick.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

public class ItemChargingTransactionsBindingImpl extends ItemChargingTransactionsBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemChargingTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers slots 0 to 6, matching the highest slot used in the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChargingTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, which setModel uses as slot 0
        // for the model; the casts place array slots into the base-class fields in constructor
        // order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[1]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[4]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that let mapBindings find these views are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvKwh.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // This runs last so the first executeBindings sees a full refresh; with no model yet, the
        // text views receive null and the kWh text is formatted with 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x2 lies inside the 0x3 mask used by
                // executeBindings, so the texts are still refreshed along with the listener.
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
        // Only BR.model is accepted; any other id leaves the binding unchanged and reports false.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.chargingtransactions.transactions.items.ChargingTransactionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.chargingtransactions.transactions.items.ChargingTransactionItem Model) {
        // Registering slot 0 drops the listener on any previous model and listens to the new one,
        // so its change notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixtatia.mbappfamily.chargingtransactions.transactions.items.ChargingTransactionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixtatia.mbappfamily.chargingtransactions.transactions.items.ChargingTransactionItem Model, int fieldId) {
        // Only a whole-object change (BR._all) marks the model bit; a notification for a single
        // named property returns false and causes no refresh here.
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
            // The bits are taken and cleared in one locked step, so a change arriving while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPrice = null;
        int modelKWh = 0;
        java.lang.String kwhTextView = null;
        java.lang.String modelAddress = null;
        java.lang.String modelTime = null;
        com.ixtatia.mbappfamily.chargingtransactions.transactions.items.ChargingTransactionItem model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the strings stay null and modelKWh stays 0, so the kWh view
                // still shows the unit string formatted with 0.
                if (model != null) {
                    // read model.price
                    modelPrice = model.getPrice();
                    // read model.kWh
                    modelKWh = model.getKWh();
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.time
                    modelTime = model.getTime();
                }
                // read @string/transaction_charging_unit_kwh
                kwhTextView = tvKwh.getResources().getString(R.string.transaction_charging_unit_kwh, modelKWh);
        }
        // Only invalidateAll sets 0x2, so replacing the model rewrites the texts but never
        // reattaches the listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, modelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKwh, kwhTextView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, modelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.ixtatia.mbappfamily.chargingtransactions.transactions.items.ChargingTransactionItem model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model is read at click time, so a click while no model is set does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
