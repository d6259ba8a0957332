/*
 * Builds a damage-report URI for the selected car and stores it in the dealership overview state,
 * but only when the user's market country is listed in UserMarket. The market is read first to
 * decide this. For an eligible market, the selected car, its mileage, the user and the market
 * locale are fetched and passed to the URI provider. The result is returned as a state action for
 * the caller to apply.
 */
package io.mercedesbenz.da.feature.dealership.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.common.app.AppTargetAudience
import io.mercedesbenz.da.domain.car.CarRepository
import io.mercedesbenz.da.domain.market.MarketProvider
import io.mercedesbenz.da.domain.user.UserRepository
import io.mercedesbenz.da.feature.dealership.damagereport.DamageReportUriProvider
import io.mercedesbenz.da.feature.dealership.state.DealershipOverviewState
import java.util.Locale
import javax.inject.Inject

class LoadDamageReport @Inject constructor(
        private val marketProvider: MarketProvider,
        private val userRepository: UserRepository,
        private val appTargetAudience: AppTargetAudience,
        private val carRepository: CarRepository,
        private val damageReportUriProvider: DamageReportUriProvider
) : LoadDamageReportUseCase {

    private enum class UserMarket(val countryCode: String) {
        GERMANY("DE"),
        SWITZERLAND("CH");
    }

    override suspend fun invoke(
            state: DealershipOverviewState,
            parameter: Unit
    ): StateAction<DealershipOverviewState> {
        val userCountryCode = marketProvider.getMarket().countryCode.toUpperCase(Locale.US)
        // Only the market code is upper-cased, using Locale.US so the mapping does not depend on
        // the device locale. A market code "ch" becomes "CH" and matches SWITZERLAND, while "FR"
        // leaves the report disabled.
        val enabled = UserMarket.values().any { it.countryCode == userCountryCode }

        if (!enabled) {
            // This identity action leaves the state unchanged, including any damageReportUri
            // stored earlier.
            return StateAction {
                // Nothing to do
                it
            }
        }

        val selectedCar = carRepository.getSelectedCar()
        val localeCode = marketProvider.getMarket().localeCode
        val user = userRepository.getUser()
        val selectedCarMileage = carRepository.getSelectedCarMileage()

        val damageReportUri = damageReportUriProvider.getDamageReportUri(
                user,
                selectedCar,
                selectedCarMileage,
                appTargetAudience,
                localeCode
        )

        return StateAction {
            it.copy(damageReportUri = damageReportUri)
        }
    }
}
