/*
 * Adds up only the prices that are present; when no product has a price, the result is
 * Price.NO_VALUE.
 */
package io.mercedesbenz.da.domain.product

import io.mercedesbenz.da.domain.money.Price

fun Iterable<Product>.getTotalPrice(): Price =
    mapNotNull(Product::price).let { prices ->
        if (prices.isNotEmpty()) prices.reduce { acc, price -> acc + price } else Price.NO_VALUE
    }
