/*
 * Adapts a SubmitTimeslot into the SubmitTimeslotUseCase type through UseCasesModule. It does this
 * lazily via get() and the stored Provider, or eagerly through the static method the component
 * uses.
 */
package io.mercedesbenz.da.screen.timeslot.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvideSubmitTimeslotUseCaseFactory implements Factory<SubmitTimeslotUseCase> {
  private final Provider<SubmitTimeslot> implProvider;

  public UseCasesModule_ProvideSubmitTimeslotUseCaseFactory(
      Provider<SubmitTimeslot> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public SubmitTimeslotUseCase get() {
    return provideSubmitTimeslotUseCase(implProvider.get());
  }

  public static UseCasesModule_ProvideSubmitTimeslotUseCaseFactory create(
      Provider<SubmitTimeslot> implProvider) {
    return new UseCasesModule_ProvideSubmitTimeslotUseCaseFactory(implProvider);
  }

  public static SubmitTimeslotUseCase provideSubmitTimeslotUseCase(SubmitTimeslot impl) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(UseCasesModule.provideSubmitTimeslotUseCase(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
