/*
 * Abstract binding for the fragment_code_validation layout: typed references to its views and the bound
 * AssignmentCodeVacViewModel; FragmentCodeValidationBindingImpl fills them in.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeVacViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton;
import com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView;
import com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView;

/**
 * Each of the 19 view fields is final and assigned once in the constructor, so code holding the
 * binding reaches the views through them without its own lookups.
 */
public abstract class FragmentCodeValidationBinding extends ViewDataBinding {
  @NonNull
  public final MBPrimaryTextButton btnLegal;

  @NonNull
  public final MBSecondaryButton btnRetry;

  @NonNull
  public final MBPrimaryButton btnValidate;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerLegal;

  /**
   * editVin is the TextInputLayout wrapper, not the text field itself; the typed text lives in its
   * child, reached through getEditText().
   */
  @NonNull
  public final TextInputLayout editVin;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one field shows or hides the whole legal block at once.
   */
  @NonNull
  public final Group groupLegalContainer;

  @NonNull
  public final ImageView ivCarFront;

  @NonNull
  public final ImageView ivCarHotspot;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Every loading state of the screen is shown through this single spinner.
   */
  @NonNull
  public final MBLoadingSpinner progress;

  @NonNull
  public final ConstraintLayout rootHelp;

  @NonNull
  public final ScrollView scrollRoot;

  @NonNull
  public final MBBody2TextView tvStepFirst;

  @NonNull
  public final MBBody2TextView tvStepSecond;

  @NonNull
  public final MBBody2TextView tvStepThird;

  @NonNull
  public final MBBody1TextView tvText;

  @NonNull
  public final MBHeadline4SerifTextView tvTitle;

  @Bindable
  protected AssignmentCodeVacViewModel mModel;

  /**
   * The view arguments are matched by position, so the subclass must pass them in exactly this
   * order; _localFieldCount sizes the table of watched fields.
   */
  protected FragmentCodeValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBPrimaryTextButton btnLegal,
      MBSecondaryButton btnRetry,
      MBPrimaryButton btnValidate,
      View divider1,
      View divider2,
      View dividerLegal,
      TextInputLayout editVin,
      Group groupLegalContainer,
      ImageView ivCarFront,
      ImageView ivCarHotspot,
      ImageView ivCheck,
      MBLoadingSpinner progress,
      ConstraintLayout rootHelp,
      ScrollView scrollRoot,
      MBBody2TextView tvStepFirst,
      MBBody2TextView tvStepSecond,
      MBBody2TextView tvStepThird,
      MBBody1TextView tvText,
      MBHeadline4SerifTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLegal = btnLegal;
    this.btnRetry = btnRetry;
    this.btnValidate = btnValidate;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dividerLegal = dividerLegal;
    this.editVin = editVin;
    this.groupLegalContainer = groupLegalContainer;
    this.ivCarFront = ivCarFront;
    this.ivCarHotspot = ivCarHotspot;
    this.ivCheck = ivCheck;
    this.progress = progress;
    this.rootHelp = rootHelp;
    this.scrollRoot = scrollRoot;
    this.tvStepFirst = tvStepFirst;
    this.tvStepSecond = tvStepSecond;
    this.tvStepThird = tvStepThird;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable AssignmentCodeVacViewModel model);

  @Nullable
  public AssignmentCodeVacViewModel getModel() {
    // Returns the last model set, or null before any setModel.
    return mModel;
  }

  /**
   * Inflates fragment_code_validation with the default DataBindingComponent and returns its
   * binding; root supplies layout params, and with attachToRoot true the inflated view is also
   * added to it.
   */
  @NonNull
  public static FragmentCodeValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentCodeValidationBinding>inflateInternal(inflater, R.layout.fragment_code_validation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_code_validation; the cast relies on the framework
   * returning this layout's binding class for that layout id.
   */
  @NonNull
  public static FragmentCodeValidationBinding bind(@NonNull View view) {
    return (FragmentCodeValidationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_code_validation);
  }
}
