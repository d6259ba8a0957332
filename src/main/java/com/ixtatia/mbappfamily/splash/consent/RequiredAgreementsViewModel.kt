/*
 * The required-agreements gate before the first login: shows the EULA and the data protection
 * notice on request and stores the user's consent when accepted.
 */
package com.ixtatia.mbappfamily.splash.consent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.preferences.user.UserSettings
import com.ixtatia.mbappfamily.splash.consent.interactor.RequiredAgreementsDocumentInteractor
import com.ixtatia.mbappfamily.tou.AgreementsDisplayInteractor
import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

class RequiredAgreementsViewModel(
    private val interactor: RequiredAgreementsDocumentInteractor,
    private val userSettings: UserSettings
) : ViewModel(), AgreementsDisplayInteractor.Callback {

    val loading = MutableLiveData(false)
    /** The document last opened: its title and HTML. */
    val document = MutableLiveData<HtmlUserAgreementContent>()
    val showPdfEvent = MutableLiveEvent<String>()
    val noContentEvent = MutableLiveUnitEvent()
    val acceptedEvent = MutableLiveUnitEvent()
    val declinedEvent = MutableLiveUnitEvent()

    init {
        interactor.loadAgreements()
    }

    fun onEulaClicked() = interactor.displayEula(this)

    fun onDataProtectionClicked() = interactor.displayDataProtection(this)

    fun onAcceptClicked() {
        userSettings.requiredConsentApproved.set(true)
        acceptedEvent.sendEvent()
    }

    fun onDeclineClicked() {
        declinedEvent.sendEvent()
    }

    override fun onLoadingAgreements() {
        loading.postValue(true)
    }

    override fun onShowPdf(filePath: String) {
        loading.postValue(false)
        showPdfEvent.sendEvent(filePath)
    }

    override fun onShowHtmlContent(content: HtmlUserAgreementContent) {
        loading.postValue(false)
        document.postValue(content)
    }

    override fun onNoContent() {
        loading.postValue(false)
        noContentEvent.sendEvent()
    }

    override fun onCleared() {
        interactor.dispose()
    }
}
