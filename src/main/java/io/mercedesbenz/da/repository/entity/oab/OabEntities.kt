/*
 * Immutable data classes with no behaviour; they nest into larger bodies: a LeadAttributeEntity
 * wraps one ProductLeadOfferEntity, whose price is an OfferPriceEntity from the parent entity
 * package, and a MobilityOptionRootEntity holds a list of MobilityOptionEntity items.
 */
package io.mercedesbenz.da.repository.entity.oab

// The bodies of the online appointment booking (OAB) API, named as it names its fields.

data class CustomerEntity(
    val id: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val countryCode: String?,
    val city: String?,
    val zipCode: String?,
    val street: String?,
    val streetNumber: String?
)

/**
 * Every vehicle field is nullable, mileage included, and mileage is kept as a string beside its
 * unit.
 */
data class VehicleEntity(
    val brand: String?,
    val brandId: String?,
    val licensePlate: String?,
    val mileage: String?,
    val mileageUnit: String?
)

/**
 * Price and currency stay strings; nothing here parses or checks them.
 */
data class ProductPriceEntity(
    val gross_price: String?,
    val currency: String?
)

data class LeadAttributeEntity(
    val lead_offer: ProductLeadOfferEntity
)

data class ProductLeadOfferEntity(
    val lead_type: String?,
    val price: io.mercedesbenz.da.repository.entity.OfferPriceEntity?
)

data class MobilityOptionRootEntity(
    val mobility_options: List<MobilityOptionEntity>
)

/**
 * sort_order is a required Int, while description and additional information may be absent.
 */
data class MobilityOptionEntity(
    val option_id: String,
    val option_title: String,
    val option_description: String?,
    val sort_order: Int,
    val additional_information: MobilityOptionAdditionalInformationEntity?
)

/**
 * A null address differs from an empty list: the first means no list was given.
 */
data class MobilityOptionAdditionalInformationEntity(
    val email: String?,
    val address: List<MobilityOptionAddressEntity>?
)

/**
 * type is the only address field that must be present.
 */
data class MobilityOptionAddressEntity(
    val type: String,
    val street: String?,
    val city: String?,
    val house_number: String?,
    val postal_code: String?
)
