/*
 * The user's display units: loaded from the profile, and each choice saved to it at once. A failed
 * save shows the units the profile still holds.
 */
package com.ixtatia.mbappfamily.units

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.units.interactor.UnitSettingsInteractor
import com.ixtatia.mbingresskit.common.UnitPreferences
import com.ixtatia.mbingresskit.common.UnitPreferences.ClockHoursUnits
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionCoUnits
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionEvUnits
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionGasUnits
import com.ixtatia.mbingresskit.common.UnitPreferences.SpeedDistanceUnits
import com.ixtatia.mbingresskit.common.UnitPreferences.TemperatureUnits
import com.ixtatia.mbingresskit.common.UnitPreferences.TirePressureUnits

class UnitSettingsViewModel(private val interactor: UnitSettingsInteractor) : ViewModel() {

    /**
     * Set from the first load and re-posted after a failed save. A successful save posts nothing
     * here.
     */
    val unitPreferences = MutableLiveData<UnitPreferences>()

    init {
        // postValue can be called from any thread. A failed load leaves this empty, and update
        // then does nothing until the interactor holds preferences.
        interactor.loadUnitPreferences().onComplete { unitPreferences.postValue(it) }
    }

    fun setSpeedDistanceUnit(unit: SpeedDistanceUnits) = update { it.copy(speedDistance = unit) }

    fun setConsumptionCoUnit(unit: ConsumptionCoUnits) = update { it.copy(consumptionCo = unit) }

    fun setConsumptionEvUnit(unit: ConsumptionEvUnits) = update { it.copy(consumptionEv = unit) }

    fun setConsumptionGasUnit(unit: ConsumptionGasUnits) = update { it.copy(consumptionGas = unit) }

    fun setTirePressure(unit: TirePressureUnits) = update { it.copy(tirePressure = unit) }

    fun setTemperatureUnit(unit: TemperatureUnits) = update { it.copy(temperature = unit) }

    fun setTimeUnit(unit: ClockHoursUnits) = update { it.copy(clockHours = unit) }

    /**
     * The change is built from the interactor's last known preferences, not from the LiveData. For
     * example, setTemperatureUnit copies them with only temperature replaced and saves that copy.
     */
    private fun update(change: (UnitPreferences) -> UnitPreferences) {
        val current = interactor.unitPreferences ?: return
        interactor.updateUnitPreferences(change(current))
            .onFailure { interactor.unitPreferences?.let { unitPreferences.postValue(it) } }
    }
}
