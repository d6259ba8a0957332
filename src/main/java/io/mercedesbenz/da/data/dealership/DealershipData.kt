/*
 * Gives the dealership mapper and cache their own interface types, so they can be injected by
 * those names.
 */
package io.mercedesbenz.da.data.dealership

import io.mercedesbenz.da.cache.Cache
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.mapper.Mapper
import io.mercedesbenz.da.repository.entity.DealershipEntity

interface DealershipMapper : Mapper<DealershipEntity, Dealership>

/**
 * Keyed by PreferredDealershipKey, holding one Dealership per key.
 */
interface PreferredDealershipCache : Cache<PreferredDealershipKey, Dealership>
