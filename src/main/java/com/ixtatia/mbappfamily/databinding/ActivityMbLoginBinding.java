/*
 * Typed views and model slot of the activity_mb_login layout (generated shape, written by hand):
 * the toolbar, the stage text, the loading spinner and the container the login fragments go into.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.login.MBLoginViewModel;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;
import com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView;
import com.ixtatia.mbuikit.widgets.toolbar.MBToolbar;

public abstract class ActivityMbLoginBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final MBLoadingSpinner progress;

  @NonNull
  public final MBToolbar toolbar;

  @NonNull
  public final MBSubtitle1TextView tvStage;

  @Bindable
  protected MBLoginViewModel mModel;

  protected ActivityMbLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, MBLoadingSpinner progress, MBToolbar toolbar,
      MBSubtitle1TextView tvStage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvStage = tvStage;
  }

  public abstract void setModel(@Nullable MBLoginViewModel model);

  @Nullable
  public MBLoginViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMbLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMbLoginBinding>inflateInternal(inflater, R.layout.activity_mb_login, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMbLoginBinding bind(@NonNull View view) {
    return (ActivityMbLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mb_login);
  }
}
