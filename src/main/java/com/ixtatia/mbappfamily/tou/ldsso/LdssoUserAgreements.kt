/*
 * Holds the LDSSO agreements for one locale and country, as built by
 * LdssoAgreementsService.wrapAgreements.
 */
package com.ixtatia.mbappfamily.tou.ldsso

import com.ixtatia.mbappfamily.tou.BaseWrappedUserAgreement
import com.ixtatia.mbingresskit.common.LdssoUserAgreement

data class LdssoUserAgreements(
    override val locale: String,
    override val countryCode: String,
    val agreements: List<LdssoUserAgreement>
) : BaseWrappedUserAgreement()
