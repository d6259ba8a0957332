/*
 * Abstract binding for the item_profile_field_check_box_settable layout: typed references to its views and the bound
 * ProfileFieldCheckBoxSettableItem; ItemProfileFieldCheckBoxSettableBindingImpl fills them in.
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

import com.google.android.material.textfield.TextInputLayout;
import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxSettableItem;
import com.ixtatia.mbuikit.widgets.checkboxes.MBCheckBox;
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView;

public abstract class ItemProfileFieldCheckBoxSettableBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so it stays tied to the layout's checkbox view.
   */
  @NonNull
  public final MBCheckBox checkbox;

  /**
   * A Material TextInputLayout, not the text field itself; the field inside is reached through the
   * layout, for example with getEditText.
   */
  @NonNull
  public final TextInputLayout editText;

  @NonNull
  public final MBBody1TextView tvTitle;

  @Bindable
  protected ProfileFieldCheckBoxSettableItem mModel;

  protected ItemProfileFieldCheckBoxSettableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBCheckBox checkbox,
      TextInputLayout editText,
      MBBody1TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.editText = editText;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: the concrete binding decides how the item is kept and pushed to the checkbox, the
   * input field and the title.
   */
  public abstract void setModel(@Nullable ProfileFieldCheckBoxSettableItem model);

  @Nullable
  public ProfileFieldCheckBoxSettableItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemProfileFieldCheckBoxSettableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.item_profile_field_check_box_settable with the default
    // DataBindingComponent and returns its binding; with attachToRoot false, root is only used for
    // layout parameters.
    return ViewDataBinding.<ItemProfileFieldCheckBoxSettableBinding>inflateInternal(inflater, R.layout.item_profile_field_check_box_settable, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileFieldCheckBoxSettableBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout; the layout id selects the binding that is
    // built, which is then cast to this type.
    return (ItemProfileFieldCheckBoxSettableBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_profile_field_check_box_settable);
  }
}
