/*
 * Typed binding for the item_details_attachment layout: an attachment row of the message details
 * with icon, title and subtitle, plus the bindable AttachmentDetailsItem it shows.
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
import com.ixtatia.mbreachmekit.presentation.messagedetail.AttachmentDetailsItem;
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView;
import com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView;

/**
 * This is the type callers hold. The concrete subclass fills the three view fields and implements
 * setItem, which is the only place mItem changes.
 */
public abstract class ItemDetailsAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MBBody2TextView tvSubtitle;

  @NonNull
  public final MBBody1TextView tvTitle;

  @Bindable
  protected AttachmentDetailsItem mItem;

  /**
   * The views arrive already cast from the subclass's slot array. _localFieldCount is the number
   * of observables the subclass may watch.
   */
  protected ItemDetailsAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, MBBody2TextView tvSubtitle, MBBody1TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable AttachmentDetailsItem item);

  @Nullable
  public AttachmentDetailsItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailsAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates item_details_attachment with the default binding component and
    // returns the binding built for it. attachToRoot decides whether the row is added to root or
    // only takes its layout params.
    return ViewDataBinding.<ItemDetailsAttachmentBinding>inflateInternal(inflater, R.layout.item_details_attachment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDetailsAttachmentBinding bind(@NonNull View view) {
    // The cast is needed because the base bind returns ViewDataBinding. The layout id tells it
    // which binding class to build for the existing view.
    return (ItemDetailsAttachmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_attachment);
  }
}
