/*
 * Declares how an Ldsso agreement set is mapped to one display outcome per document, either the
 * EULA or data privacy, returned as a DisplayContent.
 */
package com.ixtatia.mbappfamily.tou

import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent
import com.ixtatia.mbappfamily.tou.ldsso.LdssoUserAgreements

/**
 * LDSSO Agreements mapper with option to display the document. It can provide information is document should be
 * displayed as html or pdf and path with content.
 */
interface LdssoDisplayInteractor {

    /**
     * A closed set of outcomes, so a when over it can be exhaustive: a PDF by file path, loaded
     * HTML, a missing document, or a document with nothing to show.
     */
    sealed class DisplayContent {
        class Pdf(val filePath: String) : DisplayContent()
        class Html(val content: HtmlUserAgreementContent) : DisplayContent()

        /** Document does not exist **/
        object NoDocument : DisplayContent()

        /** Document exists but has no content **/
        object NoContent : DisplayContent()
    }

    /**
     * Determines what to display for the user agreement within the set
     */
    fun displayEula(agreements: LdssoUserAgreements): DisplayContent

    /**
     * Determines what to display for the user agreement within the set
     */
    fun displayDataPrivacy(agreements: LdssoUserAgreements): DisplayContent
}
