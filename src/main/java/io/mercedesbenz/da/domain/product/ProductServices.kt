/*
 * Groups products by category in a TreeMap, which orders the enum keys by declaration order, and
 * flattens the groups back into one list in that order.
 */
package io.mercedesbenz.da.domain.product

import java.util.SortedMap
import java.util.TreeMap

typealias ProductServices = SortedMap<Product.Category, List<Product>>

fun ProductServices.toProductsList(): List<Product> =
    entries.flatMap { (_, products) -> products }

fun emptyProductServices(): ProductServices = TreeMap()
