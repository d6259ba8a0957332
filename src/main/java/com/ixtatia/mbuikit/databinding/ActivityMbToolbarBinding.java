/*
 * Abstract binding for the activity_mb_toolbar layout: its MBToolbar and the FrameLayout that
 * takes the content layout. It has no variables; MBToolbarActivity drives the toolbar itself.
 */
package com.ixtatia.mbuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbuikit.R;
import com.ixtatia.mbuikit.widgets.toolbar.MBToolbar;

/**
 * Exposes the toolbar and content container as final public fields, assigned once in the
 * constructor. The layout has no variables, so there is nothing to set through setVariable.
 */
public abstract class ActivityMbToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final MBToolbar toolbar;

  /**
   * _localFieldCount is the number of observed fields; the concrete binding passes 0.
   */
  protected ActivityMbToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, MBToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.toolbar = toolbar;
  }

  /**
   * Inflates activity_mb_toolbar with the default binding component; root and attachToRoot behave
   * as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityMbToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMbToolbarBinding>inflateInternal(inflater, R.layout.activity_mb_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMbToolbarBinding bind(@NonNull View view) {
    // Binds an existing view tree of activity_mb_toolbar and returns it as this type.
    return (ActivityMbToolbarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mb_toolbar);
  }
}
