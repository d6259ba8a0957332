/*
 * Concrete binding of item_soe_agreement: shows the agreement's title and state in the checkbox,
 * hands changes to the item and shows the read link when the item has one.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.tou.soe.items.SoeAgreementItem;

public class ItemSoeAgreementBindingImpl extends ItemSoeAgreementBinding {

    /**
     * Dirty bits: setModel sets 0x1 and invalidateAll sets 0x2, and zero means the views already
     * show the item. It starts as all ones until the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    public ItemSoeAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are tracked, which is why onFieldChange just returns false.
        super(bindingComponent, root, 0);
        root.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.model == variableId) {
            // Any other object passed under BR.model fails this cast with a ClassCastException.
            setModel((SoeAgreementItem) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable SoeAgreementItem Model) {
        this.mModel = Model;
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        final SoeAgreementItem model = mModel;
        // The listener is detached first so that setChecked below does not fire it and echo the
        // bound value back into the item. With a null model the listener stays removed and the
        // views keep their last text.
        checkbox.setOnCheckedChangeListener(null);
        if (model == null) return;
        checkbox.setText(model.getTitle());
        checkbox.setChecked(model.getChecked());
        checkbox.setOnCheckedChangeListener((button, checked) -> model.onCheckedChanged(checked));
        // A null read text hides the link with GONE, so it takes no space; its text, colour and
        // click handler are still set either way.
        readLink.setVisibility(model.getReadText() != null ? View.VISIBLE : View.GONE);
        readLink.setText(model.getReadText());
        readLink.setTextColor(model.getLinkColor());
        readLink.setOnClickListener(v -> model.onReadClicked());
    }
}
