/*
 * Extensions turning an Android Uri or a string into the domain Uri.
 */
@file:JvmName("UriKt")

package io.mercedesbenz.da.domain.uri

fun android.net.Uri.toDomainUri(): Uri = Uri.fromAndroidUri(this)

fun String.toUri(): Uri = Uri.parse(this)
