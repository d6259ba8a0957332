/*
 * Concrete binding of activity_service_detail: the service's title and description in the header,
 * and the account linkage row (text and arrow), shown when the model offers it; a tap on the row
 * goes to model.onAccountLinkageSelected. The model's fields are plain values, read on a model swap.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

public class ActivityServiceDetailBindingImpl extends ActivityServiceDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found only by id, not by binding tag: root_header goes to slot 5 and
        // iv_icon to slot 6 of the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_header, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityServiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root, 1 to 4 are the views tagged for binding, and 5 and
        // 6 are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityServiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout) bindings[5]
            , (com.ixtatia.mbuikit.widgets.textviews.MBSubtitle2TextView) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView) bindings[1]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to find the bound views; the id-only views in
        // slots 5 and 6 aren't touched.
        this.ivArrow.setTag(null);
        this.tvHeaderDescription.setTag(null);
        this.tvHeaderTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and 0x1 means the model changed; executeBindings
                // tests both with the mask 0x3.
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
        // Only BR.model is accepted; a value of another type makes the cast throw
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetailViewModel) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs in bit 0x1, so a pending 0x2 is kept; for example, 0x2 becomes 0x3, which still
            // passes the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its model property changed, then schedules the
        // rebind that reads the new model.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so later changes in the model reach the views only through
        // another setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetailViewModel model = mModel;
        // With a null model nothing is written, so the views keep what they last showed.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            // Computed once and applied to both tvTitle and ivArrow, so the row's text and arrow
            // show or hide together.
            int linkageVisibility = com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(model.getAccountLinkageVisible());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTitle, model.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderDescription, model.getDescription());
            this.tvTitle.setVisibility(linkageVisibility);
            this.ivArrow.setVisibility(linkageVisibility);
            // The listener captures this pass's model; after a swap, the next rebind replaces it.
            this.tvTitle.setOnClickListener(v -> model.onAccountLinkageSelected());
        }
    }
}
