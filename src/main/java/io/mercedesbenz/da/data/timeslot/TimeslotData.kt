/*
 * Types for turning timeslot-day entities into timeslots grouped by Day, and for caching that
 * grouped result.
 */
package io.mercedesbenz.da.data.timeslot

import io.mercedesbenz.da.cache.Cache
import io.mercedesbenz.da.domain.mapper.Mapper
import io.mercedesbenz.da.domain.timeslot.Day
import io.mercedesbenz.da.domain.timeslot.Timeslot
import io.mercedesbenz.da.repository.entity.oab.TimeslotDayEntity
import java.util.SortedMap

/**
 * Takes the full day list at once and yields one map sorted by Day.
 */
interface TimeslotMapper : Mapper<List<TimeslotDayEntity>, SortedMap<Day, List<Timeslot>>>

interface TimeslotCache : Cache<TimeslotKey, SortedMap<Day, List<Timeslot>>>
