/*
 * Typed binding for the item_inbox_attachment layout: the attachment's icon and title, plus the
 * bindable AttachmentItem that the concrete binding displays. inflate builds the row and its
 * binding together, bind wraps a row that already exists.
 */
package com.ixtatia.mbreachmekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbreachmekit.R;
import com.ixtatia.mbreachmekit.presentation.messageoverview.AttachmentItem;
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView;

/**
 * The subclass supplies the cast views and a setItem that stores and displays an AttachmentItem.
 */
public abstract class ItemInboxAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MBBody1TextView tvTitle;

  /**
   * Written only by the subclass's setItem. getItem returns it as is, which is null until an item
   * is set.
   */
  @Bindable
  protected AttachmentItem mItem;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected ItemInboxAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, MBBody1TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable AttachmentItem item);

  @Nullable
  public AttachmentItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInboxAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false the row takes root's layout
    // params but is not added to it.
    return ViewDataBinding.<ItemInboxAttachmentBinding>inflateInternal(inflater, R.layout.item_inbox_attachment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemInboxAttachmentBinding bind(@NonNull View view) {
    // The cast is needed because the base bind returns ViewDataBinding. The layout id selects
    // which binding class is built for the existing row.
    return (ItemInboxAttachmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_inbox_attachment);
  }
}
