/*
 * Lists the deployment stages; each one selects a single URL within a region in
 * MBReachMeKitEndpoint.
 */
package com.ixtatia.mbreachmekit

public enum class MBReachMeKitStage {
    INT,
    PROD,
    DEV
}
