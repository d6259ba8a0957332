/*
 * Supplies SelectTimeslotUseCase from UseCasesModule, which takes no arguments.
 */
package io.mercedesbenz.da.screen.timeslot.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideSelectTimeslotUseCaseFactory implements Factory<SelectTimeslotUseCase> {
  /**
   * The factory holds no state, so every create() call returns this single shared instance.
   */
  private static final UseCasesModule_ProvideSelectTimeslotUseCaseFactory INSTANCE = new UseCasesModule_ProvideSelectTimeslotUseCaseFactory();

  @Override
  public SelectTimeslotUseCase get() {
    // Nothing is cached: each get() goes back to the module, and a null result throws
    // NullPointerException.
    return provideSelectTimeslotUseCase();
  }

  public static UseCasesModule_ProvideSelectTimeslotUseCaseFactory create() {
    return INSTANCE;
  }

  public static SelectTimeslotUseCase provideSelectTimeslotUseCase() {
    return Preconditions.checkNotNull(UseCasesModule.provideSelectTimeslotUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
