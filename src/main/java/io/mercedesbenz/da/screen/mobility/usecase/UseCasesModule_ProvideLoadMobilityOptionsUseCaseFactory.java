/*
 * Exposes the LoadMobilityOptionsUseCase binding by fetching a LoadMobilityOptions from its
 * provider and passing it to UseCasesModule.provideLoadMobilityOptionsUseCase. The module's result
 * is checked for null before it is returned.
 */
package io.mercedesbenz.da.screen.mobility.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvideLoadMobilityOptionsUseCaseFactory implements Factory<LoadMobilityOptionsUseCase> {
  private final Provider<LoadMobilityOptions> implProvider;

  public UseCasesModule_ProvideLoadMobilityOptionsUseCaseFactory(
      Provider<LoadMobilityOptions> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public LoadMobilityOptionsUseCase get() {
    return provideLoadMobilityOptionsUseCase(implProvider.get());
  }

  public static UseCasesModule_ProvideLoadMobilityOptionsUseCaseFactory create(
      Provider<LoadMobilityOptions> implProvider) {
    return new UseCasesModule_ProvideLoadMobilityOptionsUseCaseFactory(implProvider);
  }

  public static LoadMobilityOptionsUseCase provideLoadMobilityOptionsUseCase(
      LoadMobilityOptions impl) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so callers of get never receive null.
    return Preconditions.checkNotNull(UseCasesModule.provideLoadMobilityOptionsUseCase(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
