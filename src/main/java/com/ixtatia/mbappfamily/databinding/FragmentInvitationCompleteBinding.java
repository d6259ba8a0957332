/*
 * Abstract binding for the fragment_invitation_complete layout: typed references to its views and the bound
 * InvitationCompleteViewModel; FragmentInvitationCompleteBindingImpl fills them in.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.fragments.InvitationCompleteViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline5SerifTextView;

/**
 * Four final view fields give typed access to the completion screen's views and are assigned once
 * in the constructor.
 */
public abstract class FragmentInvitationCompleteBinding extends ViewDataBinding {
  @NonNull
  public final MBPrimaryButton btnFinish;

  @NonNull
  public final MBBody1TextView completeDescription;

  @NonNull
  public final MBBody1TextView headerDescription;

  @NonNull
  public final MBHeadline5SerifTextView tvTitle;

  @Bindable
  protected InvitationCompleteViewModel mModel;

  /**
   * The views are matched by position, so the subclass must pass them in exactly this order.
   */
  protected FragmentInvitationCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBPrimaryButton btnFinish,
      MBBody1TextView completeDescription,
      MBBody1TextView headerDescription,
      MBHeadline5SerifTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.completeDescription = completeDescription;
    this.headerDescription = headerDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable InvitationCompleteViewModel model);

  @Nullable
  public InvitationCompleteViewModel getModel() {
    // Returns the last model set, or null before any setModel.
    return mModel;
  }

  /**
   * Inflates fragment_invitation_complete with the default DataBindingComponent; root gives layout
   * params, and with attachToRoot true the view is also added to root.
   */
  @NonNull
  public static FragmentInvitationCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentInvitationCompleteBinding>inflateInternal(inflater, R.layout.fragment_invitation_complete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout; the cast depends on the framework returning
   * this binding class for fragment_invitation_complete.
   */
  @NonNull
  public static FragmentInvitationCompleteBinding bind(@NonNull View view) {
    return (FragmentInvitationCompleteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_invitation_complete);
  }
}
