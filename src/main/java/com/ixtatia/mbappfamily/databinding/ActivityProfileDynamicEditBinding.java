/*
 * Declares the typed view fields and the model slot for the profile dynamic edit layout, with
 * static inflate and bind factories that build an instance from
 * R.layout.activity_profile_dynamic_edit. A concrete subclass supplies setModel. The constructor
 * only stores the views it is given, and getModel returns whatever a subclass last stored in
 * mModel. The overloads without a component argument delegate to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.profile.edit.ProfileDynamicEditViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView;

public abstract class ActivityProfileDynamicEditBinding extends ViewDataBinding {

  @NonNull
  public final MBPrimaryButton buttonSave;

  @NonNull
  public final FrameLayout itemsRoot;

  @NonNull
  public final MBLoadingSpinner progress;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final MBBody1TextView tvEditDescription;

  @NonNull
  public final MBBody1TextView tvEditHint;

  @NonNull
  public final MBHeadline4SerifTextView tvHeader;

  @Bindable
  protected ProfileDynamicEditViewModel mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
   * subclass can watch. The views arrive already cast by the caller and are stored unchanged.
   */
  protected ActivityProfileDynamicEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MBPrimaryButton buttonSave, FrameLayout itemsRoot,
      MBLoadingSpinner progress, NestedScrollView svContent, MBBody1TextView tvEditDescription,
      MBBody1TextView tvEditHint, MBHeadline4SerifTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.itemsRoot = itemsRoot;
    this.progress = progress;
    this.svContent = svContent;
    this.tvEditDescription = tvEditDescription;
    this.tvEditHint = tvEditHint;
    this.tvHeader = tvHeader;
  }

  public abstract void setModel(@Nullable ProfileDynamicEditViewModel model);

  @Nullable
  public ProfileDynamicEditViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityProfileDynamicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileDynamicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileDynamicEditBinding>inflateInternal(inflater, R.layout.activity_profile_dynamic_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileDynamicEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileDynamicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityProfileDynamicEditBinding>inflateInternal(inflater, R.layout.activity_profile_dynamic_edit, null, false, component);
  }

  /**
   * Uses the default component, as the inflate overloads without a component argument do.
   */
  public static ActivityProfileDynamicEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileDynamicEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id and casts the result to this type.
    return (ActivityProfileDynamicEditBinding)bind(component, view, R.layout.activity_profile_dynamic_edit);
  }
}
