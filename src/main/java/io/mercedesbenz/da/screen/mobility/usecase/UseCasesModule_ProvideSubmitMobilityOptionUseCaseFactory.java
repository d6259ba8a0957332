/*
 * Adapts a SubmitMobilityOption, fetched from its provider on every get call, into the
 * SubmitMobilityOptionUseCase binding by calling
 * UseCasesModule.provideSubmitMobilityOptionUseCase. create and the constructor are
 * interchangeable ways to build the factory.
 */
package io.mercedesbenz.da.screen.mobility.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvideSubmitMobilityOptionUseCaseFactory implements Factory<SubmitMobilityOptionUseCase> {
  private final Provider<SubmitMobilityOption> implProvider;

  public UseCasesModule_ProvideSubmitMobilityOptionUseCaseFactory(
      Provider<SubmitMobilityOption> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public SubmitMobilityOptionUseCase get() {
    return provideSubmitMobilityOptionUseCase(implProvider.get());
  }

  public static UseCasesModule_ProvideSubmitMobilityOptionUseCaseFactory create(
      Provider<SubmitMobilityOption> implProvider) {
    return new UseCasesModule_ProvideSubmitMobilityOptionUseCaseFactory(implProvider);
  }

  public static SubmitMobilityOptionUseCase provideSubmitMobilityOptionUseCase(
      SubmitMobilityOption impl) {
    // A null from the module method raises a NullPointerException here, so the binding is never
    // null.
    return Preconditions.checkNotNull(UseCasesModule.provideSubmitMobilityOptionUseCase(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
