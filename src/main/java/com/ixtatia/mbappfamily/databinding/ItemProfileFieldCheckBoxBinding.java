/*
 * Abstract binding for the item_profile_field_check_box layout: typed references to its views and the bound
 * ProfileFieldCheckBoxItem; ItemProfileFieldCheckBoxBindingImpl fills them in.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxItem;
import com.ixtatia.mbuikit.widgets.checkboxes.MBCheckBox;
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView;

public abstract class ItemProfileFieldCheckBoxBinding extends ViewDataBinding {
  /**
   * Taken from the layout's checkbox view and set once in the constructor; because it is final, it
   * keeps pointing at the same view.
   */
  @NonNull
  public final MBCheckBox checkbox;

  @NonNull
  public final MBBody1TextView tvTitle;

  @Bindable
  protected ProfileFieldCheckBoxItem mModel;

  protected ItemProfileFieldCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBCheckBox checkbox,
      MBBody1TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: the concrete binding decides how the new item is stored and applied to the checkbox
   * and title.
   */
  public abstract void setModel(@Nullable ProfileFieldCheckBoxItem model);

  @Nullable
  public ProfileFieldCheckBoxItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemProfileFieldCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.item_profile_field_check_box and builds its binding with the default
    // DataBindingComponent; when attachToRoot is true, the new views are added to root.
    return ViewDataBinding.<ItemProfileFieldCheckBoxBinding>inflateInternal(inflater, R.layout.item_profile_field_check_box, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileFieldCheckBoxBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the layout id tells the library which binding to
    // create for it, and the cast takes that binding as this type.
    return (ItemProfileFieldCheckBoxBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_profile_field_check_box);
  }
}
