/*
 * Wires an AddressDialogFragment's dependencies: the save use case, whose validator reads strings
 * from the parent component's app context, and the dialog's state store on the Fragment given to
 * the builder. Nothing is cached, so every inject pass gets fresh objects.
 */
package io.mercedesbenz.da.screen.mobility.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.di.component.activity.ActivityComponent;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.screen.mobility.state.AddressState;
import io.mercedesbenz.da.screen.mobility.state.AddressStateModule_ProvideStateStoreFactory;
import io.mercedesbenz.da.screen.mobility.ui.AddressDialogFragment;
import io.mercedesbenz.da.screen.mobility.ui.AddressDialogFragment_MembersInjector;
import io.mercedesbenz.da.screen.mobility.ui.RequiredFieldValidator;
import io.mercedesbenz.da.screen.mobility.usecase.SaveAddressUseCase;
import io.mercedesbenz.da.screen.mobility.usecase.UseCasesModule_ProvideSaveAddressUseCaseFactory;

public final class DaggerAddressDialogComponent implements AddressDialogComponent {
  /**
   * Parent component; its app context is fetched anew each time a validator is built, not once at
   * build time.
   */
  private final ActivityComponent activityComponent;

  /**
   * Fragment the state store module receives; set by the builder and required non-null by build.
   */
  private final Fragment fragment;

  private DaggerAddressDialogComponent(ActivityComponent activityComponentParam,
      AddressDialogFragment seedInstanceParam, Fragment fragmentParam) {
    this.activityComponent = activityComponentParam;
    this.fragment = fragmentParam;
  }

  /**
   * Entry point: set the seed instance, the fragment and the parent component with plus, then call
   * build.
   */
  public static AddressDialogComponent.Builder builder() {
    return new DaggerAddressDialogComponent.Builder();
  }

  private RequiredFieldValidator getRequiredFieldValidator() {
    // Preconditions.checkNotNull turns a null app context from the parent into a
    // NullPointerException carrying this message, so the validator never receives null.
    return new RequiredFieldValidator(Preconditions.checkNotNull(activityComponent.getAppContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private SaveAddressUseCase getSaveAddressUseCase() {
    // Builds the validator first and hands it to the module's factory method, so each use case
    // gets its own validator.
    return UseCasesModule_ProvideSaveAddressUseCaseFactory.provideSaveAddressUseCase(getRequiredFieldValidator());
  }

  private StateStore<AddressState> getStateStoreOfAddressState() {
    // Passes the fragment given to the builder, not the one being injected, to the state module.
    return AddressStateModule_ProvideStateStoreFactory.provideStateStore(fragment);
  }

  @Override
  public void inject(AddressDialogFragment fragment) {
    // Fills both fields of the given fragment; the instance the helper returns is not used.
    injectAddressDialogFragment(fragment);
  }

  private AddressDialogFragment injectAddressDialogFragment(AddressDialogFragment instance) {
    AddressDialogFragment_MembersInjector.injectSaveAddressUseCase(instance, getSaveAddressUseCase());
    AddressDialogFragment_MembersInjector.injectStateStore(instance, getStateStoreOfAddressState());
    return instance;
  }

  /**
   * Collects the three inputs; the setters reject null at once, and build rejects any input never
   * set.
   */
  private static final class Builder extends AddressDialogComponent.Builder {
    private ActivityComponent activityComponent;

    private AddressDialogFragment seedInstance;

    private Fragment fragment;

    @Override
    public void seedInstance(AddressDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public DaggerAddressDialogComponent.Builder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DaggerAddressDialogComponent.Builder plus(ActivityComponent app) {
      this.activityComponent = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public AddressDialogComponent build() {
      // Each checkBuilderRequirement throws IllegalStateException naming the class whose input was
      // never set, checked in this order.
      Preconditions.checkBuilderRequirement(seedInstance, AddressDialogFragment.class);
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerAddressDialogComponent(activityComponent, seedInstance, fragment);
    }
  }
}
