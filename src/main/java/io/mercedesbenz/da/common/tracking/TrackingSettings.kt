/*
 * Holds whether tracking is enabled, and can be changed at runtime.
 */
package io.mercedesbenz.da.common.tracking

interface TrackingSettings {
    var isTrackingEnabled: Boolean
}
