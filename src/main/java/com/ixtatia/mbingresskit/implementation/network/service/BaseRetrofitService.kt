/*
 * Base of the kit's Retrofit services: the API, the session id every call sends, and a fresh
 * tracking id per call.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import java.util.UUID

internal abstract class BaseRetrofitService<Api>(protected val sessionId: String, protected val api: Api) {
    protected fun newTrackingId(): String = UUID.randomUUID().toString()
}
