/*
 * Typed binding for the activity_reachme layout that exposes its reachmeContainer FrameLayout as a
 * field. inflate builds the view hierarchy and its binding together, while bind wraps a view that
 * already exists. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their deprecated counterparts, which do the work.
 */
package com.ixtatia.mbreachmekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbreachmekit.R;

public abstract class ActivityReachmeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout reachmeContainer;

  /**
   * Only the concrete implementation calls this, passing views it has already found in the
   * hierarchy.
   */
  protected ActivityReachmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout reachmeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reachmeContainer = reachmeContainer;
  }

  @NonNull
  public static ActivityReachmeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityReachmeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new root view is
    // not added to it.
    return ViewDataBinding.<ActivityReachmeBinding>inflateInternal(inflater, R.layout.activity_reachme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReachmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityReachmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no container layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityReachmeBinding>inflateInternal(inflater, R.layout.activity_reachme, null, false, component);
  }

  public static ActivityReachmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityReachmeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found through the registered mappers, and this module's getDataBinder throws
    // if the view's tag does not match activity_reachme. The cast assumes the result is this
    // binding type.
    return (ActivityReachmeBinding)bind(component, view, R.layout.activity_reachme);
  }
}
