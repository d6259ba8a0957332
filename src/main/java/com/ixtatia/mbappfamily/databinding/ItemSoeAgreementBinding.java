/*
 * Binding of the item_soe_agreement layout: an SOE agreement row with its checkbox and read link.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.tou.soe.items.SoeAgreementItem;
import com.ixtatia.mbuikit.widgets.checkboxes.MBCheckBox;

/**
 * Holds the checkbox and read-link views of an agreement row and the current SoeAgreementItem.
 * Unlike the service bindings, it looks its views up itself instead of receiving them from a
 * subclass.
 */
public abstract class ItemSoeAgreementBinding extends ViewDataBinding {
  public final MBCheckBox checkbox;

  public final TextView readLink;

  @Bindable
  protected SoeAgreementItem mModel;

  protected ItemSoeAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById searches the root's view tree by id and returns null when no view has that id,
    // so either field may be null.
    this.checkbox = _root.findViewById(com.ixtatia.mbappfamily.R.id.checkbox);
    this.readLink = _root.findViewById(com.ixtatia.mbappfamily.R.id.read_link);
  }

  public abstract void setModel(@Nullable SoeAgreementItem model);

  @Nullable
  public SoeAgreementItem getModel() {
    return mModel;
  }
}
