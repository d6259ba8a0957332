/*
 * Declares the typed binding for the activity_send_location_to_car layout: two public view fields,
 * a bindable SendLocationToCarViewModel and static factories. inflate builds the layout and
 * returns its binding, while bind wraps a view that already holds it. The overloads without a
 * component parameter pass DataBindingUtil's default component. Subclasses implement setModel,
 * which both stores mModel and schedules the views to refresh.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.send2car.SendLocationToCarViewModel;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;

public abstract class ActivitySendLocationToCarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final MBLoadingSpinner progress;

    @Bindable
    protected SendLocationToCarViewModel mModel;

    /**
     * _localFieldCount is how many LiveData slots the subclass observes. The view arguments come
     * from the subclass's bindings array.
     */
    protected ActivitySendLocationToCarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentContainer, MBLoadingSpinner progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.progress = progress;
    }

    public abstract void setModel(@Nullable SendLocationToCarViewModel model);

    @Nullable
    public SendLocationToCarViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivitySendLocationToCarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySendLocationToCarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout id maps to this binding type. With attachToRoot
        // false, root only supplies layout parameters.
        return (ActivitySendLocationToCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_location_to_car, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySendLocationToCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySendLocationToCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false inflate the layout detached, so the caller must add
        // binding.getRoot() to a view hierarchy itself.
        return (ActivitySendLocationToCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_location_to_car, null, false, component);
    }

    public static ActivitySendLocationToCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySendLocationToCarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from an inflated activity_send_location_to_car layout for the
        // returned binding to have this type.
        return (ActivitySendLocationToCarBinding)ViewDataBinding.bind(component, view, R.layout.activity_send_location_to_car);
    }
}
