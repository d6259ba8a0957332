/*
 * Supplies SelectAddressUseCase from UseCasesModule.provideToggleAddressUseCase, which takes no
 * inputs. The factory therefore has no state, and one shared instance serves every caller.
 */
package io.mercedesbenz.da.screen.mobility.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideToggleAddressUseCaseFactory implements Factory<SelectAddressUseCase> {
  @Override
  public SelectAddressUseCase get() {
    return provideToggleAddressUseCase();
  }

  public static UseCasesModule_ProvideToggleAddressUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectAddressUseCase provideToggleAddressUseCase() {
    return Preconditions.checkNotNull(UseCasesModule.provideToggleAddressUseCase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE, and JVM
   * class initialisation makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final UseCasesModule_ProvideToggleAddressUseCaseFactory INSTANCE = new UseCasesModule_ProvideToggleAddressUseCaseFactory();
  }
}
