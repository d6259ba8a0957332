/*
 * Binding of the fragment_legal layout: the views the screen reads and its model variable.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.ixtatia.mbappfamily.legal.LegalViewModel;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;

/**
 * Both view fields are final and set once by the subclass from its view lookup.
 */
public abstract class FragmentLegalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView legalList;

  @NonNull
  public final MBLoadingSpinner progress;

  @Bindable
  protected LegalViewModel mModel;

  /**
   * legalList and progress are matched by position, so the subclass must pass them in this order.
   */
  protected FragmentLegalBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView legalList, MBLoadingSpinner progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legalList = legalList;
    this.progress = progress;
  }

  public abstract void setModel(@Nullable LegalViewModel model);

  @Nullable
  public LegalViewModel getModel() {
    // Returns the last model set, or null before setModel.
    return mModel;
  }
}
