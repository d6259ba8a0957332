/*
 * Holds final references to the views of the view_detail_header layout: a barrier, delete and read
 * icons, the date and sender labels with their values, the title and the header container. Static
 * factories either inflate that layout or bind a view already inflated from it, through
 * ViewDataBinding. No bindable variable is declared here, so these fields are how callers set
 * texts, icons and listeners on the header. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.ixtatia.mbreachmekit.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbreachmekit.R;

public abstract class ViewDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier bHeader;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView ivRead;
    @NonNull
    public final com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvDate;
    @NonNull
    public final com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvDateValue;
    @NonNull
    public final com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvFrom;
    @NonNull
    public final com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvSender;
    @NonNull
    public final com.ixtatia.mbuikit.widgets.textviews.MBHeadline5SerifTextView tvTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewHeader;

    protected ViewDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.Barrier bHeader, android.widget.ImageView ivDelete,
        android.widget.ImageView ivRead,
        com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvDate,
        com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvDateValue,
        com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvFrom,
        com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvSender,
        com.ixtatia.mbuikit.widgets.textviews.MBHeadline5SerifTextView tvTitle,
        androidx.constraintlayout.widget.ConstraintLayout viewHeader) {
        // _localFieldCount comes from the subclass and sizes its observable slots. All view fields
        // are final and set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.bHeader = bHeader;
        this.ivDelete = ivDelete;
        this.ivRead = ivRead;
        this.tvDate = tvDate;
        this.tvDateValue = tvDateValue;
        this.tvFrom = tvFrom;
        this.tvSender = tvSender;
        this.tvTitle = tvTitle;
        this.viewHeader = viewHeader;
    }
    @NonNull
    public static ViewDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup viewGroup, boolean attachToRoot) {
        // viewGroup supplies the layout parameters for the inflated header, and attachToRoot
        // decides whether the header is also added to viewGroup.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup viewGroup, boolean attachToRoot, @NonNull java.lang.Object component) {
        return (ViewDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_detail_header, viewGroup, attachToRoot, component);
    }
    @NonNull
    public static ViewDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull java.lang.Object component) {
        // With no parent, the header is inflated without parent layout parameters and left
        // detached.
        return (ViewDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_detail_header, null, false, component);
    }
    @NonNull
    public static ViewDetailHeaderBinding bind(@NonNull View view)  {
        // The view is expected to be the root of an inflated view_detail_header layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewDetailHeaderBinding bind(@NonNull View view, @NonNull java.lang.Object component) {
        // The layout id tells ViewDataBinding which layout the view is expected to come from.
        return (ViewDetailHeaderBinding)bind(component, view, R.layout.view_detail_header);
    }
}
