/*
 * Formats a dealership's address components as newline-separated lines, with or without its name
 * as the first line.
 */
@file:JvmName("DealershipKt")

package io.mercedesbenz.da.domain.dealership

fun Dealership.formatFullNameAndAddress() =
    "$name\n${address.components.streetAndNumber}\n${address.components.zipCodeAndCity}"

fun Dealership.formatAddress() =
    "${address.components.streetAndNumber}\n${address.components.zipCodeAndCity}"
