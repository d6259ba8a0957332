/*
 * Binding of the activity_certificate_error layout: the update and close buttons, bound to a
 * CertificateErrorViewModel.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.security.certificatepinning.CertificateErrorViewModel;

/**
 * Exposes the update and close buttons and the model that their clicks are sent to.
 */
public abstract class ActivityCertificateErrorBinding extends ViewDataBinding {
    @NonNull
    public final Button btnUpdate;
    @NonNull
    public final Button btnClose;

    @Bindable
    protected CertificateErrorViewModel mModel;

    /**
     * Both buttons are final and are assigned once from the views the subclass maps.
     */
    protected ActivityCertificateErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnUpdate, Button btnClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.btnClose = btnClose;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind. Clicks then go to this
     * model.
     */
    public abstract void setModel(@Nullable CertificateErrorViewModel model);

    /**
     * Returns the model set last, or null before any setModel.
     */
    @Nullable
    public CertificateErrorViewModel getModel() {
        return mModel;
    }
}
