/*
 * Binding of the activity_required_agreements layout: the views the screen reads and its model variable.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.splash.consent.RequiredAgreementsViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView;

public abstract class ActivityRequiredAgreementsBinding extends ViewDataBinding {
  /**
   * The views are supplied by the subclass constructor and are final, so each refers to one view
   * for the binding's life.
   */
  @NonNull
  public final MBSecondaryButton btnEula;

  @NonNull
  public final MBSecondaryButton btnDataProtection;

  @NonNull
  public final MBLoadingSpinner progress;

  @NonNull
  public final MBBody1TextView documentContent;

  @NonNull
  public final MBPrimaryButton btnAccept;

  @NonNull
  public final MBSecondaryButton btnDecline;

  @Bindable
  protected RequiredAgreementsViewModel mModel;

  protected ActivityRequiredAgreementsBinding(Object _bindingComponent, View _root, int _localFieldCount, MBSecondaryButton btnEula, MBSecondaryButton btnDataProtection, MBLoadingSpinner progress, MBBody1TextView documentContent, MBPrimaryButton btnAccept, MBSecondaryButton btnDecline) {
    // The local field count tells the base class how many observable fields the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEula = btnEula;
    this.btnDataProtection = btnDataProtection;
    this.progress = progress;
    this.documentContent = documentContent;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
  }

  /**
   * Each concrete binding decides how the model is stored and when a rebind is requested.
   */
  public abstract void setModel(@Nullable RequiredAgreementsViewModel model);

  @Nullable
  public RequiredAgreementsViewModel getModel() {
    // Null until a model is set, or after setModel(null).
    return mModel;
  }
}
