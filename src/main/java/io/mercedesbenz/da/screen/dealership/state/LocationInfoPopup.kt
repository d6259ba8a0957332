package io.mercedesbenz.da.screen.dealership.state

/**
 * Which location notice the dealership list shows once: the dialog that leads to the permission
 * request, the hint that leads to the app settings (permission refused), or the hint that leads to
 * the location settings (location switched off).
 */
enum class LocationInfoPopup {
    NONE,
    PERMISSION_DIALOG,
    PERMISSION_HINT,
    ENABLE_HINT
}
