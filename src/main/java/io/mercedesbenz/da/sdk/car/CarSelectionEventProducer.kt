/*
 * Tells its listeners which car the user selected (null when none is).
 */
package io.mercedesbenz.da.sdk.car

import io.mercedesbenz.da.domain.car.Car

interface CarSelectionEventProducer {

    fun addListener(listener: (Car?) -> Unit)

    fun removeListener(listener: (Car?) -> Unit)

    fun removeAllListeners()
}
