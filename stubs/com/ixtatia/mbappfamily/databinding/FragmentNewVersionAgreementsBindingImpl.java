/*
 * Stands in for the checked-in FragmentNewVersionAgreementsBindingImpl (src/main/java), which
 * stays out of the build until its view model NewVersionAgreementsPickViewModel is in it, so that
 * the app family mapper compiles: the plainest binding of fragment_new_version_agreements, with no
 * variables and no views. Delete it when the checked-in class comes back.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNewVersionAgreementsBindingImpl extends ViewDataBinding {

    private long mDirtyFlags = -1L;

    public FragmentNewVersionAgreementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
