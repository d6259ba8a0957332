/*
 * Loads the how-to videos for the selected car, market and device locale, and publishes them into
 * the overview state as loading, content or error. The asFlow flow emits Loading only when no
 * content is already shown. It then fetches, filters, maps and groups the videos by category
 * before it emits the result. Any exception is logged and turned into an error state. The private
 * emitters are extensions on the flow collector, so they can only run inside that flow.
 */
package io.mercedesbenz.da.feature.learning.usecase

import io.mercedesbenz.da.common.UseCaseAction
import io.mercedesbenz.da.common.catchException
import io.mercedesbenz.da.common.emitStateUpdateAction
import io.mercedesbenz.da.common.logError
import io.mercedesbenz.da.common.useCaseFlow
import io.mercedesbenz.da.data.locale.toLanguageCountry
import io.mercedesbenz.da.domain.auth.AuthRepository
import io.mercedesbenz.da.domain.car.CarRepository
import io.mercedesbenz.da.domain.car.getSelectedCarId
import io.mercedesbenz.da.domain.howto.HowToVideo
import io.mercedesbenz.da.domain.howto.HowToVideoCategory
import io.mercedesbenz.da.domain.howto.HowToVideos
import io.mercedesbenz.da.domain.howto.VideoIdentifier
import io.mercedesbenz.da.domain.market.MarketProvider
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.domain.uri.Uri
import io.mercedesbenz.da.domain.uri.toUri
import io.mercedesbenz.da.feature.learning.state.HowToVideoOverviewState
import io.mercedesbenz.da.repository.ServiceApiRepository

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadHowToVideos @Inject constructor(
    private val repo: ServiceApiRepository,
    private val carRepo: CarRepository,
    private val authRepo: AuthRepository,
    private val marketProvider: MarketProvider
) : LoadHowToVideosUseCase {

    override suspend fun asFlow(
        state: HowToVideoOverviewState,
        parameter: Unit
    ): Flow<UseCaseAction<HowToVideoOverviewState>> =
        useCaseFlow<HowToVideoOverviewState> {
            // Skipping Loading when content already exists keeps the current list on screen during
            // a reload.
            if (state.videos !is Lce.Content) {
                emitLoadingState()
            }

            emitContentState()
        }.catchException {
        logError(it)
        emitErrorState(it)
    }

    private suspend fun FlowCollector<UseCaseAction<HowToVideoOverviewState>>.emitContentState() {
        // Sorting by priority happens before grouping, and groupBy keeps encounter order, so
        // videos inside each category stay in priority order.
        val filteredVideos = repo.getHowToVideos(
            carRepo.getSelectedCarId(),
            authRepo.getToken(),
            marketProvider.getMarket().countryCode,
            Locale.getDefault().toLanguageCountry()
        )
            .asSequence()
            .sortedBy { it.sort_number }
            .filter { it.sources.isNotEmpty() }
            .filter { it.category != null }
            .map {
                // The filters above drop entries with no sources or no category, so first() cannot
                // throw here.
                val source = it.sources.first()
                HowToVideo(
                    identifier = VideoIdentifier(source.id),
                    title = it.title,
                    description = it.description,
                    url = Uri.parse(source.url),
                    previewUrl = source.thumbnail_url.toUri(),
                    category = HowToVideoCategory(it.category.orEmpty())
                )
            }
            .filter { it.identifier.isValid() }

        // Categories are ordered by name using case-sensitive String order, so "Charging" comes
        // before "Safety".
        val videos = filteredVideos.groupBy { it.category }
            .toSortedMap(compareBy { it.title })
            .toHowToVideos()

        // The HowToVideos::isEmpty check lets Lce tell a result with no videos left after
        // filtering apart from one with videos.
        emitStateUpdateAction {
            copy(
                videos = Lce.contentOrEmpty(videos, HowToVideos::isEmpty)
            )
        }
    }

    /**
     * The exception is stored in the state as the error cause.
     */
    private suspend fun FlowCollector<UseCaseAction<HowToVideoOverviewState>>.emitErrorState(cause: Exception) {
        emitStateUpdateAction {
            copy(videos = Lce.Error(cause))
        }
    }

    private fun Map<HowToVideoCategory, List<HowToVideo>>.toHowToVideos() = HowToVideos(toList())

    private suspend fun FlowCollector<UseCaseAction<HowToVideoOverviewState>>.emitLoadingState() {
        emitStateUpdateAction {
            copy(videos = Lce.Loading)
        }
    }
}
