/*
 * The TOAS registration agreements of a country: the documents and the checkboxes that cover them.
 */
package com.ixtatia.mbingresskit.common

data class ToasUserAgreements(val agreements: List<ToasUserAgreement>, val checkboxes: List<AgreementCheckbox>)
