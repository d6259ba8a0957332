/*
 * Sorts LDSSO agreements into kinds by checking whether their documentId contains a marker
 * substring. It also finds agreements of a given kind and maps a kind to an Android view id.
 * Because matching is by substring, a documentId only needs to contain the marker. For example,
 * "APP_TERMS_OF_USE_DE" counts as terms of use.
 */
@file:JvmName("LdssoUserAgreementsKt")

package com.ixtatia.mbappfamily.tou.ldsso

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbingresskit.common.LdssoUserAgreement

private const val ID_PART_TERMS_OF_USE = "TERMS_OF_USE"
private const val ID_PART_DATA_PROTECTION = "DATA_PROTECTION_NOTICE"
const val ID_APP_DESCRIPTION = "APP_DESCRIPTION"
const val ID_THIRD_PARTY_CONTENT = "THIRD_PARTY_CONTENT"
private const val ID_PART_FOSS = "FOSS_INFORMATION"
private const val ID_PART_LEGAL_NOTICES = "LEGAL_NOTICE"
private const val ID_PART_IMPRINT = "INFORMATION_ABOUT"

/**
 * find returns the first matching agreement. It returns null when nothing matches or the list is
 * empty.
 */
fun LdssoUserAgreements.eula(): LdssoUserAgreement? = agreements.find { it.isTermsOfUse() }
fun LdssoUserAgreements.dataProtection(): LdssoUserAgreement? = agreements.find { it.isDataProtection() }
fun LdssoUserAgreements.imprint(): LdssoUserAgreement? = agreements.find { it.isImprint() }
/**
 * Unlike the other checks, this one is case-sensitive, so "foss_information" is not treated as
 * FOSS.
 */
fun LdssoUserAgreement.isFoss(): Boolean = documentId.contains(ID_PART_FOSS)
fun LdssoUserAgreement.isTermsOfUse(): Boolean = documentIdContainsIgnoringCase(ID_PART_TERMS_OF_USE)
fun LdssoUserAgreement.isDataProtection(): Boolean = documentIdContainsIgnoringCase(ID_PART_DATA_PROTECTION)
fun LdssoUserAgreement.isAppDescription(): Boolean = documentIdContainsIgnoringCase(ID_APP_DESCRIPTION)
fun LdssoUserAgreement.isThirdPartyContent(): Boolean = documentIdContainsIgnoringCase(ID_THIRD_PARTY_CONTENT)
fun LdssoUserAgreement.isLegalNotice(): Boolean = documentIdContainsIgnoringCase(ID_PART_LEGAL_NOTICES)
fun LdssoUserAgreement.isImprint(): Boolean = documentIdContainsIgnoringCase(ID_PART_IMPRINT)
private fun LdssoUserAgreement.documentIdContainsIgnoringCase(part: String): Boolean = documentId.contains(part, ignoreCase = true)

/** If this agreement matches one of the known document ids, returns the
 * matching android resource identifier, otherwise null.
 */
fun LdssoUserAgreement.getId() = when {
    // The first matching branch wins, so a documentId containing both the data-protection and
    // terms-of-use markers maps to data protection. Imprint has no branch, so imprint agreements
    // map to null.
    isDataProtection()    -> R.id.legal_data_protection
    isTermsOfUse()        -> R.id.legal_terms_of_use
    isFoss()              -> R.id.legal_foss
    isAppDescription()    -> R.id.legal_app_description
    isThirdPartyContent() -> R.id.legal_foreign
    isLegalNotice()       -> R.id.legal_notice

    else                  -> null
}
