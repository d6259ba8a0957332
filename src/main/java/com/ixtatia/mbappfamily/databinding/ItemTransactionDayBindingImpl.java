/*
 * Binds a day of transactions: its title and the rows of its transactions.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

public class ItemTransactionDayBindingImpl extends ItemTransactionDayBinding {

    /**
     * Only bit 0x1 is used: invalidateAll, setModel and onFieldChange set it, and executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemTransactionDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are looked up directly by id with findViewById instead of through a mapping table.
        super(bindingComponent, root, 0,
            (android.widget.TextView) root.findViewById(R.id.day_title),
            (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.day_transactions));
        root.setTag(null);
        setRootTag(root);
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
        // Ids other than BR.model are refused with false and leave the model untouched.
        if (BR.model != variableId) {
            return false;
        }
        setModel((com.ixtatia.mbappfamily.chargingtransactions.transactions.items.TransactionDayItem) variable);
        return true;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.chargingtransactions.transactions.items.TransactionDayItem model) {
        this.mModel = model;
        // Storing the item and then invalidating marks everything dirty and schedules a rebind.
        // Unlike the agreement binding, it sends no property-change notice for BR.model.
        invalidateAll();
    }

    /** Any watched LiveData that changes rebinds every view. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the base class to rebind after the dirty bit is set.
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
        // Read once into a local, so both views are filled from the same item even if setModel
        // runs in between.
        com.ixtatia.mbappfamily.chargingtransactions.transactions.items.TransactionDayItem model = mModel;
        // A null model sets the title text to null instead of leaving the old text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayTitle, model == null ? null : model.getTitle());
        // With a null model, null is passed to setItems. Otherwise the raw List cast hands the
        // day's items to the shared RecyclerView setItems helper.
        com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt.setItems(this.dayTransactions, model == null ? null : (java.util.List) model.getItems());
    }
}
