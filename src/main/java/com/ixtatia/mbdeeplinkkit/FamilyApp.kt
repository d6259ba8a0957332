/*
 * One app of the family: the package names it is known by and its store link.
 */
package com.ixtatia.mbdeeplinkkit

data class FamilyApp(
    val name: String,
    val appIdentifiers: List<String>,
    val storeLink: String?
)
