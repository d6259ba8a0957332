/*
 * Binding of the activity_user_pin layout (generated shape, written by hand): the container the
 * PIN fragment goes into; the layout binds no variable.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserPinBinding extends ViewDataBinding {
  protected ActivityUserPinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
