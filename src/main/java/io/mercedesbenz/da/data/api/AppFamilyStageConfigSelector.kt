/*
 * Picks the ApiStageConfig that matches the injected ApiStage once, at construction, and exposes
 * it as stageConfig.
 */
package io.mercedesbenz.da.data.api

import io.mercedesbenz.da.domain.api.ApiStage
import io.mercedesbenz.da.repository.api.ApiStageConfig
import io.mercedesbenz.da.repository.api.ApiStageConfigSelector

import javax.inject.Inject

class AppFamilyStageConfigSelector @Inject constructor(stage: ApiStage) : ApiStageConfigSelector {

    override val stageConfig: ApiStageConfig = createConfig(stage)

    /**
     * The when is used as an expression, so it must cover every ApiStage value.
     */
    private fun createConfig(stage: ApiStage) = when (stage) {
        ApiStage.Internal -> ApiStageConfig.Internal
        ApiStage.Production -> ApiStageConfig.Production
    }
}
