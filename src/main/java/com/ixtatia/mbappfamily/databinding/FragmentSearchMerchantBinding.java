/*
 * Holds the typed views of the fragment_search_merchant layout for the merchant search screen,
 * plus the bindable model, and offers static factories that either inflate that layout or attach
 * to a view that is already inflated. Each factory without a component argument passes
 * DataBindingUtil's default component to its twin that takes one. All paths end in inflateInternal
 * or the base bind with the same layout id. Model handling, change tracking and view updates are
 * left to the subclass that implements setModel.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.vehicleassignment.merchant.SearchMerchantViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView;

/**
 * Abstract so that the subclass decides how a new model is bound. Callers hold this type, and the
 * factories return the subclass instance.
 */
public abstract class FragmentSearchMerchantBinding extends ViewDataBinding {
  @NonNull
  public final MBPrimaryTextButton btnLegal;

  @NonNull
  public final EditText editMerchantSearch;

  @NonNull
  public final Group groupNoListings;

  @NonNull
  public final Group groupSearch;

  @NonNull
  public final ImageView ivNoListings;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MBLoadingSpinner progress;

  @NonNull
  public final RecyclerView recyclerMerchants;

  @NonNull
  public final ConstraintLayout rootHelp;

  @NonNull
  public final FrameLayout searchFrame;

  @NonNull
  public final View stickyTopShadow;

  @NonNull
  public final MBBody1TextView tvNoListingsDescription;

  @NonNull
  public final MBHeadline4SerifTextView tvNoListingsHeadline;

  @NonNull
  public final MBBody1TextView tvSearchDescription;

  @NonNull
  public final MBHeadline4SerifTextView tvSearchHeadline;

  /**
   * Returned by getModel and read by the subclass when it binds. It stays null until setModel is
   * called, and again after null is passed.
   */
  @Bindable
  protected SearchMerchantViewModel mModel;

  /**
   * The subclass resolves each view from the inflated hierarchy and passes it in here, so the
   * public fields are fixed for the life of the binding. _localFieldCount tells the base class how
   * many observable fields the subclass will register.
   */
  protected FragmentSearchMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBPrimaryTextButton btnLegal, EditText editMerchantSearch, Group groupNoListings,
      Group groupSearch, ImageView ivNoListings, ImageView ivSearch, MBLoadingSpinner progress,
      RecyclerView recyclerMerchants, ConstraintLayout rootHelp, FrameLayout searchFrame,
      View stickyTopShadow, MBBody1TextView tvNoListingsDescription,
      MBHeadline4SerifTextView tvNoListingsHeadline, MBBody1TextView tvSearchDescription,
      MBHeadline4SerifTextView tvSearchHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLegal = btnLegal;
    this.editMerchantSearch = editMerchantSearch;
    this.groupNoListings = groupNoListings;
    this.groupSearch = groupSearch;
    this.ivNoListings = ivNoListings;
    this.ivSearch = ivSearch;
    this.progress = progress;
    this.recyclerMerchants = recyclerMerchants;
    this.rootHelp = rootHelp;
    this.searchFrame = searchFrame;
    this.stickyTopShadow = stickyTopShadow;
    this.tvNoListingsDescription = tvNoListingsDescription;
    this.tvNoListingsHeadline = tvNoListingsHeadline;
    this.tvSearchDescription = tvSearchDescription;
    this.tvSearchHeadline = tvSearchHeadline;
  }

  /**
   * Implementations store the model and request a rebind, so the views only change when that
   * pending bind runs.
   */
  public abstract void setModel(@Nullable SearchMerchantViewModel model);

  @Nullable
  public SearchMerchantViewModel getModel() {
    return mModel;
  }

  /**
   * Shortcut that supplies the default binding component. root and attachToRoot are passed on
   * unchanged to the layout inflation.
   */
  @NonNull
  public static FragmentSearchMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate variant ends here or in its parentless twin, always with
   * R.layout.fragment_search_merchant.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchMerchantBinding>inflateInternal(inflater, R.layout.fragment_search_merchant, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching it, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  @NonNull
  public static FragmentSearchMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchMerchantBinding>inflateInternal(inflater, R.layout.fragment_search_merchant, null, false, component);
  }

  /**
   * Binds to a view tree that already exists instead of inflating a new one, using the default
   * component.
   */
  public static FragmentSearchMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_search_merchant, which is the layout
    // id passed to the base bind.
    return (FragmentSearchMerchantBinding)bind(component, view, R.layout.fragment_search_merchant);
  }
}
