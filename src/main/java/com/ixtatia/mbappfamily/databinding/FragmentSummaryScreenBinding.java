/*
 * Binding of the fragment_summary_screen layout (the assignment summary checklist): the SummaryScreenViewModel
 * the screen binds.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.vehicleassignment.SummaryScreenViewModel;

public abstract class FragmentSummaryScreenBinding extends ViewDataBinding {

  protected SummaryScreenViewModel mModel;

  protected FragmentSummaryScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable SummaryScreenViewModel model);
}
