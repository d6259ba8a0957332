/*
 * Holds two-letter country codes for China and Spain as shared constants.
 */
package com.ixtatia.mbappfamily.profile

object CountryConstants {
    const val COUNTRY_CODE_CN = "CN"
    const val COUNTRY_CODE_SPAIN = "ES"
}
