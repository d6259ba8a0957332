/*
 * Builds the warning-lamp overview state by fetching topics for the selected car, market country
 * and device locale. asFlow drives the sequence: an optional loading update, then the content
 * update, with any failure logged and turned into an error update. Each emit helper extends the
 * flow collector and replaces only the lamps field of the current state through copy.
 */
package io.mercedesbenz.da.feature.warninglamp.usecase

import io.mercedesbenz.da.common.UseCaseAction
import io.mercedesbenz.da.common.catchException
import io.mercedesbenz.da.common.emitStateUpdateAction
import io.mercedesbenz.da.common.logError
import io.mercedesbenz.da.common.useCaseFlow
import io.mercedesbenz.da.data.locale.toLanguageCountry
import io.mercedesbenz.da.domain.auth.AuthRepository
import io.mercedesbenz.da.domain.car.CarRepository
import io.mercedesbenz.da.domain.car.getSelectedCarId
import io.mercedesbenz.da.domain.market.MarketProvider
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.domain.uri.toUri
import io.mercedesbenz.da.domain.warninglamp.WarningCauses
import io.mercedesbenz.da.domain.warninglamp.WarningLamp
import io.mercedesbenz.da.domain.warninglamp.WarningLampTopic
import io.mercedesbenz.da.domain.warninglamp.WarningLamps
import io.mercedesbenz.da.domain.warninglamp.WarningSolutions
import io.mercedesbenz.da.domain.warninglamp.WarningVariant
import io.mercedesbenz.da.feature.warninglamp.state.WarningLampOverviewState
import io.mercedesbenz.da.repository.ServiceApiRepository
import io.mercedesbenz.da.repository.entity.WarningLampCauseEntity
import io.mercedesbenz.da.repository.entity.WarningLampWarningEntity

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the warning lamp overview data from the service API.
 */
class LoadWarningLamps @Inject constructor(
    private val repo: ServiceApiRepository,
    private val carRepo: CarRepository,
    private val authRepo: AuthRepository,
    private val marketProvider: MarketProvider
) : LoadWarningLampsUseCase {

    /**
     * Loading is emitted only when lamps is not already content, so a reload keeps the old lamps
     * visible until the new ones replace them; a failure still overwrites them with an error.
     */
    override suspend fun asFlow(state: WarningLampOverviewState, parameter: Unit) =
        useCaseFlow<WarningLampOverviewState> {
            // show loading if no content is there
            if (state.lamps !is Lce.Content) emitLoadingState()
            emitContentState()
        }.catchException { e ->
            this@LoadWarningLamps.logError(e)
            emitErrorState(e)
        }

    private suspend fun FlowCollector<UseCaseAction<WarningLampOverviewState>>.emitContentState() {
        // The selected car id and the token are read first, and together with the market country
        // code and the default locale's language-country string they form the topics request.
        val carId = carRepo.getSelectedCarId()
        val token = authRepo.getToken()

        val market = marketProvider.getMarket()
        val countryCode = market.countryCode
        val lang: String = Locale.getDefault().toLanguageCountry()

        val topics = repo.getWarningLampTopics(carId, token, countryCode, lang)

        // Each topic's warnings are sorted by the entity's own ordering before mapping, and toMap
        // keeps the last pair when two topics produce equal keys.
        val topicAndWarnings = topics.map { topic ->
            WarningLampTopic(topic.title) to topic.warnings
                .sorted()
                .map { it.toWarningLamp() }
        }.toMap()

        // An empty topic map is the test, so an empty result can be told apart from
        // real content.
        emitStateUpdateAction {
            copy(
                lamps = Lce.contentOrEmpty(WarningLamps(topicAndWarnings)) { it.topics.isEmpty() }
            )
        }
    }

    private suspend fun FlowCollector<UseCaseAction<WarningLampOverviewState>>.emitErrorState(
        cause: Exception
    ) = emitStateUpdateAction {
        copy(
            lamps = Lce.Error(cause)
        )
    }

    private suspend fun FlowCollector<UseCaseAction<WarningLampOverviewState>>.emitLoadingState() =
        emitStateUpdateAction {
            copy(
                lamps = Lce.Loading
            )
        }

    /**
     * Causes, solution and variants are all derived from warning_causes.
     */
    private fun WarningLampWarningEntity.toWarningLamp(): WarningLamp =
        WarningLamp(
            title = this.icon_title,
            description = this.description,
            iconUrl = this.icon_url.toUri(),
            causes = this.warning_causes.toWarningCauses(),
            solutions = warning_causes.toSolutions(),
            variants = warning_causes.toVariants()
        )

    private fun List<WarningLampCauseEntity>.toWarningCauses() =
        WarningCauses(flatMap { cause -> cause.cause_descriptions.map { it.description } })

    private fun List<WarningLampCauseEntity>.toSolutions() =
        WarningSolutions(flatMap { it.warning_solutions }.sorted().map { it.action })

    private fun List<WarningLampCauseEntity>.toVariants() = flatMap { it.warning_variants }.map {
        WarningVariant(it.title, it.description, it.consequence, WarningSolutions(it.warning_solutions.sorted().map { s -> s.action }))
    }
}
