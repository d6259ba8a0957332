/*
 * Produces a SaveAddressUseCase by resolving a RequiredFieldValidator from its provider on each
 * get call and handing it to UseCasesModule.provideSaveAddressUseCase. A null result from the
 * module fails at once and is never returned.
 */
package io.mercedesbenz.da.screen.mobility.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.screen.mobility.ui.RequiredFieldValidator;

import javax.inject.Provider;

public final class UseCasesModule_ProvideSaveAddressUseCaseFactory implements Factory<SaveAddressUseCase> {
  private final Provider<RequiredFieldValidator> validatorProvider;

  public UseCasesModule_ProvideSaveAddressUseCaseFactory(
      Provider<RequiredFieldValidator> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  @Override
  public SaveAddressUseCase get() {
    return provideSaveAddressUseCase(validatorProvider.get());
  }

  public static UseCasesModule_ProvideSaveAddressUseCaseFactory create(
      Provider<RequiredFieldValidator> validatorProvider) {
    return new UseCasesModule_ProvideSaveAddressUseCaseFactory(validatorProvider);
  }

  public static SaveAddressUseCase provideSaveAddressUseCase(RequiredFieldValidator validator) {
    // checkNotNull returns the value unchanged when it is present and otherwise throws a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(UseCasesModule.provideSaveAddressUseCase(validator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
