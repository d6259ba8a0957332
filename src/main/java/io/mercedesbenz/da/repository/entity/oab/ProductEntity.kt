/*
 * Immutable product record; only id, name, category and service type must be present, and the
 * other fields may be null.
 */
package io.mercedesbenz.da.repository.entity.oab

data class ProductEntity(
    val id: String,
    val name: String,
    val description: String?,
    val description_long: String?,
    val incompatible_products: List<String>?,
    val sort_order_id: String?,
    val category_id: String,
    val service_type: String,
    val price: ProductPriceEntity?,
    val lead_attributes: LeadAttributeEntity?
)
