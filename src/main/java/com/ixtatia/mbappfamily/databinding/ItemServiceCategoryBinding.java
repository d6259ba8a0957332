/*
 * Binding of the item_service_category layout: the group's title, and the ServiceCategoryItem model variable.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.serviceactivation.ServiceCategoryItem;

/**
 * Holds the title view of a category row and the current ServiceCategoryItem; the concrete
 * subclass implements setModel, which fills mModel.
 */
public abstract class ItemServiceCategoryBinding extends ViewDataBinding {
  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBOverlineTextView categoryTitle;

  /**
   * Null until setModel runs; getModel returns it unchanged.
   */
  @Bindable
  protected ServiceCategoryItem mModel;

  protected ItemServiceCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtatia.mbuikit.widgets.textviews.MBOverlineTextView categoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes in the single entry of its mapped view array here.
    this.categoryTitle = categoryTitle;
  }

  public abstract void setModel(@Nullable ServiceCategoryItem model);

  @Nullable
  public ServiceCategoryItem getModel() {
    return mModel;
  }
}
