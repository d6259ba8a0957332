/*
 * Binds a month of parking: progress, the total price and the days handed to the list's adapter.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * Watches four LiveData of the view model and copies their current values into the spinner, the
 * total's container and text, and the day list. Setting a model or any watched value changing sets
 * the one dirty bit and schedules a rebind. executeBindings then re-registers all four sources and
 * rewrites every view, so there is no partial update: one changed price still resets the spinner,
 * container and list.
 */
public class FragmentParkingTransactionsBindingImpl extends FragmentParkingTransactionsBinding {

    private long mDirtyFlags = -1L;

    public FragmentParkingTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of LiveData slots, matching registrations 0 to 3 in executeBindings.
        super(bindingComponent, root, 4,
            (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.recycler),
            (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) root.findViewById(R.id.progress),
            (android.view.View) root.findViewById(R.id.overall_data),
            (android.widget.TextView) root.findViewById(R.id.overall_price));
        // Clears any tag the layout put on the root, then setRootTag stores this binding there so
        // it can be found from the view.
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
        // Only the model variable belongs to this layout; any other id returns false. A value of
        // the wrong type fails the cast.
        if (BR.model != variableId) {
            return false;
        }
        setModel((com.ixtatia.mbappfamily.chargingtransactions.transactions.parking.ParkingTransactionsViewModel) variable);
        return true;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.chargingtransactions.transactions.parking.ParkingTransactionsViewModel model) {
        this.mModel = model;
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
        // Cleared first, so a change arriving while the views are written marks the binding dirty
        // again instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.chargingtransactions.transactions.parking.ParkingTransactionsViewModel model = mModel;
        // Each slot is re-pointed at the current model's LiveData; with a null model all four are
        // unregistered.
        updateLiveDataRegistration(0, model == null ? null : model.getProgressVisible());
        updateLiveDataRegistration(1, model == null ? null : model.getOverallDataVisible());
        updateLiveDataRegistration(2, model == null ? null : model.getOverallPrice());
        updateLiveDataRegistration(3, model == null ? null : model.getItems());
        // Boolean.TRUE.equals treats a null or false value as hidden: for example an unset
        // progress LiveData gives GONE, not an error.
        this.progress.setVisibility(model != null && Boolean.TRUE.equals(model.getProgressVisible().getValue()) ? View.VISIBLE : View.GONE);
        this.overallData.setVisibility(model != null && Boolean.TRUE.equals(model.getOverallDataVisible().getValue()) ? View.VISIBLE : View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overallPrice, model == null ? null : model.getOverallPrice().getValue());
        com.ixtatia.mbappfamily.chargingtransactions.transactions.TransactionsAdapterKt.setTransactionDays(this.recycler, model == null ? null : model.getItems().getValue());
    }
}
