/*
 * Drives merchant search. Text changes are debounced through the action queue, and the interactor
 * is then queried with the typed text and the dealer role. Its callback updates the progress flag,
 * the item list and the two visibility flags. Each merchant becomes a chooser item sharing one
 * events object, whose dealer action emits an event carrying that merchant plus the FIN or VIN and
 * role given at construction. Disposing the queue drops pending searches, both on each new input
 * and when the view model is cleared.
 */
package com.ixtatia.mbappfamily.vehicleassignment.merchant

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixtatia.mbappfamily.business.ActionQueue
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.utils.extensions.formatLatestPeriodForToday
import com.ixtatia.mbappfamily.vehicleassignment.merchant.interactor.MerchantSearchInteractor
import com.ixtatia.mbappfamily.vehicleassignment.merchant.item.MerchantChooserItem
import com.ixtatia.mbcarkit.business.model.merchants.Merchant
import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

internal class SearchMerchantViewModel(
    val isRegistration: Boolean,
    private val finOrVin: String?,
    private val dealerRole: DealerRole?,
    private val merchantSearchInteractor: MerchantSearchInteractor,
    private val actionQueue: ActionQueue,
    private val stringProvider: StringProvider,
    private val errorMessageProvider: ErrorMessageProvider
) : ViewModel() {

    private companion object {
        /**
         * With a minimum of 1, any non-empty text searches. Empty text only cancels the pending
         * search and leaves the current results on screen.
         */
        const val MIN_INPUT_LENGTH = 1
        const val SEARCH_DELAY_MILLIS = 750L
    }

    val showProgress = MutableLiveData(false)
    val resultsVisible = MutableLiveData(false)
    val noResultsHintVisible = MutableLiveData(false)
    val items = MutableLiveArrayList<MerchantChooserItem>()

    @Volatile
    private var searchGeneration = 0

    val legalClickedEvent = MutableLiveUnitEvent()
    val closeClickedEvent = MutableLiveUnitEvent()
    val dealerActionDialogShowEvent = MutableLiveEvent<DealerActionEvent>()
    val errorEvent = MutableLiveEvent<String>()

    private val events = object : MerchantChooserItem.Events {
        override fun onShowDealerActionDialog(merchant: Merchant) {
            dealerActionDialogShowEvent.sendEvent(DealerActionEvent(merchant, finOrVin, dealerRole))
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Drops a search still waiting in the queue once the screen's view model is gone.
        actionQueue.dispose()
    }

    fun onCloseClicked() {
        closeClickedEvent.sendEvent()
    }

    fun onLegalClicked() {
        legalClickedEvent.sendEvent()
    }

    fun onMerchantTextChanged(text: String) {
        // Drop any pending search so only the latest input is searched after the delay
        actionQueue.dispose()

        // Example: typing "a", "ab" and "abc" within 750 ms disposes each earlier post, so only
        // fetchDealers("abc") runs, 750 ms after the last keystroke.
        if (text.length >= MIN_INPUT_LENGTH) {
            actionQueue.post({ fetchDealers(text) }, SEARCH_DELAY_MILLIS)
        }
    }

    private fun fetchDealers(input: String) {
        // The queued action runs on the main thread; the interactor answers from the network
        // thread, so its callbacks post their values.
        showProgress.value = true
        val generation = ++searchGeneration
        merchantSearchInteractor.searchMerchants(input, dealerRole, object : MerchantSearchInteractor.Callback {
            override fun onMerchantsFound(merchants: List<Merchant>) {
                if (generation != searchGeneration) return
                showProgress.postValue(false)
                showResults(merchants.toChooserItems())
            }

            override fun onNoMerchants() {
                if (generation != searchGeneration) return
                showProgress.postValue(false)
                showNoResultsHint()
            }

            override fun onError(error: ResponseError<out RequestError>?) {
                if (generation != searchGeneration) return
                showProgress.postValue(false)

                // If results are already listed, an error keeps them and stays silent. A message
                // is sent only when the list is empty.
                if (items.value.isEmpty()) {
                    errorEvent.sendEvent(errorMessageProvider.defaultErrorMessage(error))
                }
            }
        })
    }

    private fun showResults(items: List<MerchantChooserItem>) {
        noResultsHintVisible.postValue(false)
        resultsVisible.postValue(true)
        // The list is refilled in place and dispatched once, so observers see a single change
        // rather than one per added item.
        this.items.apply {
            value.clear()
            value.addAll(items)
        }.dispatchChange()
    }

    private fun showNoResultsHint() {
        // Clearing the items means a later error with an empty list will surface a message.
        items.clearAndDispatch()
        noResultsHintVisible.postValue(true)
        resultsVisible.postValue(false)
    }

    private fun List<Merchant>.toChooserItems(): List<MerchantChooserItem> {
        return map { it.toChooserItem() }
    }

    private fun Merchant.toChooserItem(): MerchantChooserItem {
        return MerchantChooserItem(this, formatLatestPeriodForToday(stringProvider), events)
    }


    /**
     * Carries the chosen merchant with the view model's FIN or VIN and role. The activity reads
     * only finOrVin from it.
     */
    internal data class DealerActionEvent(val merchant: Merchant, val finOrVin: String?, val dealerRole: DealerRole?)
}
