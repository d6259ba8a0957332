/*
 * Holds the fixed identifiers and the debug push flag that SdkInitializer passes into the
 * MBAppFamily configuration.
 */
package io.mercedesbenz.da.sdk.config

/**
 * isDebugPushEnabled is a plain val, not const, but it is still fixed to false.
 */
object SdkConfig {
    /**
     * MB AppFamily SDK application id.
     */
    const val applicationId = "assistant"

    /**
     * MB AppFamily SDK client id.
     */
    const val clientId = "app"

    /**
     * Whether debug push is enabled for the MB AppFamily SDK.
     */
    val isDebugPushEnabled = false

    /**
     * MB AppFamily SDK LDSSO application id.
     */
    const val ldssoAppId = "1598"

    /**
     * MB AppFamily SDK LDSSO application version.
     */
    const val ldssoAppVersion = "1598_5073"
}
