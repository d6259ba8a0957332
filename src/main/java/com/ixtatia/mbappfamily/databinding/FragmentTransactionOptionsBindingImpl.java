/*
 * Binds the transaction options: each row's click goes to the TransactionOptionsViewModel.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

public class FragmentTransactionOptionsBindingImpl extends FragmentTransactionOptionsBinding {

    /**
     * -1 until the constructor's invalidateAll sets 0x1, the only bit used.
     */
    private long mDirtyFlags = -1L;

    public FragmentTransactionOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Views come straight from findViewById on root; if an id is absent the field is null and
        // the setOnClickListener calls below throw NullPointerException.
        super(bindingComponent, root, 0,
            (android.widget.TextView) root.findViewById(R.id.option_charging),
            (android.widget.TextView) root.findViewById(R.id.option_parking),
            (android.widget.TextView) root.findViewById(R.id.option_shop));
        root.setTag(null);
        setRootTag(root);
        // Listeners are attached once here and look up mModel on each click, so changing the model
        // needs no rebinding, and clicks before setModel do nothing.
        this.optionCharging.setOnClickListener(v -> { if (mModel != null) mModel.onChargingClicked(); });
        this.optionParking.setOnClickListener(v -> { if (mModel != null) mModel.onParkingClicked(); });
        this.optionShop.setOnClickListener(v -> { if (mModel != null) mModel.onShopClicked(); });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Ids other than BR.model return false; the cast throws ClassCastException for another
        // type.
        if (BR.model != variableId) {
            return false;
        }
        setModel((com.ixtatia.mbappfamily.chargingtransactions.entry.TransactionOptionsViewModel) variable);
        return true;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.chargingtransactions.entry.TransactionOptionsViewModel model) {
        this.mModel = model;
        // Setting the model only marks 0x1 and schedules a rebind; no BR.model change notification
        // is sent here.
        invalidateAll();
    }

    /** Any watched LiveData that changes rebinds every view. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to schedule a rebind; the flag is set to 0x1, not
        // OR-ed, as it is the only bit.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.chargingtransactions.entry.TransactionOptionsViewModel model = mModel;
    }
}
