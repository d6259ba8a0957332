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
        products = products.map { it.toProductEntity() },
        mobilityOption = mobilityOption?.toMobilityOptionsList() ?: emptyList(),
        comment = comment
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
        brand = finOrVin,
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
    id = id,
    name = name,
    shortDescription = shortDescription,
    longDescription = longDescription,
    incompatibleProductIds = incompatibleProductIds.map { it.value },
    sortOrder = sortOrder.toString(),
    categoryId = category.id,
    serviceType = serviceType.stringValue,
    price = price?.toProductPriceEntity(),
    leadAttribute = toLeadAttributeEntity()
)

fun Price.toProductPriceEntity() = ProductPriceEntity(
    amount = amount.toString(),
    currency = currency.currencyCode
)

fun Product.toLeadAttributeEntity() = LeadAttributeEntity(
    offer = toProductLeadOfferEntity()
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
    specialPrice = special?.amount?.toString(),
    retailPrice = retail?.amount?.toString(),
    currency = special?.currency?.currencyCode
)

fun MobilityOption.toMobilityOptionEntity(): MobilityOptionEntity {
    return MobilityOptionEntity(
        id = id,
        name = name,
        description = description,
        sortOrder = sortOrder,
        additionalInformation = generateAdditionalInformationEntity()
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
