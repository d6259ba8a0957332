/*
 * Keeps a set of listeners and calls each with the given car when trigger runs. Because it is a
 * set, the same lambda instance added twice is called only once.
 */
package io.mercedesbenz.da.sdk.car

import io.mercedesbenz.da.domain.car.Car

class TriggerableCarSelectionEventProducer : CarSelectionEventProducer {

    private val listeners = mutableSetOf<(Car?) -> Unit>()

    override fun addListener(listener: (Car?) -> Unit) {
        listeners += listener
    }

    override fun removeListener(listener: (Car?) -> Unit) {
        listeners -= listener
    }

    override fun removeAllListeners() {
        listeners.clear()
    }

    fun trigger(selectedCar: Car?) {
        listeners.toList().forEach {
            it(selectedCar)
        }
    }

}
