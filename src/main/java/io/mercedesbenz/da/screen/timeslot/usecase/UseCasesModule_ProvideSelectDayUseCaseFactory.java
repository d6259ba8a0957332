/*
 * Supplies SelectDayUseCase from UseCasesModule, which needs no inputs.
 */
package io.mercedesbenz.da.screen.timeslot.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideSelectDayUseCaseFactory implements Factory<SelectDayUseCase> {
  /**
   * One shared, stateless factory; create() always returns this same object.
   */
  private static final UseCasesModule_ProvideSelectDayUseCaseFactory INSTANCE = new UseCasesModule_ProvideSelectDayUseCaseFactory();

  @Override
  public SelectDayUseCase get() {
    // Asks the module again on every call, so the factory itself holds no use case.
    return provideSelectDayUseCase();
  }

  public static UseCasesModule_ProvideSelectDayUseCaseFactory create() {
    return INSTANCE;
  }

  public static SelectDayUseCase provideSelectDayUseCase() {
    return Preconditions.checkNotNull(UseCasesModule.provideSelectDayUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
