/*
 * Binding of fragment_provider_overview: the list of a type's providers, bound to the ProviderOverviewViewModel.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the providers list view and the bound view model; getModel returns the last model set, or
 * null before any.
 */
public abstract class FragmentProviderOverviewBinding extends ViewDataBinding {
  /**
   * The only view exposed; the concrete binding feeds it the model's items.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerProviders;

  @Bindable
  protected com.ixtatia.mbappfamily.accountlinkage.overview.ProviderOverviewViewModel mModel;

  /**
   * recyclerProviders comes from the concrete binding's lookup by id.
   */
  protected FragmentProviderOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerProviders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerProviders = recyclerProviders;
  }

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.accountlinkage.overview.ProviderOverviewViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.accountlinkage.overview.ProviderOverviewViewModel getModel() {
    return mModel;
  }
}
