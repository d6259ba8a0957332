/*
 * How a legal document can be shown: from its PDF file, or as a web page.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbingresskit.common.LdssoUserAgreement
import com.ixtatia.mbingresskit.common.NatconUserAgreement

private const val PDF_SUFFIX = ".pdf"

fun LdssoUserAgreement.hasPdf(): Boolean = filePath?.endsWith(PDF_SUFFIX, ignoreCase = true) == true

fun NatconUserAgreement.hasPdf(): Boolean = filePath?.endsWith(PDF_SUFFIX, ignoreCase = true) == true

fun NatconUserAgreement.hasWebContent(): Boolean = !originalUrl.isNullOrBlank()
