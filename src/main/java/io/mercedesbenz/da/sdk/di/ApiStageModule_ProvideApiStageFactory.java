/*
 * Exposes the ApiStage from ApiStageModule's static provider through a single shared factory,
 * rejecting a null result.
 */
package io.mercedesbenz.da.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.domain.api.ApiStage;

public final class ApiStageModule_ProvideApiStageFactory implements Factory<ApiStage> {
  @Override
  public ApiStage get() {
    return provideApiStage();
  }

  public static ApiStageModule_ProvideApiStageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiStage provideApiStage() {
    // Dagger's checkNotNull throws a NullPointerException with this message if the module returns
    // null, so callers never receive a null ApiStage.
    return Preconditions.checkNotNull(ApiStageModule.provideApiStage(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ApiStageModule_ProvideApiStageFactory INSTANCE = new ApiStageModule_ProvideApiStageFactory();
  }
}
