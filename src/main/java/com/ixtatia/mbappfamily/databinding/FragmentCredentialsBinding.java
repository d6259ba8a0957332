/*
 * Declares the typed views and model slot for the fragment_credentials layout and provides static
 * factories that inflate or bind that layout. Each view field is final and set once in the
 * constructor, so they stay fixed for the binding's life. setModel is abstract; a concrete
 * subclass must store mModel and schedule the refresh. Every factory either uses DataBindingUtil's
 * default component or takes one explicitly and resolves R.layout.fragment_credentials.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.login.CredentialsViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton;
import com.ixtatia.mbuikit.widgets.edittexts.MBEditText;
import com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline6SerifTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Generated data-binding base type; inflating or binding the layout returns a concrete subclass
 * cast to this type.
 */
public abstract class FragmentCredentialsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierHeadline;

  @NonNull
  public final MBPrimaryTextButton btnLegal;

  @NonNull
  public final MBPrimaryButton btnNext;

  @NonNull
  public final TextInputLayout editUser;

  @NonNull
  public final MBEditText inputEditUser;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMmeId;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextureView textureVideoView;

  @NonNull
  public final MBHeadline6SerifTextView tvCaption;

  @NonNull
  public final MBBody2TextView tvDisclaimer;

  @NonNull
  public final MBHeadline4SerifTextView tvHeadline;

  @NonNull
  public final Guideline verticalGuideline;

  @Bindable
  protected CredentialsViewModel mModel;

  protected FragmentCredentialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierHeadline, MBPrimaryTextButton btnLegal, MBPrimaryButton btnNext,
      TextInputLayout editUser, MBEditText inputEditUser, ImageView ivLogo, ImageView ivMmeId,
      ProgressBar progressBar, ConstraintLayout root, TextureView textureVideoView,
      MBHeadline6SerifTextView tvCaption, MBBody2TextView tvDisclaimer,
      MBHeadline4SerifTextView tvHeadline, Guideline verticalGuideline) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierHeadline = barrierHeadline;
    this.btnLegal = btnLegal;
    this.btnNext = btnNext;
    this.editUser = editUser;
    this.inputEditUser = inputEditUser;
    this.ivLogo = ivLogo;
    this.ivMmeId = ivMmeId;
    this.progressBar = progressBar;
    this.root = root;
    this.textureVideoView = textureVideoView;
    this.tvCaption = tvCaption;
    this.tvDisclaimer = tvDisclaimer;
    this.tvHeadline = tvHeadline;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * Implementations must assign mModel and request a rebind, otherwise views keep showing the old
   * model's data.
   */
  public abstract void setModel(@Nullable CredentialsViewModel model);

  @Nullable
  public CredentialsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component delegate to the deprecated versions using
    // DataBindingUtil.getDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the layout id fixes which binding
    // class is created.
    return ViewDataBinding.<FragmentCredentialsBinding>inflateInternal(inflater, R.layout.fragment_credentials, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentCredentialsBinding>inflateInternal(inflater, R.layout.fragment_credentials, null, false, component);
  }

  public static FragmentCredentialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCredentialsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the view must come from fragment_credentials or the cast
    // result will not match this type.
    return (FragmentCredentialsBinding)bind(component, view, R.layout.fragment_credentials);
  }
}
