/*
 * Binds a parking stay's row: address, time and duration, price; a tap reports the stay.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

public class ItemParkingTransactionBindingImpl extends ItemParkingTransactionBinding {

    /**
     * One bit, 0x1, covers all three texts; -1 keeps the binding pending until the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemParkingTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Each view is looked up on the root by its id and handed to the base class, which keeps
        // it in a final field.
        super(bindingComponent, root, 0,
            (android.widget.TextView) root.findViewById(R.id.tv_address),
            (android.widget.TextView) root.findViewById(R.id.tv_time),
            (android.widget.TextView) root.findViewById(R.id.tv_price));
        root.setTag(null);
        setRootTag(root);
        // mModel is read at tap time, so a click follows the latest setModel; with no model, a tap
        // is ignored.
        root.setOnClickListener(v -> { if (mModel != null) mModel.onItemClicked(); });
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
        // Any id but BR.model is refused with false; a value of the wrong type fails the cast.
        if (BR.model != variableId) {
            return false;
        }
        setModel((com.ixtatia.mbappfamily.chargingtransactions.transactions.items.ParkingTransactionItem) variable);
        return true;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.chargingtransactions.transactions.items.ParkingTransactionItem model) {
        this.mModel = model;
        // Sets the single dirty bit and schedules the rebind through invalidateAll; no
        // property-change notification is sent from here.
        invalidateAll();
    }

    /** Any watched LiveData that changes rebinds every view. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Read once into a local, so all three texts come from the same item; a null model sets
        // each text to null, clearing it.
        com.ixtatia.mbappfamily.chargingtransactions.transactions.items.ParkingTransactionItem model = mModel;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, model == null ? null : model.getAddress());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, model == null ? null : model.getTime());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, model == null ? null : model.getPrice());
    }
}
