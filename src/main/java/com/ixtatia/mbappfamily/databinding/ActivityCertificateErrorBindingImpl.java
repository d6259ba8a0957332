/*
 * Connects activity_certificate_error to a CertificateErrorViewModel: the update button calls onUpdateClicked,
 * the close button onCloseClicked (of the model bound when clicked). No observable fields.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds no expressions. Its only work is routing the two button clicks to the bound model.
 */
public class ActivityCertificateErrorBindingImpl extends ActivityCertificateErrorBinding {

    /**
     * Bit 0x1 marks a model change and 0x2 a full invalidation. The flags are 0x2 after
     * construction and 0x3 after a setModel.
     */
    private long mDirtyFlags = -1L;

    public ActivityCertificateErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, mapBindings fills its 3 slots, the root and both buttons, from tags in
        // the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityCertificateErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to find the buttons, now that the fields hold
        // them.
        this.btnUpdate.setTag(null);
        this.btnClose.setTag(null);
        // Reads mModel at click time, so it follows later setModel calls. With no model bound, the
        // click does nothing.
        this.btnUpdate.setOnClickListener(v -> {
            if (mModel != null) {
                mModel.onUpdateClicked();
            }
        });
        // Has the same null check as the update button, so a click before setModel is ignored.
        this.btnClose.setOnClickListener(v -> {
            if (mModel != null) {
                mModel.onCloseClicked();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the model id is taken. A value of another type throws ClassCastException in this
        // cast.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.security.certificatepinning.CertificateErrorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.security.certificatepinning.CertificateErrorViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs in the model bit, so a pending invalidation bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The listeners already read mModel directly, so a rebind just clears the bits.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
