/*
 * Contract for a single selected HowToVideo slot that may be null.
 */
package io.mercedesbenz.da.domain.howto

interface SelectedHowToVideoRepository {
    fun get(): HowToVideo?
    fun put(item: HowToVideo?)
    fun clear()
}
