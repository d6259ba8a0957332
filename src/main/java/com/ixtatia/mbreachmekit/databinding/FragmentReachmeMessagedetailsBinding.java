/*
 * Typed binding for fragment_reachme_messagedetails: the toolbar, the included message header, the
 * web view with the message body, the attachment list, the included load-error view and a progress
 * bar, plus the bindable MessageDetailsViewModel that the concrete binding hands to the error view.
 */
package com.ixtatia.mbreachmekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatia.mbreachmekit.R;
import com.ixtatia.mbreachmekit.presentation.messagedetail.MessageDetailsViewModel;
import com.ixtatia.mbreachmekit.presentation.widget.ReachMeToolbar;
import com.ixtatia.mbreachmekit.presentation.widget.ReachMeWebView;

/**
 * Each field is final and set once in the constructor.
 */
public abstract class FragmentReachmeMessagedetailsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final ReachMeToolbar toolbar;

  /**
   * This field and vHeader hold the bindings of included layouts rather than views.
   */
  @NonNull
  public final ErrorMessageLoadBinding vError;

  @NonNull
  public final ViewDetailHeaderBinding vHeader;

  @NonNull
  public final ReachMeWebView wvContent;

  /**
   * Null until the concrete binding's setViewModel stores it; getViewModel returns it as is.
   */
  @Bindable
  protected MessageDetailsViewModel mViewModel;

  /**
   * The concrete binding passes in the views it found by slot, and _localFieldCount goes on to the
   * base.
   */
  protected FragmentReachmeMessagedetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbLoading, RecyclerView rvAttachments,
      ReachMeToolbar toolbar, ErrorMessageLoadBinding vError, ViewDetailHeaderBinding vHeader,
      ReachMeWebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.rvAttachments = rvAttachments;
    this.toolbar = toolbar;
    this.vError = vError;
    // The included error view's binding is registered as contained in this one, as is the header's
    // below, while the plain views are only stored.
    setContainedBinding(this.vError);
    this.vHeader = vHeader;
    setContainedBinding(this.vHeader);
    this.wvContent = wvContent;
  }

  /**
   * Left to the concrete binding, which keeps mViewModel.
   */
  public abstract void setViewModel(@Nullable MessageDetailsViewModel viewModel);

  @Nullable
  public MessageDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReachmeMessagedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_reachme_messagedetails under root with the default binding component and
    // returns the binding created for it.
    return ViewDataBinding.<FragmentReachmeMessagedetailsBinding>inflateInternal(inflater, R.layout.fragment_reachme_messagedetails, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentReachmeMessagedetailsBinding bind(@NonNull View view) {
    // The view is expected to be the root of fragment_reachme_messagedetails; the result of the
    // generic bind with the default component is cast to this type.
    return (FragmentReachmeMessagedetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_reachme_messagedetails);
  }
}
