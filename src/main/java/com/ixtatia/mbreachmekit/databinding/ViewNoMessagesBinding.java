/*
 * Typed binding for the view_no_messages layout, shown while the inbox holds no message. inflate builds the views and the binding together,
 * bind wraps a view that already exists.
 */
package com.ixtatia.mbreachmekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbreachmekit.R;

public abstract class ViewNoMessagesBinding extends ViewDataBinding {

  protected ViewNoMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewNoMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewNoMessagesBinding>inflateInternal(inflater, R.layout.view_no_messages, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewNoMessagesBinding bind(@NonNull View view) {
    return (ViewNoMessagesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_no_messages);
  }
}
