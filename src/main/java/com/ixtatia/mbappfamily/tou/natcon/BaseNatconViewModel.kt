/*
 * Shared base for agreement-consent screens: on construction it asks the interactor to load
 * agreements and exposes their title, descriptions and one item per agreement as LiveData. Item
 * callbacks for checkbox changes and document reads are routed back to the interactor, which holds
 * the acceptance state. Saving first looks for rejected mandatory agreements and marks their items
 * with an error. Only when there are none does it pass the interactor's current updates to the
 * subclass through onConfirmation. Loading and approving progress flags are set by paired start
 * and finish helpers.
 */
package com.ixtatia.mbappfamily.tou.natcon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.business.TextLinkCreator
import com.ixtatia.mbappfamily.tou.natcon.interactor.NatconAgreementsInteractor
import com.ixtatia.mbappfamily.tou.natcon.items.NatconItem
import com.ixtatia.mbappfamily.utils.extensions.allAccepted
import com.ixtatia.mbappfamily.utils.extensions.isAccepted
import com.ixtatia.mbingresskit.common.NatconUserAgreement
import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import com.ixtatia.mbingresskit.common.UserAgreements
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * Base view model class for common functionality across all different all NatCon/Legal
 * related use cases.
 * @suppress
 */
abstract class BaseNatconViewModel internal constructor(
    val legalVisible: Boolean,
    private val natconInteractor: NatconAgreementsInteractor,
    localeBasedStringProvider: StringProvider,
    protected val errorMessageProvider: ErrorMessageProvider,
    private val textLinkCreator: TextLinkCreator
) : ViewModel() {

    /**
     * Becomes true when loadAgreements starts and false in onAlways, so it is cleared whether
     * loading succeeded or failed.
     */
    val loadingProgressVisible = MutableLiveData(false)

    val approvingProgressVisible = MutableLiveData(false)

    /**
     * Stays false while loading. It becomes true only after a successful load and is set back to
     * false after a failed one.
     */
    val saveAvailable = MutableLiveData(false)

    val items = MutableLiveArrayList<NatconItem>()

    val itemsLoaded = MutableLiveData(false)

    val generalDescription = MutableLiveData<String>()

    val acceptAllCheckbox = MutableLiveData<String>()

    /**
     * Set once from whether every loaded agreement is accepted. Individual item changes do not
     * touch it in this class.
     */
    val checked = MutableLiveData(false)

    val errorEvent = MutableLiveEvent<String>()

    val showPdfEvent = MutableLiveEvent<String>()

    val showWebEvent = MutableLiveEvent<String>()

    val showLegalEvent = MutableLiveUnitEvent()

    val title = MutableLiveData<String>()

    /**
     * Resolved once at construction through the locale-based provider, so a later locale change
     * does not update these strings.
     */
    val individualTitleText: String = localeBasedStringProvider.getString(R.string.natcon_individual_selection)

    val saveButtonText: String = localeBasedStringProvider.getString(R.string.natcon_button_save)

    val legalButtonText: String = localeBasedStringProvider.getString(R.string.general_button_legal_notices)

    // Shared callbacks for all natcon items
    private val events = object : NatconItem.Events {
        // Only the interactor's state changes here. The checked flag and the items list are left
        // as they are.
        override fun onAcceptanceStateChanged(id: String, accepted: Boolean) {
            changeAcceptanceState(id, accepted)
        }

        override fun onReadDocument(id: String) {
            readAgreement(id)
        }
    }

    /**
     * Runs after the property initializers above, so the events object and all LiveData already
     * exist when the load callbacks build items.
     */
    init {
        loadTermsAndConditions()
    }

    /**
     * Calls with isViewPressed false are ignored entirely. A true call updates the interactor and
     * every item's checked state together.
     */
    fun onAllCheckedChanged(checked: Boolean, isViewPressed: Boolean) {
        if (isViewPressed) {
            if (checked) {
                natconInteractor.agreeToAll()
                items.value.forEach { it.updateCheckedState(true) }
            } else {
                natconInteractor.disagreeToAll()
                items.value.forEach { it.updateCheckedState(false) }
            }
        }
    }

    /**
     * Example: if two mandatory agreements are rejected, only the two matching items get an error
     * state and onConfirmation is not called. Existing error states are not cleared here.
     */
    fun onSaveClicked() {
        val rejectedMandatoryAgreements = natconInteractor.getRejectedMandatoryAgreements()

        if (rejectedMandatoryAgreements.isNotEmpty()) {
            items.value.filter {
                rejectedMandatoryAgreements.any { agreement -> it.isSameAgreement(agreement) }
            }.forEach {
                it.setErrorState(true)
            }
        } else {
            onConfirmation(natconInteractor.currentAgreementUpdates())
        }
    }

    fun onLegalClicked() {
        showLegalEvent.sendEvent()
    }

    /**
     * onAlways runs after either the success or the failure branch, so the loading indicator is
     * hidden in both cases.
     */
    private fun loadTermsAndConditions() {
        onLoadingStarted()
        natconInteractor
            .loadAgreements()
            .onComplete { agreements ->
                onAgreementsLoadingSuccess(agreements)
            }
            .onFailure {
                onAgreementLoadingError(it)
            }.onAlways { _, _, _ ->
                onLoadingFinished()
            }
    }

    /**
     * itemsLoaded is set to true before the items themselves are dispatched.
     */
    private fun onAgreementsLoadingSuccess(natconAgreements: UserAgreements<NatconUserAgreement>) {
        itemsLoaded.value = true
        title.value = natconAgreements.title
        generalDescription.value = natconAgreements.generalDescription
        acceptAllCheckbox.value = natconAgreements.acceptAllCheckboxText
        checked.value = isAllChecked(natconAgreements.agreements)
        addNatconItems(natconAgreements.agreements)
        enableSave(true)
    }

    private fun addNatconItems(list: List<NatconUserAgreement>) {
        // Clears the backing list without notifying, then dispatches once with the full new set. A
        // repeated load therefore replaces the items rather than appending to them.
        items.value.clear()
        val natconItems = mutableListOf<NatconItem>().apply {
            addAll(list.map { toNatconItem(it) })
        }
        items.addAllAndDispatch(natconItems)
    }

    /**
     * Disables saving as well as reporting the error, so confirmation cannot proceed without
     * loaded agreements.
     */
    private fun onAgreementLoadingError(error: ResponseError<out RequestError>?) {
        errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(error))
        enableSave(false)
    }

    private fun enableSave(isEnabled: Boolean) {
        saveAvailable.value = isEnabled
    }

    protected fun onLoadingStarted() {
        loadingProgressVisible.value = true
    }

    protected fun onLoadingFinished() {
        loadingProgressVisible.value = false
    }

    /**
     * Toggles only the approving flag, which is separate from the loading flag, so the two
     * indicators are independent.
     */
    protected fun onAcceptingStarted() {
        approvingProgressVisible.value = true
    }

    protected fun onAcceptingFinished() {
        approvingProgressVisible.value = false
    }

    private fun changeAcceptanceState(id: String, accepted: Boolean) {
        natconInteractor.changeAcceptanceState(id, accepted)
    }

    private fun readAgreement(id: String) {
        // Exhaustive over the three read results: a PDF file path, a web URL, or a general error
        // event when the agreement has no content.
        when (val result = natconInteractor.readAgreement(id)) {
            is NatconAgreementsInteractor.ReadResult.Pdf -> showPdfEvent.sendEvent(result.filePath)
            is NatconAgreementsInteractor.ReadResult.Web -> showWebEvent.sendEvent(result.url)
            NatconAgreementsInteractor.ReadResult.NoContent -> errorEvent.sendEvent(errorMessageProvider.generalError())
        }
    }

    private fun isAllChecked(agreements: List<NatconUserAgreement>): Boolean {
        return agreements.allAccepted()
    }

    /**
     * Called only from onSaveClicked, and only when no mandatory agreement is rejected.
     */
    protected abstract fun onConfirmation(updates: UserAgreementUpdates)

    private fun toNatconItem(userAgreement: NatconUserAgreement): NatconItem {
        // Each item starts checked according to the agreement's own acceptance, and all items
        // share the single events object.
        return NatconItem(userAgreement.isAccepted, userAgreement, textLinkCreator, events)
    }
}
