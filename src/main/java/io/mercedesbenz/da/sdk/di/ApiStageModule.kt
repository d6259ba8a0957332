/*
 * Supplies ApiStage to Dagger from the stage MBAppFamily has selected.
 */
package io.mercedesbenz.da.sdk.di

import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.app.Stage
import dagger.Module
import dagger.Provides
import io.mercedesbenz.da.domain.api.ApiStage
import kotlin.jvm.JvmStatic

@Module
object ApiStageModule {

    @Provides
    @JvmStatic
    fun provideApiStage(): ApiStage = when (MBAppFamily.selectedStage()) {
        // Only Stage.PROD maps to Production; any other stage yields Internal.
        Stage.PROD -> ApiStage.Production
        else -> ApiStage.Internal
    }
}
