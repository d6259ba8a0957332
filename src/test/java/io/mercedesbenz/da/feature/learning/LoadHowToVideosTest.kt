package io.mercedesbenz.da.feature.learning

import io.mercedesbenz.da.data.Backend
import io.mercedesbenz.da.domain.car.CarIdentifier
import io.mercedesbenz.da.domain.howto.HowToVideos
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.feature.learning.state.HowToVideoOverviewState
import io.mercedesbenz.da.feature.learning.usecase.LoadHowToVideos
import io.mercedesbenz.da.repository.ServiceApiRepositoryImpl
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadHowToVideosTest {

    private fun videosFor(vin: String): HowToVideos = runBlocking {
        val backend = Backend(Backend.CAR.copy(identifier = CarIdentifier(vin, null, vin)))
        val useCase = LoadHowToVideos(ServiceApiRepositoryImpl(backend.api), backend.cars, backend.auth, backend.market)
        val initial = HowToVideoOverviewState.initial()
        val state = useCase.asFlow(initial, Unit).toList().fold(initial) { state, action -> action(state) }
        (state.videos as Lce.Content).content
    }

    @Test
    fun `the selected car's videos come by category, sorted by title, with their source's links`() {
        assertEquals(listOf("Connectivity", "Electric driving"), videosFor("W1K0000000000EQ01").values.map { it.first.title })
        val video = videosFor(Backend.VIN).values.single().second.single()
        assertEquals("vid-pair", video.identifier.value)
        assertEquals("https://video.invalid/vid-pair", video.url.toString())
        assertEquals("https://video.invalid/vid-pair.png", video.previewUrl.toString())
    }
}
