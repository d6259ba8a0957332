/*
 * Abstract binding for the fragment_new_version_agreements layout: typed references to its views and the bound
 * NewVersionAgreementsPickViewModel; FragmentNewVersionAgreementsBindingImpl fills them in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.tou.newversion.NewVersionAgreementsPickViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton;
import com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;

/**
 * Declares the typed view fields and the model slot for fragment_new_version_agreements; inflate
 * and bind create a concrete binding through the data binding runtime, and the subclass's setModel
 * stores the view model that getModel then returns.
 */
public abstract class FragmentNewVersionAgreementsBinding extends ViewDataBinding {
  @NonNull
  public final MBElevatedConstraintLayout actionContainer;

  @NonNull
  public final View bottomDropShadow;

  @NonNull
  public final MBPrimaryTextButton legalButton;

  @NonNull
  public final MBLoadingSpinner loading;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Null until setModel stores a model; getModel reads it back as is.
   */
  @Bindable
  protected NewVersionAgreementsPickViewModel mModel;

  /**
   * Views arrive already looked up by the concrete binding; _localFieldCount is the number of
   * observables that binding may watch.
   */
  protected FragmentNewVersionAgreementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBElevatedConstraintLayout actionContainer,
      View bottomDropShadow,
      MBPrimaryTextButton legalButton,
      MBLoadingSpinner loading,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.bottomDropShadow = bottomDropShadow;
    this.legalButton = legalButton;
    this.loading = loading;
    this.recycler = recycler;
  }

  public abstract void setModel(@Nullable NewVersionAgreementsPickViewModel model);

  @Nullable
  public NewVersionAgreementsPickViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates the layout with the default binding component; with attachToRoot false the view gets
   * layout params from root but is not added to it.
   */
  @NonNull
  public static FragmentNewVersionAgreementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentNewVersionAgreementsBinding>inflateInternal(inflater, R.layout.fragment_new_version_agreements, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of an already inflated fragment_new_version_agreements view and returns the
   * binding for it, again with the default component.
   */
  @NonNull
  public static FragmentNewVersionAgreementsBinding bind(@NonNull View view) {
    return (FragmentNewVersionAgreementsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_new_version_agreements);
  }
}
