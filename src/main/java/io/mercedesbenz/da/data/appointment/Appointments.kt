/*
 * Maps a domain Booking and the signed-in User into the AppointmentRequestEntity tree sent to the
 * repository layer. createAppointmentRequestEntity is the entry point. It delegates to small
 * extension functions that build the customer, vehicle, timeslot, products (with nested price and
 * lead offer) and mobility option entities. They are pure field-to-field mappings with no shared
 * state, so they can be called in any order.
 */
package io.mercedesbenz.da.data.appointment

import io.mercedesbenz.da.domain.booking.Booking
import io.mercedesbenz.da.domain.booking.VehicleInfo
import io.mercedesbenz.da.domain.mobility.Address
import io.mercedesbenz.da.domain.mobility.MobilityOption
import io.mercedesbenz.da.domain.money.Price
import io.mercedesbenz.da.domain.offer.OfferPrice
import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.domain.timeslot.Timeslot
import io.mercedesbenz.da.domain.user.User
import io.mercedesbenz.da.repository.entity.OfferPriceEntity
import io.mercedesbenz.da.repository.entity.oab.AppointmentRequestEntity
import io.mercedesbenz.da.repository.entity.oab.CustomerEntity
import io.mercedesbenz.da.repository.entity.oab.LeadAttributeEntity
import io.mercedesbenz.da.repository.entity.oab.MobilityOptionAdditionalInformationEntity
import io.mercedesbenz.da.repository.entity.oab.MobilityOptionAddressEntity
import io.mercedesbenz.da.repository.entity.oab.MobilityOptionEntity
import io.mercedesbenz.da.repository.entity.oab.ProductEntity
import io.mercedesbenz.da.repository.entity.oab.ProductLeadOfferEntity
import io.mercedesbenz.da.repository.entity.oab.ProductPriceEntity
import io.mercedesbenz.da.repository.entity.oab.TimeslotEntity
import io.mercedesbenz.da.repository.entity.oab.VehicleEntity

fun Booking.createAppointmentRequestEntity(user: User): AppointmentRequestEntity =
    AppointmentRequestEntity(
        customer = user.toCustomerEntity(),
        vehicle = getVehicleEntity(vehicleInfo),
        timeslot = timeslot.toTimeslotEntity(),
        service_products = products.map { it.toProductEntity() },
        mobility_options = mobilityOption?.toMobilityOptionsList() ?: emptyList(),
        appointment_message = comment
    )

fun User.toCustomerEntity() = CustomerEntity(
    id = ciamId,
    email = email,
    firstName = firstName,
    lastName = lastName,
    phoneNumber = mobilePhone,
    countryCode = address?.countryCode,
    city = address?.city,
    zipCode = address?.postalCode,
    street = address?.street,
    streetNumber = address?.houseNumber
)

/**
 * Returns null when vehicleInfo is null, so the request then carries no vehicle entity.
 */
fun getVehicleEntity(vehicleInfo: VehicleInfo?) = vehicleInfo?.run {
    VehicleEntity(
        brand = null,
        brandId = finOrVin,
        licensePlate = licensePlate,
        mileage = mileage,
        mileageUnit = mileageUnit
    )
}

fun Timeslot.toTimeslotEntity() = TimeslotEntity(
    id = id,
    duration = duration,
    available = available
)

fun Product.toProductEntity() = ProductEntity(
    id = id.value,
    name = name,
    description = shortDescription,
    description_long = longDescription,
    incompatible_products = incompatibleProductIds.map { it.value },
    sort_order_id = sortOrder.toString(),
    category_id = category.id,
    service_type = serviceType.stringValue,
    price = price?.toProductPriceEntity(),
    lead_attributes = toLeadAttributeEntity()
)

fun Price.toProductPriceEntity() = ProductPriceEntity(
    gross_price = amount.toString(),
    currency = currency.currencyCode
)

fun Product.toLeadAttributeEntity() = LeadAttributeEntity(
    lead_offer = toProductLeadOfferEntity()
)

/**
 * Positional arguments are the offer type string and the offer price entity, each null when the
 * product lacks that value.
 */
fun Product.toProductLeadOfferEntity() = ProductLeadOfferEntity(
    offerType?.stringValue,
    offerPrice?.toOfferPriceEntity()
)

fun OfferPrice.toOfferPriceEntity() = OfferPriceEntity(
    your_price = special?.amount?.toString(),
    retail = retail?.amount?.toString(),
    currency = (special ?: retail)?.currency?.currencyCode
)

fun MobilityOption.toMobilityOptionEntity(): MobilityOptionEntity {
    return MobilityOptionEntity(
        option_id = id.value,
        option_title = name,
        option_description = description,
        sort_order = sortOrder,
        additional_information = generateAdditionalInformationEntity()
    )
}

fun Address.toMobilityOptionAddressEntity(type: String): MobilityOptionAddressEntity = MobilityOptionAddressEntity(
    type,
    street,
    city,
    houseNumber,
    postalCode
)

/**
 * Returns null when no address is selected. Otherwise it emits one address entry per required
 * address type, all copied from the same selected address and differing only in type; for example,
 * two required types yield two entries with identical street and city.
 */
fun MobilityOption.generateAdditionalInformationEntity(): MobilityOptionAdditionalInformationEntity? {
    return selectedAddress?.let {
        MobilityOptionAdditionalInformationEntity(
            email = "",
            address = requiredAddressTypes.map { type -> it.toMobilityOptionAddressEntity(type) }
        )
    }
}

fun MobilityOption.toMobilityOptionsList() = listOf(toMobilityOptionEntity())
