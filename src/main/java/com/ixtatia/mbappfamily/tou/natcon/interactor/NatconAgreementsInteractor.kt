/*
 * Covers the Natcon agreement workflow, from loading agreements to reading their content. A caller
 * first loads the agreements asynchronously. It can then change acceptance for all agreements at
 * once or for one id, check which mandatory agreements are still rejected, and read the resulting
 * updates. Agreement content is resolved into one of the ReadResult outcomes, so a viewer can
 * choose between opening a file, opening a page or showing nothing.
 */
package com.ixtatia.mbappfamily.tou.natcon.interactor

import com.ixtatia.mbingresskit.common.NatconUserAgreement
import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import com.ixtatia.mbingresskit.common.UserAgreements
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

interface NatconAgreementsInteractor {

    /**
     * Loads the current Natcon agreements from the backend using the locale settings.
     *
     * @return a future task with the user agreements in the completion block,
     *         or else an error producing task with the request error object.
     */
    fun loadAgreements(): FutureTask<UserAgreements<NatconUserAgreement>, ResponseError<out RequestError>>

    /**
     * Marks all agreements as accepted.
     */
    fun agreeToAll()

    /**
     * Marks all agreements as rejected.
     */
    fun disagreeToAll()

    /**
     * Retrieves mandatory agreements that have not been accepted (optional agreements are not considered).
     */
    fun getRejectedMandatoryAgreements(): List<NatconUserAgreement>

    /**
     * Retrieves the current agreement updates according to the last load
     */
    fun currentAgreementUpdates(): UserAgreementUpdates

    /**
     * After the agreements are loaded, the customer may change the accepted state individually.
     *
     * @param id       the agreement id.
     * @param accepted whether the agreement is accepted.
     */
    fun changeAcceptanceState(id: String, accepted: Boolean)

    /**
     * Resolves how the content of an agreement can be shown:
     * - a local file path pointing to a PDF document.
     * - a web URL pointing to an online document or web page.
     * - no content if neither is available.
     *
     * @param id the agreement id.
     *
     * @return the result for the particular document format of the agreement.
     */
    fun readAgreement(id: String): ReadResult

    /**
     * A sealed hierarchy, so a when over ReadResult can cover Pdf, Web and NoContent without an
     * else branch. Pdf and Web each carry the location to open. NoContent is an object because it
     * holds no data, so every caller shares one instance and can compare it by identity.
     */
    sealed class ReadResult {

        /**
         * filePath is a local file path, not a URL. Callers should open it with a PDF viewer, not
         * a browser.
         */
        class Pdf(val filePath: String) : ReadResult()

        /**
         * url is meant for a web view or browser, for an online document or page.
         */
        class Web(val url: String) : ReadResult()

        object NoContent : ReadResult()
    }
}
