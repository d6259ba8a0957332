/*
 * Shows a settings screen where the user picks display units for speed and distance, petrol,
 * electric and gas consumption, tire pressure, temperature and clock format. The view model comes
 * from a factory and exposes unitPreferences as LiveData. Each emission runs every setup method.
 * Each setup method maps the unit values of one category to their controls in the bound layout,
 * checks the control for the current value, and installs a listener that passes later user choices
 * to a view-model setter. The binding field is assigned in onContentBindingCreated before
 * observation starts, because every setup method reads it.
 */
package com.ixtatia.mbappfamily.units

import android.content.Context
import android.content.Intent
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ActivityUnitSettingsBinding
import com.ixtatia.mbingresskit.common.UnitPreferences
import com.ixtatia.mbingresskit.common.UnitPreferences.ClockHoursUnits
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionCoUnits
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionCoUnits.KILOMETERS_PER_LITER
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionCoUnits.LITERS_PER_100_KILOMETERS
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionCoUnits.MILES_PER_GALLON_UK
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionCoUnits.MILES_PER_GALLON_US
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionEvUnits
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionEvUnits.KILOMETERS_PER_KILOWATT_HOUR
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionEvUnits.KILOWATT_HOURS_PER_100_KILOMETERS
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionEvUnits.KILOWATT_HOURS_PER_100_MILES
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionEvUnits.MILES_PER_GALLON_GASOLINE_EQUIVALENT
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionEvUnits.MILES_PER_KILOWATT_HOUR
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionGasUnits
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionGasUnits.KILOGRAM_PER_100_KILOMETERS
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionGasUnits.KILOMETERS_PER_KILOGRAM
import com.ixtatia.mbingresskit.common.UnitPreferences.ConsumptionGasUnits.MILES_PER_KILOGRAM
import com.ixtatia.mbingresskit.common.UnitPreferences.SpeedDistanceUnits
import com.ixtatia.mbingresskit.common.UnitPreferences.SpeedDistanceUnits.KILOMETERS
import com.ixtatia.mbingresskit.common.UnitPreferences.SpeedDistanceUnits.MILES
import com.ixtatia.mbingresskit.common.UnitPreferences.TemperatureUnits
import com.ixtatia.mbingresskit.common.UnitPreferences.TirePressureUnits
import com.ixtatia.mbingresskit.common.UnitPreferences.TirePressureUnits.BAR
import com.ixtatia.mbingresskit.common.UnitPreferences.TirePressureUnits.KILOPASCAL
import com.ixtatia.mbingresskit.common.UnitPreferences.TirePressureUnits.POUNDS_PER_SQUARE_INCH
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity.ButtonType
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity.ButtonType.BACK
import com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment
import com.ixtatia.mbuikit.widgets.radiobuttons.MBSegmentGroup

class UnitSettingsActivity : MBToolbarActivity<UnitSettingsViewModel>() {
    companion object {
        /**
         * Builds the Intent that opens this screen. With singleTop true it adds
         * FLAG_ACTIVITY_CLEAR_TOP, so an existing instance in the task has the activities above it
         * cleared instead of a new copy being stacked. With the default false the intent carries
         * no extra flags.
         */
        fun getStartIntent(context: Context, singleTop: Boolean = false): Intent {
            return Intent(context, UnitSettingsActivity::class.java).apply {
                if (singleTop) {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            }
        }
    }

    /**
     * Kotlin throws UninitializedPropertyAccessException if any setup method reads this before
     * onContentBindingCreated assigns it.
     */
    private lateinit var unitSettingsBinding: ActivityUnitSettingsBinding

    /**
     * The toolbar shows the localized units title, and the start button is the back arrow.
     */
    override fun getToolbarTitle(): String = getString(R.string.setting_units_title)
    override fun getInitialStartButtonType(): ButtonType = BACK

    /**
     * Pairs the content layout resource with the generated binding id of its model variable.
     */
    override fun getContentLayoutRes(): Int = R.layout.activity_unit_settings
    override fun getContentModelId(): Int = BR.model

    /**
     * The provider is scoped to this activity, so the same view model instance survives
     * configuration changes. The factory receives the activity as its only argument.
     */
    override fun createViewModel(): UnitSettingsViewModel {
        val viewModelFactory = UnitSettingsViewModelFactory(this)
        return ViewModelProvider(this, viewModelFactory).get(UnitSettingsViewModel::class.java)
    }

    override fun onContentBindingCreated(binding: ViewDataBinding) {
        super.onContentBindingCreated(binding)
        // The cast assumes the content binding was inflated from activity_unit_settings. Any other
        // layout would throw ClassCastException here.
        unitSettingsBinding = binding as ActivityUnitSettingsBinding

        // Because the activity is the lifecycle owner, values arrive only while it is started, and
        // the latest value is delivered again after a restart. Each delivery rebuilds every group.
        viewModel.unitPreferences.observe(this, onUnitPreferencesLoaded())
    }

    /**
     * Every emission re-selects all controls from the full preferences object. The helpers detach
     * listeners before checking, so this re-selection never sends a value back to the view model.
     */
    private fun onUnitPreferencesLoaded() = Observer<UnitPreferences> { unitPreferences ->
        setupSpeedDistance(unitPreferences.speedDistance)
        setupConsumption(unitPreferences.consumptionCo, unitPreferences.consumptionEv, unitPreferences.consumptionGas)
        setupTirePressure(unitPreferences.tirePressure)
        setupTemperature(unitPreferences.temperature)
        setupTimeSettings(unitPreferences.clockHours)
    }

    /**
     * For example, with units = MILES, radioMi is checked. A later tap on radioKm fires the
     * listener with checkedId equal to radioKm's id, which maps to KILOMETERS and calls
     * setSpeedDistanceUnit(KILOMETERS).
     */
    private fun setupSpeedDistance(units: SpeedDistanceUnits) {
        mapOf(
                KILOMETERS to unitSettingsBinding.radioKm,
                MILES to unitSettingsBinding.radioMi
        ).also { map ->
            setupRadioGroup(
                    units,
                    map,
                    unitSettingsBinding.radioGroupSpeedDistance
            )
            { selectedUnit -> viewModel.setSpeedDistanceUnit(selectedUnit) }
        }
    }

    /**
     * The three consumption categories are set up independently, each in its own segment group
     * with its own setter.
     */
    private fun setupConsumption(co: ConsumptionCoUnits,
                                 ev: ConsumptionEvUnits,
                                 gas: ConsumptionGasUnits) {
        setupConsumptionCo(co)
        setupConsumptionEv(ev)
        setupConsumptionGas(gas)
    }

    private fun setupConsumptionCo(units: ConsumptionCoUnits) {
        // with() lets the views of the petrol segment binding, such as segmentL100Km and
        // groupPetrol, be named without a prefix.
        with(unitSettingsBinding.segmentPetrol) {
            mapOf(
                    LITERS_PER_100_KILOMETERS to segmentL100Km,
                    KILOMETERS_PER_LITER to segmentKmPerL,
                    MILES_PER_GALLON_UK to segmentMpgUk,
                    MILES_PER_GALLON_US to segmentMpgUs
            ).also { map ->
                setupSegmentGroup(
                        units,
                        map,
                        groupPetrol
                )
                { selectedUnit -> viewModel.setConsumptionCoUnit(selectedUnit) }
            }
        }
    }

    /**
     * Five electric units share one group. A value that has no entry here leaves the group's
     * current selection as it was.
     */
    private fun setupConsumptionEv(units: ConsumptionEvUnits) {
        with(unitSettingsBinding.segmentElectric) {
            mapOf(
                    KILOMETERS_PER_KILOWATT_HOUR to segmentKmKwh,
                    KILOWATT_HOURS_PER_100_KILOMETERS to segmentKwh100Km,
                    KILOWATT_HOURS_PER_100_MILES to segmentKwh100Miles,
                    MILES_PER_GALLON_GASOLINE_EQUIVALENT to segmentMpge,
                    MILES_PER_KILOWATT_HOUR to segmentMilesKwh
            ).also { map ->
                setupSegmentGroup(
                        units,
                        map,
                        groupElectric
                )
                { selectedUnit -> viewModel.setConsumptionEvUnit(selectedUnit) }
            }
        }
    }

    /**
     * Gas consumption works the same way as petrol, with three segments and setConsumptionGasUnit
     * as the callback.
     */
    private fun setupConsumptionGas(units: ConsumptionGasUnits) {
        with(unitSettingsBinding.segmentGas) {
            mapOf(
                    KILOGRAM_PER_100_KILOMETERS to segmentKg100Km,
                    KILOMETERS_PER_KILOGRAM to segmentKmKg,
                    MILES_PER_KILOGRAM to segmentMilesKg
            ).also { map ->
                setupSegmentGroup(
                        units,
                        map,
                        groupGas
                )
                { selectedUnit -> viewModel.setConsumptionGasUnit(selectedUnit) }
            }
        }
    }

    /**
     * Three pressure units map to radio buttons, and each user change is reported through
     * setTirePressure.
     */
    private fun setupTirePressure(units: TirePressureUnits) {
        mapOf(
                KILOPASCAL to unitSettingsBinding.radioKpa,
                BAR to unitSettingsBinding.radioBar,
                POUNDS_PER_SQUARE_INCH to unitSettingsBinding.radioPsi
        ).also { map ->
            setupRadioGroup(
                    units,
                    map,
                    unitSettingsBinding.radioGroupTirePressure
            )
            { selectedUnit -> viewModel.setTirePressure(selectedUnit) }
        }
    }

    /**
     * Celsius and Fahrenheit map to their radio buttons, and each user change is reported through
     * setTemperatureUnit.
     */
    private fun setupTemperature(units: TemperatureUnits) {
        mapOf(
                UnitPreferences.TemperatureUnits.CELSIUS to unitSettingsBinding.radioCelcius,
                UnitPreferences.TemperatureUnits.FAHRENHEIT to unitSettingsBinding.radioFahrenheit
        ).also { map ->
            setupRadioGroup(
                    units,
                    map,
                    unitSettingsBinding.radioGroupTemperature
            )
            { selectedUnit -> viewModel.setTemperatureUnit(selectedUnit) }
        }
    }

    /**
     * TYPE_24H and TYPE_12H map to their radio buttons, and each user change is reported through
     * setTimeUnit.
     */
    private fun setupTimeSettings(units: ClockHoursUnits) {
        mapOf(
                ClockHoursUnits.TYPE_24H to unitSettingsBinding.radio24Hour,
                ClockHoursUnits.TYPE_12H to unitSettingsBinding.radio12Hours
        ).also { map ->
            setupRadioGroup(
                    units,
                    map,
                    unitSettingsBinding.radioGroupTime
            )
            { selectedUnit -> viewModel.setTimeUnit(selectedUnit) }
        }
    }

    /**
     * This is the shared radio-group helper for every category type T. The map keys must be
     * distinct, which the enum values guarantee, and each button id must be unique within the
     * group for the reverse lookup to be unambiguous.
     */
    private fun <T> setupRadioGroup(
            initialValue: T,
            map: Map<T, RadioButton>,
            group: RadioGroup,
            action: (T) -> Unit
    ) {
        // The listener is removed first so that checking the stored value does not call action and
        // send the unit the view model already holds back to it.
        group.setOnCheckedChangeListener(null)
        // If initialValue is missing from the map, nothing is checked, and any earlier selection
        // in the group stays.
        map[initialValue]?.let { it.isChecked = true }
        // Reports the unit whose button got checked.
        group.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { _, checkedId ->
            map.entries.firstOrNull { it.value.id == checkedId }?.let { action(it.key) }
        })
    }

    /**
     * This is the segment counterpart of setupRadioGroup. Selection goes through the group's
     * check(id) instead of setting a flag on the child. The reverse lookup on segment ids works
     * the same way.
     */
    private fun <T> setupSegmentGroup(
            initialValue: T,
            map: Map<T, MBSegment>,
            group: MBSegmentGroup,
            action: (T) -> Unit
    ) {
        // The listener is detached for the same reason as in the radio helper: the programmatic
        // check must not reach the view model.
        group.setOnCheckedChangeListener(null)
        // A missing mapping skips the check, and the group keeps whatever segment was selected
        // before.
        map[initialValue]?.let { segment -> group.check(segment.id) }
        // Reports the unit whose segment got checked.
        group.setOnCheckedChangeListener(MBSegmentGroup.OnCheckedChangeListener { _, checkedId ->
            map.entries.firstOrNull { it.value.id == checkedId }?.let { action(it.key) }
        })
    }
}
