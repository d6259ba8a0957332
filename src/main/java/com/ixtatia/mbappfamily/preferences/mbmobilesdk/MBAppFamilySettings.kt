package com.ixtatia.mbappfamily.preferences.mbmobilesdk

import com.ixtatia.mbappfamily.app.Endpoint
import com.ixtatia.mbcommonkit.preferences.Preference
import com.ixtatia.mbingresskit.common.AuthMethod

/**
 * MB app family settings which are used in the apps.
 */
interface MBAppFamilySettings {

    /**
     * Authentication method which should be used.
     */
    val authMethod: Preference<AuthMethod>

    /**
     * The endpoint which should be used.
     */
    val endPoint: Preference<Endpoint>

    /**
     * Device ID of the MobileSDK.
     */
    val mobileSdkDeviceId: Preference<String>
}
