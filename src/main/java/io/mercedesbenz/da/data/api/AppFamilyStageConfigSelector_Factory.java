/*
 * Builds an AppFamilyStageConfigSelector for an ApiStage. get() asks the provider for the stage
 * and passes it to newInstance, so each selector receives its stage when it is created.
 */
package io.mercedesbenz.da.data.api;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.api.ApiStage;

import javax.inject.Provider;

public final class AppFamilyStageConfigSelector_Factory implements Factory<AppFamilyStageConfigSelector> {
  private final Provider<ApiStage> stageProvider;

  public AppFamilyStageConfigSelector_Factory(Provider<ApiStage> stageProvider) {
    this.stageProvider = stageProvider;
  }

  @Override
  public AppFamilyStageConfigSelector get() {
    // If the stage provider later returns a different stage, only selectors created after that
    // point receive it.
    return newInstance(stageProvider.get());
  }

  public static AppFamilyStageConfigSelector_Factory create(Provider<ApiStage> stageProvider) {
    return new AppFamilyStageConfigSelector_Factory(stageProvider);
  }

  public static AppFamilyStageConfigSelector newInstance(ApiStage stage) {
    return new AppFamilyStageConfigSelector(stage);
  }
}
