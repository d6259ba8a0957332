/*
 * Typed binding for the error_message_load layout. It holds the refresh button, two guidelines,
 * the error image and the title and message text views, plus one bindable MessageDetailsViewModel
 * variable. inflate builds the views and the binding together and bind wraps an existing view; the
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which do the work. The view model is written through the abstract setViewModel, which the
 * implementation supplies, and read back with getViewModel.
 */
package com.ixtatia.mbreachmekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbreachmekit.R;
import com.ixtatia.mbreachmekit.presentation.messagedetail.MessageDetailsViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton;
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline5SerifTextView;

public abstract class ErrorMessageLoadBinding extends ViewDataBinding {
  @NonNull
  public final MBSecondaryButton btRefresh;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivMessageError;

  @NonNull
  public final MBBody1TextView tvErrorMessage;

  @NonNull
  public final MBHeadline5SerifTextView tvErrorTitle;

  /**
   * Stays null until setViewModel is called; it is protected so the implementation can assign it.
   */
  @Bindable
  protected MessageDetailsViewModel mViewModel;

  /**
   * Parameters come in alphabetical order of the field names, not in layout order, and the
   * implementation must pass its views in that same order.
   */
  protected ErrorMessageLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBSecondaryButton btRefresh, Guideline glLeft, Guideline glRight, ImageView ivMessageError,
      MBBody1TextView tvErrorMessage, MBHeadline5SerifTextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRefresh = btRefresh;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivMessageError = ivMessageError;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
  }

  /**
   * The concrete binding implements this, and setVariable with BR.viewModel also routes here.
   */
  public abstract void setViewModel(@Nullable MessageDetailsViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, which may be null.
   */
  @Nullable
  public MessageDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ErrorMessageLoadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ErrorMessageLoadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the new
    // hierarchy is added to root.
    return ViewDataBinding.<ErrorMessageLoadBinding>inflateInternal(inflater, R.layout.error_message_load, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorMessageLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ErrorMessageLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ErrorMessageLoadBinding>inflateInternal(inflater, R.layout.error_message_load, null, false, component);
  }

  public static ErrorMessageLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ErrorMessageLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // This module's mapper throws if the view's tag is not the one for error_message_load.
    return (ErrorMessageLoadBinding)bind(component, view, R.layout.error_message_load);
  }
}
