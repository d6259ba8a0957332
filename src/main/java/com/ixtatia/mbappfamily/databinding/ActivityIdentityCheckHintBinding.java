/*
 * Binding of the activity_identity_check_hint layout, in its plainest form: it has no variables and holds no views
 * (the hint screen finds its button by id).
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityIdentityCheckHintBinding extends ViewDataBinding {
  protected ActivityIdentityCheckHintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
