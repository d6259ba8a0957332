package io.mercedesbenz.da.data.offer

import io.mercedesbenz.da.common.util.kotlin.safeLet
import io.mercedesbenz.da.data.dealership.DealershipMapper
import io.mercedesbenz.da.domain.car.CarMileage
import io.mercedesbenz.da.domain.money.Price
import io.mercedesbenz.da.domain.offer.Offer
import io.mercedesbenz.da.domain.offer.OfferPrice
import io.mercedesbenz.da.domain.offer.Vehicle
import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.repository.entity.OfferEntity
import io.mercedesbenz.da.repository.entity.OfferPriceEntity
import io.mercedesbenz.da.repository.entity.OfferVehicleEntity

import java.math.BigDecimal

import javax.inject.Inject

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * validTo is parsed with the ISO date-time format and keeps only the date, so a string with no
 * time part makes parse throw. Retail reuses the currency of your_price, and a missing retail
 * leaves that field null.
 */
class OfferMapperImpl @Inject constructor(
    private val dealershipMapper: DealershipMapper
) : OfferMapper {
    // --- offer
    override fun toDomainObject(entity: OfferEntity) = Offer(
        title = entity.name,
        shortDescription = entity.short_description,
        longDescription = entity.long_description,
        vehicle = entity.vehicle.toVehicle(),
        validUntil = LocalDateTime.parse(entity.valid_to, DateTimeFormatter.ISO_DATE_TIME).toLocalDate(),
        price = entity.price.toOfferPrice(),
        dealership = dealershipMapper.toDomainObject(entity.dealer),
        type = Product.OfferType.from(entity.lead_type)
    )

    // --- vehicle
    private fun OfferVehicleEntity.toVehicle() = Vehicle(
        modelName = model_name,
        registrationNumber = registration_number,
        mileage = CarMileage(mileage = mileage, mileageUnit = mileage_unit)
    )

    // --- offer price
    private fun OfferPriceEntity.toOfferPrice(): OfferPrice? =
        safeLet(currency, your_price) { currency, price ->
            OfferPrice(
                special = Price(amount = BigDecimal(price), currencyCode = currency),
                retail = retail?.let { Price(amount = BigDecimal(it), currencyCode = currency) }
            )
        }
}
