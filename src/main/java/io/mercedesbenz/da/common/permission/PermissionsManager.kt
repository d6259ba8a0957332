/*
 * The permission check the app relies on, kept behind an interface.
 */
package io.mercedesbenz.da.common.permission

interface PermissionsManager {
    fun isLocationEnabled(): Boolean
}
