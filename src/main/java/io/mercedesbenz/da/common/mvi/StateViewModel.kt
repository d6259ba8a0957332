/*
 * Android ViewModel that holds a state value together with a modified flag and one previous state.
 */
package io.mercedesbenz.da.common.mvi

import androidx.lifecycle.ViewModel
import kotlin.properties.Delegates

class StateViewModel<S : Any>(state: S) : ViewModel() {

    internal var modified = false
    internal var previousState: S? = null

    var state: S by Delegates.observable(state) { _, old, new ->
        if (old != new) {
            modified = true
            previousState = old
        }
    }

}
