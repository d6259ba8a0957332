/*
 * Typed binding for the view_swipe_refresh_layout layout, which holds the message list. inflate builds the views and the binding together,
 * bind wraps a view that already exists.
 */
package com.ixtatia.mbreachmekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbreachmekit.R;

/**
 * Exposes the message list as rvMessages. The layout has no variables, so the binding adds no
 * setters.
 */
public abstract class ViewSwipeRefreshLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMessages;


  /**
   * The concrete subclass passes the RecyclerView already cast from its slot array.
   */
  protected ViewSwipeRefreshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMessages = rvMessages;
  }

  @NonNull
  public static ViewSwipeRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates view_swipe_refresh_layout with the default binding component. With attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<ViewSwipeRefreshLayoutBinding>inflateInternal(inflater, R.layout.view_swipe_refresh_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSwipeRefreshLayoutBinding bind(@NonNull View view) {
    return (ViewSwipeRefreshLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_swipe_refresh_layout);
  }
}
