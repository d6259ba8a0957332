/*
 * Abstract binding for the activity_mb_login layout: typed references to its views and the bound
 * MBLoginViewModel; ActivityMbLoginBindingImpl fills them in.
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
import com.ixtatia.mbappfamily.login.MBLoginViewModel;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;
import com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView;
import com.ixtatia.mbuikit.widgets.toolbar.MBToolbar;

public abstract class ActivityMbLoginBinding extends ViewDataBinding {
  /**
   * Each view is handed in by the subclass constructor and held as final, so it stays the same for
   * the binding's life.
   */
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
      FrameLayout contentContainer,
      MBLoadingSpinner progress,
      MBToolbar toolbar,
      MBSubtitle1TextView tvStage) {
    // The local field count tells the base class how many observable fields the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvStage = tvStage;
  }

  public abstract void setModel(@Nullable MBLoginViewModel model);

  @Nullable
  public MBLoginViewModel getModel() {
    // Null until a model is set, or after setModel(null).
    return mModel;
  }

  @NonNull
  public static ActivityMbLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_mb_login and builds its binding with the default DataBindingComponent;
    // with attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActivityMbLoginBinding>inflateInternal(inflater, R.layout.activity_mb_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMbLoginBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_mb_login; the base bind returns a
    // ViewDataBinding, hence the cast.
    return (ActivityMbLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mb_login);
  }
}
