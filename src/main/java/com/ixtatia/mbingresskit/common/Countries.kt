/*
 * The countries the user server offers, in its order.
 */
package com.ixtatia.mbingresskit.common

data class Countries(val countries: List<Country>)
