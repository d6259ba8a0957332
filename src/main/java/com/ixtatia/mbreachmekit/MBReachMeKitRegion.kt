/*
 * Lists the regions for which MBReachMeKitEndpoint holds a separate set of API hosts.
 */
package com.ixtatia.mbreachmekit

public enum class MBReachMeKitRegion {
    ECE,
    AMAP,
    CN
}
