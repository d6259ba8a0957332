/*
 * Binding of the item_account_action layout, in its plainest form: no screen of this app binds the layout,
 * so it has no variables and holds no views.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAccountActionBinding extends ViewDataBinding {
  protected ItemAccountActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
