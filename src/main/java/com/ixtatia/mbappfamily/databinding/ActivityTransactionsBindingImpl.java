/*
 * Binds the month bar to the TransactionsViewModel: the month's title, the arrows enabled within the range, their clicks.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

public class ActivityTransactionsBindingImpl extends ActivityTransactionsBinding {

    private long mDirtyFlags = -1L;

    public ActivityTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three local fields: slots 0, 1 and 2 hold the monthTitle, previousMonthEnabled and
        // nextMonthEnabled LiveData registered in executeBindings.
        super(bindingComponent, root, 3,
            (android.widget.TextView) root.findViewById(R.id.previous_month),
            (android.widget.TextView) root.findViewById(R.id.month_title),
            (android.widget.TextView) root.findViewById(R.id.next_month));
        root.setTag(null);
        setRootTag(root);
        // These listeners are set once here and read mModel at click time, so the arrows follow a
        // model swap without new listeners; with no model, a click does nothing.
        this.previousMonth.setOnClickListener(v -> { if (mModel != null) mModel.onPreviousMonthClicked(); });
        this.nextMonth.setOnClickListener(v -> { if (mModel != null) mModel.onNextMonthClicked(); });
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
        if (BR.model != variableId) {
            return false;
        }
        setModel((com.ixtatia.mbappfamily.chargingtransactions.transactions.TransactionsViewModel) variable);
        return true;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.chargingtransactions.transactions.TransactionsViewModel model) {
        this.mModel = model;
        // Marks everything dirty and schedules a rebind; no property-change notification is sent.
        invalidateAll();
    }

    /** Any watched LiveData that changes rebinds every view. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Returning true reports the change as used, so the framework schedules a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared but never tested, so every pass re-registers and rewrites all
        // three views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.chargingtransactions.transactions.TransactionsViewModel model = mModel;
        // Passing null drops the slot's observer, so a removed model stops triggering rebinds; the
        // LiveData is observed only while a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, model == null ? null : model.getMonthTitle());
        updateLiveDataRegistration(1, model == null ? null : model.getPreviousMonthEnabled());
        updateLiveDataRegistration(2, model == null ? null : model.getNextMonthEnabled());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthTitle, model == null ? null : model.getMonthTitle().getValue());
        // Boolean.TRUE.equals turns a null value or a null model into false, so, for example, a
        // previousMonthEnabled holding null leaves the arrow disabled.
        this.previousMonth.setEnabled(model != null && Boolean.TRUE.equals(model.getPreviousMonthEnabled().getValue()));
        this.nextMonth.setEnabled(model != null && Boolean.TRUE.equals(model.getNextMonthEnabled().getValue()));
    }
}
