/*
 * Abstract binding for the item_choose_app layout: it holds typed references to the layout's views
 * and the bound AppChooserItem, and its static inflate and bind factories pass the layout id to
 * ViewDataBinding, which returns the matching concrete binding. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.familyapps.AppChooserItem;
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView;
import com.ixtatia.mbuikit.widgets.textviews.MBCaptionTextView;

public abstract class ItemChooseAppBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final View layoutSeparator;

  @NonNull
  public final MBBody1TextView textView;

  @NonNull
  public final MBCaptionTextView textView2;

  @NonNull
  public final MBCaptionTextView textview3;

  @Bindable
  protected AppChooserItem mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the implementation
   * passes 2.
   */
  protected ItemChooseAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, ImageView imageSelect, ImageView imageView, ImageView imageView2,
      View layoutSeparator, MBBody1TextView textView, MBCaptionTextView textView2,
      MBCaptionTextView textview3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.imageSelect = imageSelect;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.layoutSeparator = layoutSeparator;
    this.textView = textView;
    this.textView2 = textView2;
    this.textview3 = textview3;
  }

  /**
   * Implementations store the item, register for its change notifications and request a rebind.
   */
  public abstract void setItem(@Nullable AppChooserItem item);

  @Nullable
  public AppChooserItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseAppBinding>inflateInternal(inflater, R.layout.item_choose_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemChooseAppBinding>inflateInternal(inflater, R.layout.item_choose_app, null, false, component);
  }

  public static ItemChooseAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_choose_app layout for the cast to hold.
    return (ItemChooseAppBinding)bind(component, view, R.layout.item_choose_app);
  }
}
