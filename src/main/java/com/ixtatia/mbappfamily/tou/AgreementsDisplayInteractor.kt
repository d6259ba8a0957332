/*
 * Loads agreement sets for the current user locale and reports how a chosen document is shown.
 */
package com.ixtatia.mbappfamily.tou

import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent

interface AgreementsDisplayInteractor {

    fun loadAgreements()

    fun dispose()

    interface Callback {
        fun onLoadingAgreements()
        fun onShowPdf(filePath: String)
        fun onShowHtmlContent(content: HtmlUserAgreementContent)
        fun onNoContent()
    }
}
