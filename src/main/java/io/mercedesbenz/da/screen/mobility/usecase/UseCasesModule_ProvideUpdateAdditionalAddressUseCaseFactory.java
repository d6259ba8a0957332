/*
 * Supplies UpdateAdditionalAddressUseCase from
 * UseCasesModule.provideUpdateAdditionalAddressUseCase, which takes no arguments. The factory
 * holds no fields, so a single lazily created instance, reached through create, is shared by all
 * callers.
 */
package io.mercedesbenz.da.screen.mobility.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideUpdateAdditionalAddressUseCaseFactory implements Factory<UpdateAdditionalAddressUseCase> {
  @Override
  public UpdateAdditionalAddressUseCase get() {
    return provideUpdateAdditionalAddressUseCase();
  }

  public static UseCasesModule_ProvideUpdateAdditionalAddressUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateAdditionalAddressUseCase provideUpdateAdditionalAddressUseCase() {
    return Preconditions.checkNotNull(UseCasesModule.provideUpdateAdditionalAddressUseCase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The nested class is initialised only on the first create call, and the JVM runs that
   * initialisation once, so INSTANCE needs no locking.
   */
  private static final class InstanceHolder {
    private static final UseCasesModule_ProvideUpdateAdditionalAddressUseCaseFactory INSTANCE = new UseCasesModule_ProvideUpdateAdditionalAddressUseCaseFactory();
  }
}
