/*
 * Declares the typed binding for the activity_service_detail layout: six public view fields for
 * the header and title, a bindable ServiceDetailViewModel, and static factories that inflate or
 * bind that layout. The view fields are final and set once by the constructor from the subclass's
 * mapped views. mModel changes only through the abstract setModel, whose implementation also
 * schedules the views to refresh. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetailViewModel;
import com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout;
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView;
import com.ixtatia.mbuikit.widgets.textviews.MBSubtitle2TextView;

public abstract class ActivityServiceDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final MBElevatedConstraintLayout rootHeader;
    @NonNull
    public final MBSubtitle2TextView tvHeaderDescription;
    @NonNull
    public final MBHeadline4SerifTextView tvHeaderTitle;
    @NonNull
    public final MBBody1TextView tvTitle;

    @Bindable
    protected ServiceDetailViewModel mModel;

    /**
     * Only stores references. _localFieldCount is how many LiveData slots the subclass observes.
     */
    protected ActivityServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, ImageView ivIcon, MBElevatedConstraintLayout rootHeader, MBSubtitle2TextView tvHeaderDescription, MBHeadline4SerifTextView tvHeaderTitle, MBBody1TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.rootHeader = rootHeader;
        this.tvHeaderDescription = tvHeaderDescription;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setModel(@Nullable ServiceDetailViewModel model);

    @Nullable
    public ServiceDetailViewModel getModel() {
        // Returns null until setModel has been called with a model.
        return mModel;
    }

    @NonNull
    public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root at once; with false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityServiceDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent inflates the layout detached, so the caller must place binding.getRoot()
        // in the hierarchy.
        return (ActivityServiceDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_detail, null, false, component);
    }

    public static ActivityServiceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_service_detail. The cast relies on that
        // layout id mapping to this binding type.
        return (ActivityServiceDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_service_detail);
    }
}
