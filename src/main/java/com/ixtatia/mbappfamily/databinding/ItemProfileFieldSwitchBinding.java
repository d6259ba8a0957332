/*
 * Abstract binding for the item_profile_field_switch layout: typed references to its views and the bound
 * ProfileFieldSwitchItem; ItemProfileFieldSwitchBindingImpl fills them in.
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
import com.ixtatia.mbappfamily.profile.items.ProfileFieldSwitchItem;
import com.ixtatia.mbuikit.widgets.switches.MBSwitch;
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView;

public abstract class ItemProfileFieldSwitchBinding extends ViewDataBinding {
  /**
   * The switch view of the layout, set once in the constructor; it is final, so it is never
   * swapped for another view.
   */
  @NonNull
  public final MBSwitch itemSwitch;

  @NonNull
  public final MBBody1TextView tvTitle;

  @Bindable
  protected ProfileFieldSwitchItem mModel;

  protected ItemProfileFieldSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBSwitch itemSwitch,
      MBBody1TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSwitch = itemSwitch;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: the concrete binding decides how the new item is stored and written to the switch
   * and the title.
   */
  public abstract void setModel(@Nullable ProfileFieldSwitchItem model);

  @Nullable
  public ProfileFieldSwitchItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemProfileFieldSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Creates the views of R.layout.item_profile_field_switch and their binding using the default
    // DataBindingComponent; the views are added to root only if attachToRoot is true.
    return ViewDataBinding.<ItemProfileFieldSwitchBinding>inflateInternal(inflater, R.layout.item_profile_field_switch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileFieldSwitchBinding bind(@NonNull View view) {
    // Builds the binding for a view that is already inflated; the layout id names the layout to
    // bind, and the result is cast to this type.
    return (ItemProfileFieldSwitchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_profile_field_switch);
  }
}
