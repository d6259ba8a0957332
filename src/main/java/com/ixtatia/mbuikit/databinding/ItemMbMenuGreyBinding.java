/*
 * Abstract binding for the item_mb_menu_grey layout (the grey menu row): the item's image, title
 * and selection indicator, and the bindable MBMenuItem shown in them.
 */
package com.ixtatia.mbuikit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbuikit.menu.MBMenuItem;
import com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView;

public abstract class ItemMbMenuGreyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final MBSubtitle1TextView itemText;

  @NonNull
  public final View selectecIndicator;

  @Bindable
  protected MBMenuItem mModel;

  protected ItemMbMenuGreyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImage, MBSubtitle1TextView itemText, View selectecIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemText = itemText;
    this.selectecIndicator = selectecIndicator;
  }

  public abstract void setModel(@Nullable MBMenuItem model);

  @Nullable
  public MBMenuItem getModel() {
    return mModel;
  }
}
