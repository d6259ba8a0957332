/*
 * Typed binding for fragment_reachme_inbox. It holds two guidelines, a ProgressBar, a
 * ReachMeToolbar and the bindings of two included layouts, swipeRefresh and vNoMessages. The
 * constructor stores each view and registers both included bindings as contained in this one.
 * inflate builds the hierarchy and binding together and bind wraps an existing view; the
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.ixtatia.mbreachmekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbreachmekit.R;
import com.ixtatia.mbreachmekit.presentation.widget.ReachMeToolbar;

public abstract class FragmentReachmeInboxBinding extends ViewDataBinding {
  @NonNull
  public final Guideline gEnd;

  @NonNull
  public final Guideline gStart;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * This is the binding of the included view_swipe_refresh_layout, not a view; its root and views
   * are reached through that binding's own fields.
   */
  @NonNull
  public final ViewSwipeRefreshLayoutBinding swipeRefresh;

  @NonNull
  public final ReachMeToolbar toolbar;

  @NonNull
  public final ViewNoMessagesBinding vNoMessages;

  protected FragmentReachmeInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline gEnd, Guideline gStart, ProgressBar pbLoading,
      ViewSwipeRefreshLayoutBinding swipeRefresh, ReachMeToolbar toolbar,
      ViewNoMessagesBinding vNoMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gEnd = gEnd;
    this.gStart = gStart;
    this.pbLoading = pbLoading;
    this.swipeRefresh = swipeRefresh;
    // Registers the included binding as a child of this one, so its rebinding is driven by this
    // binding instead of running on its own. The field is assigned first because this call reads
    // it.
    setContainedBinding(this.swipeRefresh);
    this.toolbar = toolbar;
    this.vNoMessages = vNoMessages;
    setContainedBinding(this.vNoMessages);
  }

  @NonNull
  public static FragmentReachmeInboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentReachmeInboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReachmeInboxBinding>inflateInternal(inflater, R.layout.fragment_reachme_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReachmeInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentReachmeInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentReachmeInboxBinding>inflateInternal(inflater, R.layout.fragment_reachme_inbox, null, false, component);
  }

  public static FragmentReachmeInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentReachmeInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // This module's mapper rejects a view whose tag does not match fragment_reachme_inbox.
    return (FragmentReachmeInboxBinding)bind(component, view, R.layout.fragment_reachme_inbox);
  }
}
