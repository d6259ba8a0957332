package io.mercedesbenz.da.repository.api

/** System property that points the backend at one server of this machine (the stand-in server sets it). */
private const val SERVER_URL_PROPERTY = "stub.server.url"

/** The app's backend: the backend for frontend (BFF) and the online appointment booking (OAB). */
interface Api {
    val onlineAppointmentBooking: OabApi
    val backendForFrontend: BffApi
}

/**
 * Where the backend of a stage is. Both stages read the one setting that names the backend, which
 * the stand-in server sets when it starts.
 */
sealed class ApiStageConfig {
    val backendForFrontendUrl: String
        get() = checkNotNull(System.getProperty(SERVER_URL_PROPERTY)) { "$SERVER_URL_PROPERTY is not set" }

    object Internal : ApiStageConfig()
    object Production : ApiStageConfig()
}

interface ApiStageConfigSelector {
    val stageConfig: ApiStageConfig
}
