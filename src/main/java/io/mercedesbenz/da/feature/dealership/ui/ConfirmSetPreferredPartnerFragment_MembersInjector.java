/*
 * Written by hand in the shape of a generated Dagger members injector (no annotation processor
 * runs): sets the confirmation sheet's selector coordinator.
 */
package io.mercedesbenz.da.feature.dealership.ui;

import dagger.MembersInjector;
import io.mercedesbenz.da.common.navigation.PreferredDealershipSelectorFlowCoordinator;
import javax.inject.Provider;

/**
 * Members injector for the confirmation sheet, which has one field. injectMembers takes a
 * coordinator from the provider at injection time and writes it to the fragment's coordinator
 * field. Unlike the detail screens' injector, it sets no DigitalAssistantFragment fields.
 */
public final class ConfirmSetPreferredPartnerFragment_MembersInjector implements MembersInjector<ConfirmSetPreferredPartnerFragment> {
  private final Provider<PreferredDealershipSelectorFlowCoordinator> coordinatorProvider;

  /**
   * Keeps the provider uncalled and unchecked until injectMembers.
   */
  public ConfirmSetPreferredPartnerFragment_MembersInjector(Provider<PreferredDealershipSelectorFlowCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<ConfirmSetPreferredPartnerFragment> create(Provider<PreferredDealershipSelectorFlowCoordinator> coordinatorProvider) {
    return new ConfirmSetPreferredPartnerFragment_MembersInjector(coordinatorProvider);
  }

  @Override
  public void injectMembers(ConfirmSetPreferredPartnerFragment instance) {
    ConfirmSetPreferredPartnerFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
  }

  /**
   * Static, so a component can set the field without building this injector; it writes whatever it
   * is given.
   */
  public static void injectCoordinator(ConfirmSetPreferredPartnerFragment instance, PreferredDealershipSelectorFlowCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
