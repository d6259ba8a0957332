/*
 * Abstract binding for the activity_search_and_pick layout: typed references to its views and the bound
 * SearchAndPickViewModel; ActivitySearchAndPickBindingImpl fills them in.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.picker.SearchAndPickViewModel;
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView;
import com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView;

public abstract class ActivitySearchAndPickBinding extends ViewDataBinding {
  /**
   * Every view field is final and is filled once by the subclass constructor, so it refers to the
   * same view for the whole life of the binding.
   */
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MBSubtitle1TextView registrationTitle;

  /**
   * The container of the search row, typed separately from the edit text and image inside it.
   */
  @NonNull
  public final ConstraintLayout searchFrame;

  @NonNull
  public final MBBody1TextView textCancel;

  /**
   * The AndroidX appcompat Toolbar, not the kit's toolbar widget.
   */
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SearchAndPickViewModel mModel;

  protected ActivitySearchAndPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch,
      ImageView imageLeft,
      RecyclerView recycler,
      MBSubtitle1TextView registrationTitle,
      ConstraintLayout searchFrame,
      MBBody1TextView textCancel,
      Toolbar toolbar) {
    // The local field count is the number of observable fields the subclass may register with the
    // base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imageLeft = imageLeft;
    this.recycler = recycler;
    this.registrationTitle = registrationTitle;
    this.searchFrame = searchFrame;
    this.textCancel = textCancel;
    this.toolbar = toolbar;
  }

  /**
   * Each concrete binding supplies how the model is stored and when a rebind is requested.
   */
  public abstract void setModel(@Nullable SearchAndPickViewModel model);

  @Nullable
  public SearchAndPickViewModel getModel() {
    // Returns the last model set, which is null before any call or after setModel(null).
    return mModel;
  }

  @NonNull
  public static ActivitySearchAndPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_search_and_pick and builds its binding with the default
    // DataBindingComponent; with attachToRoot false the parent only lends its layout parameters
    // and the view is not added to it.
    return ViewDataBinding.<ActivitySearchAndPickBinding>inflateInternal(inflater, R.layout.activity_search_and_pick, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchAndPickBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated activity_search_and_pick; the cast
    // narrows the ViewDataBinding that the base bind returns.
    return (ActivitySearchAndPickBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search_and_pick);
  }
}
