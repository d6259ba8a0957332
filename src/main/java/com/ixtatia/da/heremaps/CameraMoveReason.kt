package com.ixtatia.da.heremaps

/** Who moved the map camera: the user's gestures and zoom buttons, or the app's own code. */
enum class CameraMoveReason {
    USER_INTERACTION,
    DEVELOPER_INTERACTION
}
