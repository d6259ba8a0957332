/*
 * Converts each country response with toCountry, keeping list order, and completes the deferred
 * task with them wrapped in a Countries object; an empty response list yields an empty Countries.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import com.ixtatia.mbingresskit.common.Countries
import com.ixtatia.mbingresskit.implementation.network.model.country.CountryResponse
import com.ixtatia.mbingresskit.implementation.network.model.country.toCountry
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class FetchCountriesSuccess(private val deferredTask: TaskObject<Countries, ResponseError<out RequestError>>) : (List<CountryResponse>) -> Unit {
    override fun invoke(it: List<CountryResponse>) {
        deferredTask.complete(Countries(it.map { it.toCountry() }))
    }
}
