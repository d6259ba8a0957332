/*
 * Binds the success page: the linked provider's message; done finishes the flow.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * Observes nothing (0 local field slots), so the message is refreshed only after setModel or
 * invalidateAll.
 */
public class FragmentAccountLinkageSuccessBindingImpl extends FragmentAccountLinkageSuccessBinding {

    /**
     * -1 marks a pass as pending from construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountLinkageSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observer slots; both views are looked up by id in the root.
        super(bindingComponent, root, 0,
            (android.widget.TextView) root.findViewById(R.id.success_message),
            (android.widget.TextView) root.findViewById(R.id.success_done));
        root.setTag(null);
        setRootTag(root);
        // Reads mModel at click time, so a model set later is used without a new listener; with no
        // model the click does nothing.
        this.successDone.setOnClickListener(v -> { if (mModel != null) mModel.onDoneClicked(); });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit 0x1 covers the whole layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is released on return from the synchronized block.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted; any other id returns false.
        if (BR.model != variableId) {
            return false;
        }
        setModel((com.ixtatia.mbappfamily.accountlinkage.success.AccountLinkageSuccessViewModel) variable);
        return true;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.accountlinkage.success.AccountLinkageSuccessViewModel model) {
        this.mModel = model;
        // A new model triggers a full rebind so the message shows the new name.
        invalidateAll();
    }

    /** Any watched LiveData that changes rebinds every view. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings registers no LiveData, so nothing in this class feeds this method.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before reading the model, so a concurrent invalidate sets the bit again and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.accountlinkage.success.AccountLinkageSuccessViewModel model = mModel;
        // With a model, getName() is substituted into account_linkage_success_message; with none
        // the text is null. The name is read once per pass and is not observed.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successMessage, model == null ? null : successMessage.getResources().getString(R.string.account_linkage_success_message, model.getName()));
    }
}
