/*
 * Loads a legal document chosen by a link tap and exposes it as LiveData for a screen to render
 * and share. The app description and third-party content links run loadContent. loadContent
 * fetches the agreement set through htmlLoader, picks the matching agreement, then requests its
 * HTML and posts it to content as a Spanned. The FOSS and support links only fire events. Title,
 * share visibility and pdfPath are posted before the HTML request, so observers can see them
 * before content arrives.
 */
package com.ixtatia.mbappfamily.tou

import android.app.Application
import android.text.Html
import android.text.Spanned

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.app.format
import com.ixtatia.mbappfamily.tou.custom.HtmlLoadingUserAgreementsService
import com.ixtatia.mbappfamily.tou.ldsso.LdssoAgreementsHtmlLoader
import com.ixtatia.mbappfamily.tou.ldsso.LdssoAgreementsService
import com.ixtatia.mbappfamily.tou.ldsso.LdssoUserAgreements
import com.ixtatia.mbappfamily.utils.extensions.getStringForCPDLocale
import com.ixtatia.mbappfamily.utils.isNougat
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.LdssoUserAgreement
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent
import com.ixtatia.mbuikit.utils.extensions.mutableLiveDataOf

/**
 * A ViewModel to provide a UI View with data and methods to draw, share and handle click events for a UserAgreements.
 */
class HtmlUserAgreementViewModel(app: Application) : AndroidViewModel(app), HtmlLinkMovementMethod.LinkClickListener {
    /**
     * Built once per ViewModel from the ingress kit's user service and the app's ldsso parameters.
     * Both fetch steps in loadContent go through this loader.
     */
    internal val htmlLoader: HtmlLoadingUserAgreementsService<LdssoUserAgreement, LdssoUserAgreements> = LdssoAgreementsHtmlLoader(
        LdssoAgreementsService(
            MBIngressKit.userService(),
            MBAppFamily.ldssoParameters()
        )
    )
    /**
     * Returns the Spanned html text content
     */
    val content = MutableLiveData<Spanned>()
    /**
     * Holds the filePath of the agreement last matched in loadContent. It stays null until a match
     * is found, and onShareClicked sends whatever value it holds at that moment.
     */
    val pdfPath = MutableLiveData<String>()
    val toolbarTitle = mutableLiveDataOf("")
    val shareButtonVisible = mutableLiveDataOf(true)
    val htmlVisible = mutableLiveDataOf(true)

    /**
     * One-shot events for the host to act on: closing, sharing the current pdfPath, and the
     * fossClickedEvent and supportClickedEvent link taps, which this ViewModel does not handle
     * itself.
     */
    internal val closeEvent = MutableLiveUnitEvent()
    internal val shareEvent = MutableLiveEvent<String?>()
    internal val fossClickedEvent = MutableLiveUnitEvent()
    internal val supportClickedEvent = MutableLiveUnitEvent()

    /**
     * Returns the Method to use for linkified pseudo links in the HTML.
     */
    fun getMovementMethod(): HtmlLinkMovementMethod = HtmlLinkMovementMethod(getApplication(), this)
    
    override fun onAppDescriptionClicked() {
        // The string passed here becomes the toolbar title, and "APP_DESCRIPTION" is matched as a
        // substring of each agreement's documentId.
        loadContent(getApplication<Application>().getStringForCPDLocale(R.string.legal_app_description), "APP_DESCRIPTION")
    }

    override fun onFossInfoClicked() {
        fossClickedEvent.sendEvent()
    }

    override fun onThirdPartyContentClicked() {
        loadContent(getApplication<Application>().getStringForCPDLocale(R.string.legal_foreign), "THIRD_PARTY_CONTENT")
    }

    override fun onSupportClicked() {
        supportClickedEvent.sendEvent()
    }

    /**
     * Call this to indicate the user wants to close the activity
     */
    fun onCloseClicked() {
        closeEvent.sendEvent()
    }

    /**
     * Call this to indicate the user wants to share the content of the UserAgreement
     */
    fun onShareClicked() {
        shareEvent.sendEvent(pdfPath.value)
    }

    /**
     * Runs two chained asynchronous steps: it fetches the agreement list for the user's locale and
     * country code, then loads HTML for the one agreement found. A failure at either step is only
     * logged and leaves every LiveData unchanged.
     */
    private fun loadContent(title: String, agreementType: String) {
        htmlLoader
            .fetchAgreements(format(MBAppFamily.userLocale()), MBAppFamily.userLocale().countryCode, true)
            .onComplete { ldssoAgreements ->
                val agreement = ldssoAgreements.agreements.firstOrNull { it.documentId.contains(agreementType) }
                // The agreement is the first in list order whose documentId contains
                // agreementType. For example, a documentId of "X_THIRD_PARTY_CONTENT" matches
                // "THIRD_PARTY_CONTENT". With no match, nothing is posted.
                if (agreement != null) {
                    toolbarTitle.postValue(title)
                    shareButtonVisible.postValue(true)
                    pdfPath.postValue(agreement.filePath)

                    // The loader receives null plus a lambda that returns the matched agreement,
                    // so the HTML is requested for that agreement.
                    htmlLoader
                        .loadHtmlContent(
                            null,
                            format(MBAppFamily.userLocale()),
                            MBAppFamily.userLocale().countryCode
                        ) { agreement }
                        .onComplete {  content.postValue(getHtmlSpannableFromString(it.htmlContent)) }
                        .onFailure { MBLoggerKit.e("Html content could not be loaded: $it") }
                } else {
                    MBLoggerKit.e("Agreement of type $agreementType could not be found.")
                }
            }
            .onFailure { MBLoggerKit.e("Agreements could not be fetched: $it") }
    }

    /**
     * Html.fromHtml(String, Int) exists only from Android N, so older versions use the deprecated
     * one-argument form. Flag 0 is the legacy mode, which keeps both paths alike.
     */
    @Suppress("DEPRECATION")
    internal fun getHtmlSpannableFromString(content: String): Spanned =
        if (isNougat()) Html.fromHtml(content, 0)
        else Html.fromHtml(content)
}
