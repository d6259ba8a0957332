/*
 * Declares the typed view references and the model slot for the fragment_family_apps layout, plus
 * the static entry points that inflate the layout or bind an existing view. The three final fields
 * are set once by the subclass constructor. mModel is written by the subclass's setModel, which
 * also schedules a rebind, and getModel returns it unchanged.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.familyapps.FamilyAppsViewModel;
import com.ixtatia.mbuikit.widgets.empty.MBEmptyScreenView;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;

public abstract class FragmentFamilyAppsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final MBLoadingSpinner progress;

  @NonNull
  public final MBEmptyScreenView viewEmptyScreen;

  @Bindable
  protected FamilyAppsViewModel mModel;

  /**
   * _localFieldCount is how many LiveData the subclass may observe; FragmentFamilyAppsBindingImpl
   * passes 4.
   */
  protected FragmentFamilyAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintContainer, MBLoadingSpinner progress,
      MBEmptyScreenView viewEmptyScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintContainer = constraintContainer;
    this.progress = progress;
    this.viewEmptyScreen = viewEmptyScreen;
  }

  public abstract void setModel(@Nullable FamilyAppsViewModel model);

  @Nullable
  public FamilyAppsViewModel getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component. When a parent is given but attachToRoot is false,
   * the parent only supplies layout params.
   */
  @NonNull
  public static FragmentFamilyAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyAppsBinding>inflateInternal(inflater, R.layout.fragment_family_apps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilyAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<FragmentFamilyAppsBinding>inflateInternal(inflater, R.layout.fragment_family_apps, null, false, component);
  }

  public static FragmentFamilyAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree of fragment_family_apps instead of inflating a new one.
    return (FragmentFamilyAppsBinding)bind(component, view, R.layout.fragment_family_apps);
  }
}
