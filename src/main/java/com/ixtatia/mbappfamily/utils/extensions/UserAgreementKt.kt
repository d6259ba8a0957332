/*
 * How a legal document can be shown (from its PDF file, or as a web page) and whether agreements are accepted.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbingresskit.common.AgreementAcceptanceState
import com.ixtatia.mbingresskit.common.LdssoUserAgreement
import com.ixtatia.mbingresskit.common.NatconUserAgreement
import com.ixtatia.mbingresskit.common.UserAgreement

private const val PDF_SUFFIX = ".pdf"

fun LdssoUserAgreement.hasPdf(): Boolean = filePath?.endsWith(PDF_SUFFIX, ignoreCase = true) == true

fun NatconUserAgreement.hasPdf(): Boolean = filePath?.endsWith(PDF_SUFFIX, ignoreCase = true) == true

fun NatconUserAgreement.hasWebContent(): Boolean = !originalUrl.isNullOrBlank()

val UserAgreement.isAccepted: Boolean get() = acceptanceState == AgreementAcceptanceState.ACCEPTED

fun List<UserAgreement>.allAccepted(): Boolean = all { it.isAccepted }
