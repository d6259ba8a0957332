/*
 * Converts a repository ProductEntity into a domain Product. Private helpers turn the nested price
 * and lead-offer entities into Price and OfferPrice values. Optional parts that are absent become
 * null or an empty set instead of failing the mapping.
 */
package io.mercedesbenz.da.data.product

import io.mercedesbenz.da.common.util.kotlin.safeLet
import io.mercedesbenz.da.domain.money.Price
import io.mercedesbenz.da.domain.offer.OfferPrice
import io.mercedesbenz.da.domain.product.Product
import io.mercedesbenz.da.domain.product.ProductId
import io.mercedesbenz.da.repository.entity.OfferPriceEntity
import io.mercedesbenz.da.repository.entity.oab.LeadAttributeEntity
import io.mercedesbenz.da.repository.entity.oab.ProductEntity
import io.mercedesbenz.da.repository.entity.oab.ProductLeadOfferEntity
import io.mercedesbenz.da.repository.entity.oab.ProductPriceEntity

import javax.inject.Inject

class ProductMapperImpl @Inject constructor() : ProductMapper {

    /**
     * A sort order that is missing or not an integer becomes Int.MAX_VALUE, so such products sort
     * after numbered ones: "3" gives 3, while "abc" or null gives Int.MAX_VALUE. Incompatible ids
     * go into a HashSet, so duplicate ids collapse into one.
     */
    override fun toDomainObject(entity: ProductEntity): Product =
        Product(
            id = ProductId(entity.id),
            name = entity.name,
            shortDescription = entity.description,
            longDescription = entity.description_long,
            category = Product.Category.from(entity.category_id),
            price = entity.price?.let { toProductPrice(it) },
            sortOrder = entity.sort_order_id?.toIntOrNull() ?: Int.MAX_VALUE,
            incompatibleProductIds = entity.incompatible_products
                ?.mapTo(HashSet()) { id -> ProductId(id) }
                ?: emptySet(),
            serviceType = Product.ServiceType.from(entity.service_type),
            offerType = entity.lead_attributes?.getOfferType(),
            offerPrice = entity.lead_attributes?.getOfferPrice()
        )

    /**
     * The gross price, converted to BigDecimal, becomes the Price value, paired with the entity's
     * currency.
     */
    private fun toProductPrice(entity: ProductPriceEntity): Price? =
        safeLet(entity.gross_price, entity.currency) { grossPrice, currency ->
            Price(
                amount = grossPrice.toBigDecimal(),
                currencyCode = currency
            )
        }

    private fun LeadAttributeEntity.getOfferType(): Product.OfferType? =
        lead_offer.toProductOfferType()

    private fun LeadAttributeEntity.getOfferPrice(): OfferPrice? =
        lead_offer.price?.toOfferPrice()

    /**
     * The offer type is null whenever the lead offer has no lead_type.
     */
    private fun ProductLeadOfferEntity.toProductOfferType(): Product.OfferType? =
        lead_type?.let { Product.OfferType.from(it) }

    /**
     * your_price becomes the special price, and retail, when present, becomes the regular price.
     * Both use the offer's single currency.
     */
    private fun OfferPriceEntity.toOfferPrice(): OfferPrice? =
        safeLet(your_price, currency) { price, currency ->
            OfferPrice(
                special = Price(price.toBigDecimal(), currency),
                retail = retail?.let { Price(it.toBigDecimal(), currency) }
            )
        }
}
