/*
 * Concrete binding of fragment_support_phone_anonymous: finds the views by id and keeps the model variable; the screen itself observes the model and fills the views.
 */
package com.ixtatia.mbappfamily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.support.viewmodels.SupportPhoneAnonymousViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton;

public class FragmentSupportPhoneAnonymousBindingImpl extends FragmentSupportPhoneAnonymousBinding {

    /**
     * Gives btn_call slot 1 and btn_legal slot 2 in the array from mapBindings; slot 0 holds the
     * view whose tag is cleared below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_call, 1);
        sViewsWithIds.put(R.id.btn_legal, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSupportPhoneAnonymousBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-element array: slot 0 and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSupportPhoneAnonymousBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If btn_call or btn_legal is not of the button type cast to here, construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (MBPrimaryButton) bindings[1]
            , (MBSecondaryButton) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The 0x2 written by invalidateAll is what lets the first executeBindings attach both
        // click listeners.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.model is refused with false; the cast rejects values of the wrong
        // type.
        if (BR.model == variableId) {
            setModel((SupportPhoneAnonymousViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable SupportPhoneAnonymousViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // Only 0x1 is set, so a later pass does not attach the listeners again: 0x1 & 0x2 is 0
            // and executeBindings just clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells callbacks registered on this binding that BR.model changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setModel during this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listeners read the model at click time, so they are attached once
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCall.setOnClickListener(v -> {
                // Read once into a local so the null check and onCallClicked see the same model; a
                // click before any model is set does nothing.
                SupportPhoneAnonymousViewModel model = mModel;
                if (model != null) {
                    model.onCallClicked();
                }
            });
            this.btnLegal.setOnClickListener(v -> {
                SupportPhoneAnonymousViewModel model = mModel;
                if (model != null) {
                    model.onLegalClicked();
                }
            });
        }
    }
}
