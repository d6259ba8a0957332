package io.mercedesbenz.da.feature.warninglamp

import io.mercedesbenz.da.data.Backend
import io.mercedesbenz.da.domain.car.CarIdentifier
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.domain.warninglamp.WarningLamps
import io.mercedesbenz.da.feature.warninglamp.state.WarningLampOverviewState
import io.mercedesbenz.da.feature.warninglamp.usecase.LoadWarningLamps
import io.mercedesbenz.da.repository.ServiceApiRepositoryImpl
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadWarningLampsTest {

    private fun lampsFor(vin: String): WarningLamps = runBlocking {
        val backend = Backend(Backend.CAR.copy(identifier = CarIdentifier(vin, null, vin)))
        val useCase = LoadWarningLamps(ServiceApiRepositoryImpl(backend.api), backend.cars, backend.auth, backend.market)
        val initial = WarningLampOverviewState.initial
        val state = useCase.asFlow(initial, Unit).toList().fold(initial) { state, action -> action(state) }
        (state.lamps as Lce.Content).content
    }

    @Test
    fun `the selected car's lamps come by topic, with their causes and solutions`() {
        assertEquals(listOf("Engine", "High-voltage battery"), lampsFor("W1K0000000000EQ01").topics.keys.map { it.title })
        val lamp = lampsFor(Backend.VIN).topics.values.single().single()
        assertEquals("https://lamps.invalid/engine.png", lamp.iconUrl.toString())
        assertEquals(listOf("A sensor reports a value out of range."), lamp.causes.items)
        assertEquals(listOf("Visit a workshop."), lamp.solutions.items)
    }
}
