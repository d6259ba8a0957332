/*
 * Loads the new-version agreements when created, turns them into recycler items and exposes a
 * loading flag plus one-shot events for the screen. Each item calls back into this ViewModel
 * through SoeAgreementItem.Events. Ticking a box forwards the change to the interactor, and
 * tapping read publishes the agreement's file path. Saving asks the interactor to store the
 * agreements and signals the end of the flow on success. Every request sets loading to true first
 * and clears it in onAlways, so the flag drops after success and failure alike.
 */
package com.ixtatia.mbappfamily.tou.newversion

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.tou.soe.items.SoeAgreementItem
import com.ixtatia.mbappfamily.tou.soe.items.SoeItemsCreator
import com.ixtatia.mbappfamily.tou.soe.items.SoeRecyclerItem
import com.ixtatia.mbappfamily.utils.extensions.re
import com.ixtatia.mbingresskit.common.SoeUserAgreement
import com.ixtatia.mbingresskit.common.UserAgreements
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

class NewVersionAgreementsPickViewModel(
        private val newVersionAgreementsInteractor: NewVersionAgreementsInteractor,
        private val errorMessageProvider: ErrorMessageProvider,
        private val soeItemsCreator: SoeItemsCreator) : ViewModel(), SoeAgreementItem.Events {


    val readTermsEvent = MutableLiveEvent<String>()
    val agreementsFinishedEvent = MutableLiveUnitEvent()
    val legalClickedEvent = MutableLiveUnitEvent()
    val errorEvent = MutableLiveEvent<String>()
    val items = MutableLiveArrayList<SoeRecyclerItem>()
    /**
     * Starts true because init starts the load at once, so the UI never shows an idle state before
     * the first request.
     */
    val loading = MutableLiveData(true)


    init {
        // Runs once per ViewModel instance, and a ViewModel outlives configuration changes, so
        // rotation does not fetch again.
        loadTerms()
    }

    override fun onAcceptanceStateChanged(ids: List<String>, checked: Boolean) {
        // Only hands the change to the interactor; this method sends no request and does not touch
        // items.
        newVersionAgreementsInteractor.changeAcceptanceStates(ids, checked)
    }

    override fun onReadAgreement(id: String) {
        MBLoggerKit.d("Read agreement $id.")
        val filePath = newVersionAgreementsInteractor.getFilePath(id)
        // When the interactor has no path for the id, no event is sent and the tap does nothing.
        if (filePath != null) {
            readTermsEvent.sendEvent(filePath)
        }
    }

    fun onSaveClicked() {
        saveTerms()
    }

    fun onLegalClicked() {
        legalClickedEvent.sendEvent()
    }

    private fun loadTerms() {
        loadingStarted()

        newVersionAgreementsInteractor.loadAgreements()
                .onComplete(this::buildRecyclerItems)
                .onFailure {
                    // On failure items keep their previous contents, which is an empty list on the
                    // first load.
                    MBLoggerKit.re("Failed to load agreements.", it)
                    errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(it))
                }
                .onAlways {_, _, _ ->
                    loadingFinished()
                }
    }

    private fun buildRecyclerItems(result: UserAgreements<SoeUserAgreement>) {
        // The list is changed in place, and the single dispatchChange afterwards tells observers
        // once for the whole rebuild.
        items.value.clear()
        // Passing this as the listener routes each item's checkbox and read taps back to the two
        // overrides above.
        items.value.addAll(soeItemsCreator.createSoeItems(result.agreements, this, true))
        items.dispatchChange()

        // With nothing to accept, the flow ends immediately instead of showing an empty list.
        if (result.agreements.isEmpty()) {
            agreementsFinishedEvent.sendEvent()
        }
    }

    private fun saveTerms() {
        loadingStarted()

        // The loading flag goes back to false in onAlways on both outcomes, so a failed save
        // leaves the screen usable for another try.
        newVersionAgreementsInteractor.saveAgreements()
                .onComplete {
                    agreementsFinishedEvent.sendEvent()
                }
                .onFailure {
                    MBLoggerKit.re("Failed to update ToU.", it)
                    errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(it))
                }
                .onAlways {_, _, _ ->
                    loadingFinished()
                }
    }

    private fun loadingFinished() {
        loading.value = false
    }

    private fun loadingStarted() {
        loading.value = true
    }
}
