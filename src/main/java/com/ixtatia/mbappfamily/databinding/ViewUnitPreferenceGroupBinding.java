/*
 * Declares the binding for the view_unit_preference_group layout, exposing the header text view
 * and the buttons container as fields. Its static factories either inflate the layout or bind an
 * existing view. Each factory without a component argument passes DataBindingUtil's default
 * component. All of them resolve to ViewDataBinding's inflateInternal or bind with the same layout
 * id.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView;

public abstract class ViewUnitPreferenceGroupBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonsContainer;
    @NonNull
    public final MBBody1TextView headerText;
    /**
     * _localFieldCount is passed to the base class as the number of observable slots the concrete
     * subclass will register.
     */
    protected ViewUnitPreferenceGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout buttonsContainer, MBBody1TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsContainer = buttonsContainer;
        this.headerText = headerText;
    }
    @NonNull
    public static ViewUnitPreferenceGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewUnitPreferenceGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the inflated view is
        // not added to it.
        return ViewDataBinding.<ViewUnitPreferenceGroupBinding>inflateInternal(inflater, R.layout.view_unit_preference_group, root, attachToRoot, component);
    }
    @NonNull
    public static ViewUnitPreferenceGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewUnitPreferenceGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent, so the inflated root gets no layout parameters from a container and
        // stays detached.
        return ViewDataBinding.<ViewUnitPreferenceGroupBinding>inflateInternal(inflater, R.layout.view_unit_preference_group, null, false, component);
    }
    public static ViewUnitPreferenceGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewUnitPreferenceGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view that was inflated from
        // view_unit_preference_group.
        return (ViewUnitPreferenceGroupBinding)bind(component, view, R.layout.view_unit_preference_group);
    }
}
