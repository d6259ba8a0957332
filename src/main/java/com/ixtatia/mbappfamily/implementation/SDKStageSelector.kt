/*
 * Reads and writes the selected endpoint, which is a region plus a stage, and the auth method
 * through the app family settings. Each getter reads the stored value again, so it reflects the
 * latest selection.
 */
package com.ixtatia.mbappfamily.implementation

import com.ixtatia.mbappfamily.app.Endpoint
import com.ixtatia.mbappfamily.app.Region
import com.ixtatia.mbappfamily.app.Stage
import com.ixtatia.mbappfamily.app.isCorrectRegionFor
import com.ixtatia.mbappfamily.app.isCorrectStageFor
import com.ixtatia.mbappfamily.business.StageSelector
import com.ixtatia.mbappfamily.preferences.mbmobilesdk.MBAppFamilySettings
import com.ixtatia.mbcommonkit.utils.ifNotNull
import com.ixtatia.mbingresskit.common.AuthMethod

internal class SDKStageSelector(private val sdkSettings: MBAppFamilySettings) : StageSelector {

    override val currentRegion: Region
        get() = sdkSettings.endPoint.get().region

    override val currentStage: Stage
        get() = sdkSettings.endPoint.get().stage

    override val currentAuthMethod: AuthMethod
        get() = sdkSettings.authMethod.get()

    override fun selectStage(region: Region, stage: Stage) =
        sdkSettings.endPoint.set(Endpoint(region, stage))

    override fun selectAuthMethod(authMethod: AuthMethod) =
        sdkSettings.authMethod.set(authMethod)

    /**
     * Both a Region and a Stage must match the URL, and for each the first enum constant in
     * declaration order that matches wins. If either one is missing, the method returns null and
     * leaves the stored endpoint unchanged. Otherwise it stores the new endpoint and returns it.
     */
    override fun selectForUrl(url: String): Endpoint? {
        val region: Region? =
            Region.values().find { it.isCorrectRegionFor(url) }
        val stage: Stage? =
            Stage.values().find { it.isCorrectStageFor(url) }
        return ifNotNull(region, stage) { r, s ->
            Endpoint(r, s).apply {
                sdkSettings.endPoint.set(this)
            }
        }
    }
}
