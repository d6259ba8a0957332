/*
 * Turns a LoadInitialTimeslot into the LoadInitialTimeslotUseCase type through UseCasesModule.
 * This happens either lazily via get() and the stored Provider, or directly through the static
 * method that the component calls.
 */
package io.mercedesbenz.da.screen.timeslot.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvideInitialTimeslotUseCaseFactory implements Factory<LoadInitialTimeslotUseCase> {
  private final Provider<LoadInitialTimeslot> implProvider;

  public UseCasesModule_ProvideInitialTimeslotUseCaseFactory(
      Provider<LoadInitialTimeslot> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public LoadInitialTimeslotUseCase get() {
    return provideInitialTimeslotUseCase(implProvider.get());
  }

  public static UseCasesModule_ProvideInitialTimeslotUseCaseFactory create(
      Provider<LoadInitialTimeslot> implProvider) {
    return new UseCasesModule_ProvideInitialTimeslotUseCaseFactory(implProvider);
  }

  public static LoadInitialTimeslotUseCase provideInitialTimeslotUseCase(LoadInitialTimeslot impl) {
    // A null from the module raises NullPointerException with this message instead of reaching the
    // fragment.
    return Preconditions.checkNotNull(UseCasesModule.provideInitialTimeslotUseCase(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
