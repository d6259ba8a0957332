/*
 * Loads and saves the user's unit preferences; the last known ones stay readable.
 */
package com.ixtatia.mbappfamily.units.interactor

import com.ixtatia.mbingresskit.common.UnitPreferences
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

interface UnitSettingsInteractor {

    val unitPreferences: UnitPreferences?

    fun loadUnitPreferences(): FutureTask<UnitPreferences, ResponseError<out RequestError>>

    fun updateUnitPreferences(preferences: UnitPreferences): FutureTask<Unit, ResponseError<out RequestError>>
}
