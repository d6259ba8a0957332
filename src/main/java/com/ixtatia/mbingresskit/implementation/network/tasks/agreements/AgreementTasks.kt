/*
 * The agreement tasks of the SOE (and new-version), CIAM, Natcon and LDSSO lists. LDSSO documents come
 * with their HTML, which is kept in a file of the given folder.
 */
package com.ixtatia.mbingresskit.implementation.network.tasks.agreements

import com.ixtatia.mbingresskit.common.AgreementAcceptanceState
import com.ixtatia.mbingresskit.common.AgreementsSubsystem
import com.ixtatia.mbingresskit.common.CiamUserAgreement
import com.ixtatia.mbingresskit.common.LdssoUserAgreement
import com.ixtatia.mbingresskit.common.NatconUserAgreement
import com.ixtatia.mbingresskit.common.SoeUserAgreement
import com.ixtatia.mbingresskit.implementation.AgreementsCache
import com.ixtatia.mbingresskit.implementation.network.model.agreement.ApiAgreement
import java.io.File

/**
 * Maps one API agreement into the common agreement type of each subsystem, with each class
 * overriding BaseAgreementTask.map using its locale. Missing flags become false, and the shared
 * state() helper turns a missing acceptance state into UNKNOWN. The LDSSO mapper also writes each
 * document's HTML into a file of the directory it is given.
 */
internal class SoeAgreementTask(locale: String, countryCode: String, cache: AgreementsCache, callback: Callback<SoeUserAgreement>) :
    BaseAgreementTask<SoeUserAgreement>(AgreementsSubsystem.SOE, locale, countryCode, cache, callback) {

    /**
     * A missing generalUserAgreement flag counts as false.
     */
    override fun map(agreement: ApiAgreement) = SoeUserAgreement(
        agreement.documentId, locale, agreement.state(), agreement.displayName, agreement.version, agreement.href,
        agreement.generalUserAgreement ?: false
    )
}

internal class CiamAgreementTask(locale: String, countryCode: String, cache: AgreementsCache, callback: Callback<CiamUserAgreement>) :
    BaseAgreementTask<CiamUserAgreement>(AgreementsSubsystem.CIAM, locale, countryCode, cache, callback) {

    override fun map(agreement: ApiAgreement) =
        CiamUserAgreement(agreement.documentId, locale, agreement.state(), agreement.displayName, agreement.version, agreement.href)
}

internal class NatconAgreementTask(locale: String, countryCode: String, cache: AgreementsCache, callback: Callback<NatconUserAgreement>) :
    BaseAgreementTask<NatconUserAgreement>(AgreementsSubsystem.NATCON, locale, countryCode, cache, callback) {

    /**
     * A missing mandatory flag counts as false, and the argument after it is null for every Natcon
     * agreement.
     */
    override fun map(agreement: ApiAgreement) = NatconUserAgreement(
        agreement.documentId, locale, agreement.state(), agreement.displayName, agreement.version, agreement.language,
        agreement.mandatory ?: false, null, agreement.href
    )
}

internal class LdssoAgreementTask(
    private val directory: File,
    locale: String,
    countryCode: String,
    cache: AgreementsCache,
    callback: Callback<LdssoUserAgreement>
) : BaseAgreementTask<LdssoUserAgreement>(AgreementsSubsystem.LDSSO, locale, countryCode, cache, callback) {

    override fun map(agreement: ApiAgreement): LdssoUserAgreement {
        // A null content gives no bytes, no file and a null path below.
        val content = agreement.content?.toByteArray(Charsets.UTF_8)
        // The directory is created if needed on each call. The file is named after the document id
        // and locale, so document id 42 with locale de_DE gives 42_de_DE.html, and it is
        // overwritten if present. An IOException from writing reaches BaseAgreementTask.execute,
        // which reports it as a failure.
        val file = content?.let { File(directory.apply { mkdirs() }, "${agreement.documentId}_$locale.html").apply { writeBytes(it) } }
        // A missing position becomes 0, and the content bytes are passed along with the file's
        // path.
        return LdssoUserAgreement(
            agreement.documentId, locale, agreement.state(), agreement.displayName, agreement.version,
            agreement.position ?: 0, file?.path, content
        )
    }
}

/**
 * Either a missing acceptanceState or a missing state inside it gives UNKNOWN.
 */
private fun ApiAgreement.state() = acceptanceState?.state ?: AgreementAcceptanceState.UNKNOWN
