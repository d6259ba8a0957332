/*
 * Abstract binding for the fragment_user_pin layout: typed references to its views and the bound
 * UserPinViewModel; FragmentUserPinBindingImpl fills them in.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.pin.UserPinViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton;
import com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;
import com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView;
import com.ixtatia.mbuikit.widgets.textviews.MBCaptionTextView;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline5SerifTextView;

public abstract class FragmentUserPinBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierNewPin;

  @NonNull
  public final Barrier barrierOldPin;

  @NonNull
  public final MBSecondaryButton btnLater;

  @NonNull
  public final MBSecondaryButton btnReset;

  @NonNull
  public final MBPrimaryButton btnSave;

  @NonNull
  public final MBPinTextInput editPinConfirm;

  @NonNull
  public final MBPinTextInput editPinNew;

  @NonNull
  public final MBPinTextInput editPinOld;

  /**
   * A ConstraintLayout Group ties the visibility of several views together, so showing or hiding
   * one Group affects a whole set of views at once.
   */
  @NonNull
  public final Group groupAssignmentPin;

  @NonNull
  public final Group groupOldPin;

  @NonNull
  public final MBHeadline5SerifTextView pinSetupHeadline;

  @NonNull
  public final MBLoadingSpinner progress;

  @NonNull
  public final MBCaptionTextView tvConfirmPin;

  @NonNull
  public final MBBody2TextView tvDescription;

  @NonNull
  public final MBCaptionTextView tvNewPin;

  @NonNull
  public final MBCaptionTextView tvOldPin;

  /**
   * The bound view model, null until a model is set through setModel; getModel returns it as
   * stored.
   */
  @Bindable
  protected UserPinViewModel mModel;

  /**
   * Views arrive in the same order as the fields above, each already typed to its widget class;
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected FragmentUserPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierNewPin,
      Barrier barrierOldPin,
      MBSecondaryButton btnLater,
      MBSecondaryButton btnReset,
      MBPrimaryButton btnSave,
      MBPinTextInput editPinConfirm,
      MBPinTextInput editPinNew,
      MBPinTextInput editPinOld,
      Group groupAssignmentPin,
      Group groupOldPin,
      MBHeadline5SerifTextView pinSetupHeadline,
      MBLoadingSpinner progress,
      MBCaptionTextView tvConfirmPin,
      MBBody2TextView tvDescription,
      MBCaptionTextView tvNewPin,
      MBCaptionTextView tvOldPin) {
    // Java requires the base constructor first; each view is then stored once in a final field and
    // never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierNewPin = barrierNewPin;
    this.barrierOldPin = barrierOldPin;
    this.btnLater = btnLater;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.editPinConfirm = editPinConfirm;
    this.editPinNew = editPinNew;
    this.editPinOld = editPinOld;
    this.groupAssignmentPin = groupAssignmentPin;
    this.groupOldPin = groupOldPin;
    this.pinSetupHeadline = pinSetupHeadline;
    this.progress = progress;
    this.tvConfirmPin = tvConfirmPin;
    this.tvDescription = tvDescription;
    this.tvNewPin = tvNewPin;
    this.tvOldPin = tvOldPin;
  }

  /**
   * Declared abstract so the concrete binding decides how a new model is stored and pushed into
   * the views; null is allowed.
   */
  public abstract void setModel(@Nullable UserPinViewModel model);

  @Nullable
  public UserPinViewModel getModel() {
    // Returns the stored reference; null when no model has been set.
    return mModel;
  }

  @NonNull
  public static FragmentUserPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_user_pin with the default binding component; when attachToRoot is true the
    // new views are added to root, otherwise root only supplies layout parameters, as with
    // LayoutInflater.
    return ViewDataBinding.<FragmentUserPinBinding>inflateInternal(inflater, R.layout.fragment_user_pin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserPinBinding bind(@NonNull View view) {
    // Binds a view hierarchy already inflated from fragment_user_pin, using the default component;
    // the layout id tells the library which binding to build before the cast.
    return (FragmentUserPinBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user_pin);
  }
}
