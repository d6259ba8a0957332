/*
 * Wraps map engine start-up failures in a checked-style exception; the secondary constructor turns
 * an engine error into a message with its name and details, keeping its throwable as the cause.
 */
package com.ixtatia.da.heremaps

import com.here.android.mpa.common.OnEngineInitListener

class HereMapsInitializationException : Exception {

    constructor(description: String, cause: Throwable) : super(description, cause)
    constructor(error: OnEngineInitListener.Error) : this(
        description = "Map initialising error '${error.name}', reason: ${error.details}",
        cause = error.throwable
    )
}
