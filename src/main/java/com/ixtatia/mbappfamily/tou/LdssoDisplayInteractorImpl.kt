/*
 * Maps the EULA or data-protection agreement of a set to a DisplayContent by checking, in a fixed
 * order, whether it exists, its PDF flag, its file path and its raw content.
 */
package com.ixtatia.mbappfamily.tou

import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent
import com.ixtatia.mbappfamily.tou.ldsso.LdssoUserAgreements
import com.ixtatia.mbappfamily.tou.ldsso.dataProtection
import com.ixtatia.mbappfamily.tou.ldsso.eula
import com.ixtatia.mbappfamily.utils.extensions.hasPdf
import com.ixtatia.mbingresskit.common.LdssoUserAgreement

import kotlin.text.Charsets

class LdssoDisplayInteractorImpl : LdssoDisplayInteractor {
    override fun displayEula(agreements: LdssoUserAgreements): LdssoDisplayInteractor.DisplayContent {
        return displayAgreements(agreements.eula())
    }

    override fun displayDataPrivacy(agreements: LdssoUserAgreements): LdssoDisplayInteractor.DisplayContent {
        return displayAgreements(agreements.dataProtection())
    }

    /**
     * Order matters here. A null agreement gives NoDocument. An agreement with a PDF yields Pdf
     * whenever filePath is set, even if fileContent is also present, and NoContent when filePath
     * is null.
     */
    private fun displayAgreements(agreement: LdssoUserAgreement?): LdssoDisplayInteractor.DisplayContent {
        return when {
            agreement == null -> LdssoDisplayInteractor.DisplayContent.NoDocument
            else -> {
                val filePath = agreement.filePath
                val fileContent = agreement.fileContent

                when {
                    agreement.hasPdf() -> filePath
                            ?.let { LdssoDisplayInteractor.DisplayContent.Pdf(it) }
                            ?: LdssoDisplayInteractor.DisplayContent.NoContent

                    // Reached only for agreements without a PDF. The content bytes are decoded as
                    // UTF-8 and wrapped with the display name and the possibly null filePath. An
                    // agreement with neither a PDF nor content gives NoContent.
                    fileContent != null -> LdssoDisplayInteractor.DisplayContent.Html(
                            HtmlUserAgreementContent(
                                    agreement.displayName,
                                    fileContent.toString(Charsets.UTF_8),
                                    filePath
                            )
                    )

                    else -> LdssoDisplayInteractor.DisplayContent.NoContent
                }
            }
        }
    }
}
