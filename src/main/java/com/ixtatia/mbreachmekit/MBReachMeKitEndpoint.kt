/*
 * Maps a region and stage pair to the base URL of the reach-me consumer messaging API. getUrl
 * picks a helper by region, and that helper picks a fixed string by stage, so each of the nine
 * combinations always yields one constant URL.
 */
package com.ixtatia.mbreachmekit

/**
 * @exclude
 */
public data class MBReachMeKitEndpoint internal constructor (
    val region: MBReachMeKitRegion,
    val stage: MBReachMeKitStage) {

    /**
     * The server named by the setting SERVER_URL_PROPERTY, when set, serves every region and stage.
     * Both levels of when are exhaustive over their enums, so a new region or stage will not
     * compile until a URL is supplied here.
     */
    fun getUrl(): String = System.getProperty(SERVER_URL_PROPERTY)?.let { "${it}reach-me/api/msg/v1/consumer/" } ?: when(region){
        MBReachMeKitRegion.ECE -> eceUrl()
        MBReachMeKitRegion.AMAP-> amapUrl()
        MBReachMeKitRegion.CN -> cnUrl()
    }

    /** The setting that points every back end at one server of this machine (the stand-in server sets it). */
    private companion object {
        const val SERVER_URL_PROPERTY = "stub.server.url"
    }

    private fun eceUrl() = when(stage){
        MBReachMeKitStage.INT -> "https://api-int.example/reach-me/api/msg/v1/consumer/"
        MBReachMeKitStage.PROD -> "https://api.example/reach-me/api/msg/v1/consumer/"
        // DEV uses the shared integration host with a dev path in every region, not a
        // region-specific host.
        MBReachMeKitStage.DEV -> "https://api-int.example/reach-me/dev/api/msg/v1/public/messages/consumer/"
    }

    private fun amapUrl() = when(stage){
        MBReachMeKitStage.INT -> "https://api-amap-int.example/reach-me/api/msg/v1/consumer/"
        MBReachMeKitStage.PROD -> "https://api-amap.example/reach-me/api/msg/v1/consumer/"
        MBReachMeKitStage.DEV -> "https://api-int.example/reach-me/dev/api/msg/v1/public/messages/consumer/"
    }

    private fun cnUrl() = when(stage){
        MBReachMeKitStage.INT -> "https://api-china-int.example/reach-me/api/msg/v1/consumer/"
        MBReachMeKitStage.PROD -> "https://api-china.example/reach-me/api/msg/v1/consumer/"
        MBReachMeKitStage.DEV -> "https://api-int.example/reach-me/dev/api/msg/v1/public/messages/consumer/"
    }
}
