/*
 * Declares the views of the item_inbox_message layout as final public fields, plus the bindable
 * item that the concrete binding displays. The static factories either inflate that layout or bind
 * a view that was already inflated from it, all through ViewDataBinding. The fields are set once
 * in the constructor, so callers reach the row's views straight from the binding. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
 */
package com.ixtatia.mbreachmekit.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbreachmekit.R;

public abstract class ItemInboxMessageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gStart;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAttachments;
    @NonNull
    public final com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvAttachmentsCount;
    @NonNull
    public final com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvContent;
    @NonNull
    public final com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvSender;
    @NonNull
    public final com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvTime;
    @NonNull
    public final com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvTitle;
    @NonNull
    public final View vRead;

    @Bindable
    protected com.ixtatia.mbreachmekit.presentation.messageoverview.InboxMessageItem mItem;

    protected ItemInboxMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.Guideline gEnd, androidx.constraintlayout.widget.Guideline gStart,
        androidx.recyclerview.widget.RecyclerView rvAttachments,
        com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvAttachmentsCount,
        com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvContent,
        com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvSender,
        com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvTime,
        com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvTitle,
        View vRead) {
        // _localFieldCount comes from the subclass and sets how many observables it can register;
        // ItemInboxMessageBindingImpl passes 9.
        super(_bindingComponent, _root, _localFieldCount);
        this.gEnd = gEnd;
        this.gStart = gStart;
        this.rvAttachments = rvAttachments;
        this.tvAttachmentsCount = tvAttachmentsCount;
        this.tvContent = tvContent;
        this.tvSender = tvSender;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vRead = vRead;
    }
    /**
     * In ItemInboxMessageBindingImpl this stores the item, marks every item-dependent view dirty
     * and requests a rebind. Passing null leaves the texts null and hides the attachment list and
     * count.
     */
    public abstract void setItem(@Nullable com.ixtatia.mbreachmekit.presentation.messageoverview.InboxMessageItem Item);
    @Nullable
    public com.ixtatia.mbreachmekit.presentation.messageoverview.InboxMessageItem getItem() {
        return mItem;
    }
    @NonNull
    public static ItemInboxMessageBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup viewGroup, boolean attachToRoot) {
        // viewGroup supplies the layout parameters for the inflated row, and attachToRoot decides
        // whether the row is also added to viewGroup.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemInboxMessageBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup viewGroup, boolean attachToRoot, @NonNull java.lang.Object component) {
        return (ItemInboxMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_inbox_message, viewGroup, attachToRoot, component);
    }
    @NonNull
    public static ItemInboxMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemInboxMessageBinding inflate(@NonNull LayoutInflater inflater, @NonNull java.lang.Object component) {
        // With no parent, the inflated row gets no parent layout parameters and is not attached to
        // anything.
        return (ItemInboxMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_inbox_message, null, false, component);
    }
    @NonNull
    public static ItemInboxMessageBinding bind(@NonNull View view)  {
        // The view is expected to be the root of an inflated item_inbox_message layout; the layout
        // id is passed along with it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemInboxMessageBinding bind(@NonNull View view, @NonNull java.lang.Object component) {
        return (ItemInboxMessageBinding)bind(component, view, R.layout.item_inbox_message);
    }
}
