/*
 * Contract for a single selected WarningLamp slot that may be null.
 */
package io.mercedesbenz.da.domain.warninglamp

interface SelectedWarningLampRepository {
    fun get(): WarningLamp?
    fun put(item: WarningLamp?)
    fun clear()
}
