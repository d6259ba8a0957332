/*
 * A set of agreements of one subsystem, as loaded for one locale and country.
 */
package com.ixtatia.mbappfamily.tou

abstract class BaseWrappedUserAgreement {
    abstract val locale: String
    abstract val countryCode: String
}
