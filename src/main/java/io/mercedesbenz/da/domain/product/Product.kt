/*
 * Models a product offered for a vehicle, with its category, service type and optional offer data,
 * and maps external string codes onto the nested enums. Each enum's from returns the constant
 * whose code matches exactly. When no constant matches, it calls findEnumWith, which always throws
 * an exception listing the valid codes.
 */
package io.mercedesbenz.da.domain.product

import io.mercedesbenz.da.domain.money.Price
import io.mercedesbenz.da.domain.offer.OfferPrice

data class Product(
    val id: ProductId,
    val name: String,
    val shortDescription: String? = null,
    val longDescription: String? = null,
    val category: Category,
    val price: Price? = null,
    val sortOrder: Int,
    val incompatibleProductIds: Set<ProductId>,
    val serviceType: ServiceType,
    val offerType: OfferType? = null,
    val offerPrice: OfferPrice? = null
) {
    enum class OfferType(val stringValue: String) {
        SERVICE_A("Service A"),
        SERVICE_B("Service B"),
        TELEDIAGNOSIS("Telediagnosis");

        companion object {
            /**
             * The match is on the label and is case-sensitive: "Telediagnosis" gives
             * TELEDIAGNOSIS, but "telediagnosis" throws.
             */
            fun from(type: String) = values().find { it.stringValue == type } ?: findEnumWith(OfferType::stringValue, type)
        }
    }

    enum class Category(val id: String) {
        SERVICE("10"),
        TIRES("20"),
        INSPECTION("30"),
        BODYWORKS("40"),
        CAMPAIGN("50"),
        RECALL("60"),
        REPAIR("70"),
        OTHER("99");

        companion object {
            /**
             * The match is on the numeric code as a string, so "30" gives INSPECTION.
             */
            fun from(category: String) = values().find { it.id == category } ?: findEnumWith(Category::id, category)
        }
    }

    enum class ServiceType(val stringValue: String) {
        SERVICE_OFFER("lead_offer"),
        SERVICE_PRODUCT("service_product");

        companion object {
            fun from(type: String) = values().find { it.stringValue == type } ?: findEnumWith(ServiceType::stringValue, type)
        }
    }

    /**
     * A Product prints as its id value alone, through ProductId.toString.
     */
    override fun toString() = id.toString()
}

/**
 * Fails with an `IllegalArgumentException` listing the valid values of [T] for an unknown lookup value.
 */
private inline fun <reified T : Enum<T>> findEnumWith(lookupProperty: (T) -> String, lookupValue: String): T {
    // This never returns, so its T result type lets each from call it on the right of an elvis.
    throw IllegalArgumentException(
        "Cannot find ${T::class.simpleName} for '$lookupValue', " +
            "valid values: ${enumValues<T>().map { lookupProperty(it) }}"
    )
}
