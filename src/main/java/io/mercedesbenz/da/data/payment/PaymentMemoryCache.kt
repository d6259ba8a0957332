/*
 * Holds payment lists in memory per PaymentKey by casting a shared untyped LruCache to the typed
 * form MemoryCache expects.
 */
package io.mercedesbenz.da.data.payment

import android.util.LruCache
import io.mercedesbenz.da.cache.MemoryCache
import io.mercedesbenz.da.domain.home.Payment
import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
class PaymentMemoryCache @Inject constructor(lruCache: LruCache<Any, Any>) :
    MemoryCache<PaymentKey, List<Payment>>(lruCache as LruCache<PaymentKey, List<Payment>>), PaymentCache
