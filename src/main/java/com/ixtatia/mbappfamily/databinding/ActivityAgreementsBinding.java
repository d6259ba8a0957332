/*
 * Binding of the activity_agreements layout: the views the screen reads and its model variable.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import com.ixtatia.mbappfamily.tou.AgreementsViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;

/**
 * Holds the agreements container, loading spinner and save button, plus the model variable that
 * the subclass stores.
 */
public abstract class ActivityAgreementsBinding extends ViewDataBinding {
  /**
   * The three view fields are final and are assigned once in the constructor from the views the
   * subclass maps.
   */
  @NonNull
  public final LinearLayout agreementsContainer;

  @NonNull
  public final MBLoadingSpinner progress;

  @NonNull
  public final MBPrimaryButton btnSave;

  @Bindable
  protected AgreementsViewModel mModel;

  protected ActivityAgreementsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout agreementsContainer, MBLoadingSpinner progress, MBPrimaryButton btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementsContainer = agreementsContainer;
    this.progress = progress;
    this.btnSave = btnSave;
  }

  public abstract void setModel(@Nullable AgreementsViewModel model);

  /**
   * Returns the last model set, or null if none has been set yet.
   */
  @Nullable
  public AgreementsViewModel getModel() {
    return mModel;
  }
}
