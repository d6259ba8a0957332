package io.mercedesbenz.da.feature.dealership.damagereport

/**
 * Hosts of the damage-report web plugin: INT for QA builds, PROD for public ones. The plugin's
 * real hosts are not known to this project; both name this machine (loopback names).
 */
enum class DamageReportEnvironment(val stringValue: String) {
    INT("int.damage-report.localhost"),
    PROD("damage-report.localhost")
}
