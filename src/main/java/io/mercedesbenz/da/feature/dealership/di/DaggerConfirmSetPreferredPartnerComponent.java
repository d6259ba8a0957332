/*
 * Injects ConfirmSetPreferredPartnerFragment with its coordinator, which comes from the enclosing
 * DealershipSelectorFlowActivityComponent. A caller gets a Builder and sets the fragment through
 * seedInstance, the Fragment, and the parent component through plus, then calls build, which
 * rejects any missing piece. inject then writes the coordinator into the fragment. Only the parent
 * component is kept after construction.
 */
package io.mercedesbenz.da.feature.dealership.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.di.component.activity.DealershipSelectorFlowActivityComponent;
import io.mercedesbenz.da.feature.dealership.ui.ConfirmSetPreferredPartnerFragment;
import io.mercedesbenz.da.feature.dealership.ui.ConfirmSetPreferredPartnerFragment_MembersInjector;

public final class DaggerConfirmSetPreferredPartnerComponent implements ConfirmSetPreferredPartnerComponent {
  private final DealershipSelectorFlowActivityComponent dealershipSelectorFlowActivityComponent;

  /**
   * Only the parent component is stored, because the coordinator is the one thing inject needs.
   */
  private DaggerConfirmSetPreferredPartnerComponent(
      DealershipSelectorFlowActivityComponent dealershipSelectorFlowActivityComponentParam,
      ConfirmSetPreferredPartnerFragment seedInstanceParam, Fragment fragmentParam) {
    this.dealershipSelectorFlowActivityComponent = dealershipSelectorFlowActivityComponentParam;
  }

  public static ConfirmSetPreferredPartnerComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ConfirmSetPreferredPartnerFragment fragment) {
    injectConfirmSetPreferredPartnerFragment(fragment);
  }

  private ConfirmSetPreferredPartnerFragment injectConfirmSetPreferredPartnerFragment(
      ConfirmSetPreferredPartnerFragment instance) {
    // The coordinator is looked up from the parent on every inject call. A null result throws
    // NullPointerException with this message instead of leaving the field null.
    ConfirmSetPreferredPartnerFragment_MembersInjector.injectCoordinator(instance, Preconditions.checkNotNull(dealershipSelectorFlowActivityComponent.getDealershipSelectorFlowCoordinator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder extends ConfirmSetPreferredPartnerComponent.Builder {
    private ConfirmSetPreferredPartnerFragment seedInstance;

    private Fragment fragment;

    private DealershipSelectorFlowActivityComponent dealershipSelectorFlowActivityComponent;

    @Override
    public void seedInstance(ConfirmSetPreferredPartnerFragment seedInstance) {
      // Each setter rejects null at once, so a null argument fails here rather than later in
      // build.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public Builder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Builder plus(
        DealershipSelectorFlowActivityComponent dealershipSelectorFlowActivityComponent) {
      this.dealershipSelectorFlowActivityComponent = Preconditions.checkNotNull(dealershipSelectorFlowActivityComponent);
      return this;
    }

    @Override
    public ConfirmSetPreferredPartnerComponent build() {
      // checkBuilderRequirement throws IllegalStateException that names the class of the first
      // unset requirement, checked in this order: seed instance, Fragment, parent component.
      Preconditions.checkBuilderRequirement(seedInstance, ConfirmSetPreferredPartnerFragment.class);
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(dealershipSelectorFlowActivityComponent, DealershipSelectorFlowActivityComponent.class);
      return new DaggerConfirmSetPreferredPartnerComponent(dealershipSelectorFlowActivityComponent, seedInstance, fragment);
    }
  }
}
