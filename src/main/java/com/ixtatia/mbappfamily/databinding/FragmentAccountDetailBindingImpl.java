/*
 * Binds a provider's account: name and description, connect when not connected (and the provider offers it), disconnect when connected, progress.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * One dirty bit for the whole layout: any change, whether a new model or a LiveData update,
 * rebinds every view.
 */
public class FragmentAccountDetailBindingImpl extends FragmentAccountDetailBinding {

    /**
     * Starts at -1 so a pass is pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 reserves an observer slot for progressVisible; each view is looked up by its id in the
        // root.
        super(bindingComponent, root, 1,
            (android.widget.TextView) root.findViewById(R.id.account_name),
            (android.widget.TextView) root.findViewById(R.id.account_description),
            (android.widget.TextView) root.findViewById(R.id.connect_account),
            (android.widget.TextView) root.findViewById(R.id.disconnect_account),
            (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) root.findViewById(R.id.progress));
        root.setTag(null);
        setRootTag(root);
        // Both lambdas read mModel when clicked, so they need no update on setModel; with no model
        // a click does nothing.
        this.connectAccount.setOnClickListener(v -> { if (mModel != null) mModel.onConnectClicked(); });
        this.disconnectAccount.setOnClickListener(v -> { if (mModel != null) mModel.onDisconnectClicked(); });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit in use, so invalidating everything and marking a single change
            // look the same.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returning inside the synchronized block still releases the lock.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.model is refused with false.
        if (BR.model != variableId) {
            return false;
        }
        setModel((com.ixtatia.mbappfamily.accountlinkage.detail.AccountDetailViewModel) variable);
        return true;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.accountlinkage.detail.AccountDetailViewModel model) {
        this.mModel = model;
        // Storing the model is followed by a full invalidate and rebind.
        invalidateAll();
    }

    /** Any watched LiveData that changes rebinds every view. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither localFieldId nor fieldId is checked, so every notification that reaches this
        // method schedules a rebind.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the views are read, so a change during the pass sets the bit again
            // and triggers another.
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.accountlinkage.detail.AccountDetailViewModel model = mModel;
        // Slot 0 follows the current model's progressVisible; a new model moves the observer, and
        // a null model removes it.
        updateLiveDataRegistration(0, model == null ? null : model.getProgressVisible());
        // With no model both texts are set to null; otherwise they come from the linkage's vendor
        // display name and description.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountName, model == null ? null : model.getLinkage().getVendorDisplayName());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountDescription, model == null ? null : model.getLinkage().getDescription());
        // Example: connected false with a non-null connect URL gives VISIBLE; a null URL gives
        // GONE even when not connected; no model gives GONE.
        this.connectAccount.setVisibility(model != null && !model.getConnected() && model.getLinkage().getConnectUrl() != null ? View.VISIBLE : View.GONE);
        // Needs connected to be true, while connect needs it false, so at most one of the two
        // buttons is shown.
        this.disconnectAccount.setVisibility(model != null && model.getConnected() ? View.VISIBLE : View.GONE);
        // Boolean.TRUE.equals treats a null value as false, so an unset progress value hides the
        // spinner.
        this.progress.setVisibility(model != null && Boolean.TRUE.equals(model.getProgressVisible().getValue()) ? View.VISIBLE : View.GONE);
    }
}
