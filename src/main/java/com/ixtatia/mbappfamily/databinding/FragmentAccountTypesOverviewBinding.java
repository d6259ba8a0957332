/*
 * Binding of fragment_account_types_overview: the list of account types, bound to the AccountTypesOverviewViewModel.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding the list view and the model; the subclass observes the items and hands
 * them to the list.
 */
public abstract class FragmentAccountTypesOverviewBinding extends ViewDataBinding {
  /**
   * Filled by the subclass through the uikit setItems binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerItems;

  @Bindable
  protected com.ixtatia.mbappfamily.accountlinkage.types.AccountTypesOverviewViewModel mModel;

  /**
   * The subclass passes 1 as the local field count, one slot for the items.
   */
  protected FragmentAccountTypesOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerItems = recyclerItems;
  }

  /**
   * The subclass stores the model and invalidates the layout.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.accountlinkage.types.AccountTypesOverviewViewModel model);

  /**
   * Null until setModel has been called.
   */
  @Nullable
  public com.ixtatia.mbappfamily.accountlinkage.types.AccountTypesOverviewViewModel getModel() {
    return mModel;
  }
}
