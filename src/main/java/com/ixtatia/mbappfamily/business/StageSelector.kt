package com.ixtatia.mbappfamily.business

import com.ixtatia.mbappfamily.app.Endpoint
import com.ixtatia.mbappfamily.app.Region
import com.ixtatia.mbappfamily.app.Stage
import com.ixtatia.mbingresskit.common.AuthMethod

/**
 * Abstraction for everything related to selecting a substitute stage URL to a given rest API endpoint.
 */
interface StageSelector {

    /**
     * Current region of the selected stage.
     */
    val currentRegion: Region

    /**
     * Current stage that is selected by the user.
     */
    val currentStage: Stage

    /**
     * Current authentication method that is selected by the user.
     */
    val currentAuthMethod: AuthMethod

    /**
     * Selects the [authMethod] for use with the services.
     */
    fun selectAuthMethod(authMethod: AuthMethod)

    /**
     * Selects the specified [region]/[stage] combination.
     */
    fun selectStage(region: Region, stage: Stage)

    /**
     * Selects an endpoint for the current stage selection for the given url.
     * @param url URL that should be substituted for the currently selected stage.
     */
    fun selectForUrl(url: String): Endpoint?
}
