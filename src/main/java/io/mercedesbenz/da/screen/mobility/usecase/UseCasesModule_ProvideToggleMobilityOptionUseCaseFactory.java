/*
 * Returns ToggleMobilityOptionUseCase values from the argument-free
 * UseCasesModule.provideToggleMobilityOptionUseCase and null-checks them on every get call. With
 * no dependencies the factory is stateless, and create always hands back the same instance.
 */
package io.mercedesbenz.da.screen.mobility.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCasesModule_ProvideToggleMobilityOptionUseCaseFactory implements Factory<ToggleMobilityOptionUseCase> {
  @Override
  public ToggleMobilityOptionUseCase get() {
    return provideToggleMobilityOptionUseCase();
  }

  public static UseCasesModule_ProvideToggleMobilityOptionUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ToggleMobilityOptionUseCase provideToggleMobilityOptionUseCase() {
    // Nothing is cached here, so the module method runs on every call and a null result is
    // rejected each time.
    return Preconditions.checkNotNull(UseCasesModule.provideToggleMobilityOptionUseCase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final UseCasesModule_ProvideToggleMobilityOptionUseCaseFactory INSTANCE = new UseCasesModule_ProvideToggleMobilityOptionUseCaseFactory();
  }
}
