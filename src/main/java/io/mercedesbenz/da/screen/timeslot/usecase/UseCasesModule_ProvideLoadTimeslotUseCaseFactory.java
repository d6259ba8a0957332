/*
 * Wraps a LoadTimeslot into a LoadTimeslotUseCase via UseCasesModule. get() resolves the Provider
 * on each call, while the static method takes a LoadTimeslot that is already built.
 */
package io.mercedesbenz.da.screen.timeslot.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvideLoadTimeslotUseCaseFactory implements Factory<LoadTimeslotUseCase> {
  private final Provider<LoadTimeslot> implProvider;

  public UseCasesModule_ProvideLoadTimeslotUseCaseFactory(Provider<LoadTimeslot> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public LoadTimeslotUseCase get() {
    return provideLoadTimeslotUseCase(implProvider.get());
  }

  public static UseCasesModule_ProvideLoadTimeslotUseCaseFactory create(
      Provider<LoadTimeslot> implProvider) {
    return new UseCasesModule_ProvideLoadTimeslotUseCaseFactory(implProvider);
  }

  public static LoadTimeslotUseCase provideLoadTimeslotUseCase(LoadTimeslot impl) {
    // Rejects a null module result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(UseCasesModule.provideLoadTimeslotUseCase(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
