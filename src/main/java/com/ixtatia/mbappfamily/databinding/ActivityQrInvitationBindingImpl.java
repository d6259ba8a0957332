/*
 * Concrete binding of activity_qr_invitation with no variables and no observable fields: executeBindings has
 * nothing to push.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityQrInvitationBindingImpl extends ActivityQrInvitationBinding {

    /**
     * Bit 0x1 is the only flag and means a full rebind; invalidateAll in the constructor replaces
     * the all-ones start value.
     */
    private long mDirtyFlags = -1L;

    public ActivityQrInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The QR image is looked up by id and handed to the base constructor; zero observed fields
        // are registered.
        super(bindingComponent, root, 0, (android.widget.ImageView) root.findViewById(com.ixtatia.mbappfamily.R.id.image_qr_code));
        root.setTag(null);
        setRootTag(root);
        // Requests the first bind pass once the root holds this binding.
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
            // True until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The image is never written here; the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
