/*
 * Loads the products offered for the ongoing booking's dealership and car from the appointment
 * API, maps them to domain products and groups them by category. invoke reads the booking, market
 * and token, then returns a state action that stores the grouped result and preselects every
 * service offer. useCaseStarted and useCaseFailed write Loading and Error into the same
 * itemsState.items field that invoke fills.
 */
package io.mercedesbenz.da.screen.products.usecase

import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.data.product.ProductMapper
import io.mercedesbenz.da.domain.auth.AuthRepository
import io.mercedesbenz.da.domain.booking.OngoingBookingRepository
import io.mercedesbenz.da.domain.market.MarketProvider
import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.domain.product.toProductsList
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.repository.AppointmentApiRepository
import io.mercedesbenz.da.repository.entity.oab.ProductEntity
import io.mercedesbenz.da.screen.products.state.ProductsState
import java.util.SortedMap
import javax.inject.Inject

@Suppress("SuspendFunWithFlowReturnType")
class LoadProducts @Inject constructor(
    private val ongoingBookingRepo: OngoingBookingRepository,
    private val appointmentApiRepository: AppointmentApiRepository,
    private val marketProvider: MarketProvider,
    private val authRepo: AuthRepository,
    private val productMapper: ProductMapper
) : LoadProductsUseCase {

    override suspend fun invoke(state: ProductsState, parameter: Unit): StateAction<ProductsState> {
        val booking = ongoingBookingRepo.getOrThrow()
        // Throws IllegalArgumentException with this message when the booking has no dealership,
        // before any network call is made.
        val dealership = requireNotNull(booking.dealership) { "No Dealership has been selected by the user" }
        val carId = booking.carDetails.carId.value.orEmpty()

        val locale = marketProvider.getMarket().oabLocaleCode
        val token = authRepo.getToken()

        val country = marketProvider.getMarket().countryCode
        val products = loadProducts(dealership.id.value, carId, token, country, locale)
        // Preselection spans all categories: every product whose service type is SERVICE_OFFER
        // starts out selected, and toSet drops any repeats.
        val selectedItems = products
            .toProductsList()
            .filter { product -> product.serviceType == Product.ServiceType.SERVICE_OFFER }
            .toSet()

        return StateAction {
            copy(itemsState = itemsState.copy(items = Lce.contentOrEmpty(products), selectedItems = selectedItems))
        }
    }

    override suspend fun useCaseStarted(): StateAction<ProductsState> = StateAction {
        copy(itemsState = itemsState.copy(items = Lce.Loading))
    }

    override suspend fun useCaseFailed(e: Exception): StateAction<ProductsState> = StateAction {
        copy(itemsState = itemsState.copy(items = Lce.Error(e)))
    }

    internal suspend fun loadProducts(
        dealershipId: String,
        carId: String,
        token: String,
        market: String,
        locale: String
    ): SortedMap<Product.Category, List<Product>> {
        val services = appointmentApiRepository.getProducts(
            dealershipId = dealershipId,
            vehicleId = carId,
            token = token,
            marketCountryCode = market,
            locale = locale
        )
            .map { toProduct(it) }
        return services.toProductServices()
    }

    private fun toProduct(entity: ProductEntity): Product {
        return productMapper.toDomainObject(entity)
    }

    private fun List<Product>.toProductServices(): SortedMap<Product.Category, List<Product>> {
        // Only categories that actually occur among the products become keys; each category's list
        // is ordered by ascending sortOrder, so products with sortOrder 3, 1, 2 end up as 1, 2, 3.
        val services = this.groupBy { it.category }
            .map {
                it.key to it.value.sortedBy { v -> v.sortOrder }
            }
            .toMap()

        // Categories are keyed by enum ordinal, so they appear in declaration order whatever order
        // the API returned them in; ordinals are distinct, so no two categories collapse into one
        // key.
        return services.toSortedMap(compareBy { it.ordinal })
    }
}
