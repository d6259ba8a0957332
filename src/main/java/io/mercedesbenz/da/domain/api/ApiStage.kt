package io.mercedesbenz.da.domain.api

/** The backend stage the app talks to. */
enum class ApiStage { Internal, Production }
