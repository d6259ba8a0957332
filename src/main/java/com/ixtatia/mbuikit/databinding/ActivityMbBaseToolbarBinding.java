/*
 * Abstract binding for the activity_mb_base_toolbar layout that exposes its content FrameLayout
 * and MBToolbar as final fields, along with a bindable MBBaseToolbarViewModel. Every static
 * inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_mb_base_toolbar, so the concrete subclass that comes back depends on the root
 * view's tag. setModel is abstract, and the subclass's version stores the model and schedules the
 * toolbar update.
 */
package com.ixtatia.mbuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbuikit.R;
import com.ixtatia.mbuikit.components.viewmodels.MBBaseToolbarViewModel;
import com.ixtatia.mbuikit.widgets.toolbar.MBToolbar;

public abstract class ActivityMbBaseToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final MBToolbar toolbar;

  /**
   * Set through the subclass's setModel and returned by getModel; it may be null, and the subclass
   * then treats every model value as unset.
   */
  @Bindable
  protected MBBaseToolbarViewModel mModel;

  protected ActivityMbBaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, MBToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable MBBaseToolbarViewModel model);

  @Nullable
  public MBBaseToolbarViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMbBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers without a custom component need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMbBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMbBaseToolbarBinding>inflateInternal(inflater, R.layout.activity_mb_base_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMbBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMbBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityMbBaseToolbarBinding>inflateInternal(inflater, R.layout.activity_mb_base_toolbar, null, false, component);
  }

  @NonNull
  public static ActivityMbBaseToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMbBaseToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_mb_base_toolbar, whose tag the mapper
    // checks when it builds the binding.
    return (ActivityMbBaseToolbarBinding)bind(component, view, R.layout.activity_mb_base_toolbar);
  }
}
