/*
 * Binding of the view_mb_menu layout, in its plainest form: no screen of this app binds the layout,
 * so it has no variables and holds no views.
 */
package com.ixtatia.mbuikit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewMbMenuBinding extends ViewDataBinding {
  protected ViewMbMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
