/*
 * The legal screen: the app's LDSSO documents in their order (the imprint last), the licences and,
 * for a signed-in user, the terms of the car services (SOE) and, in a Natcon country, the national
 * consents. A document opens with its HTML or PDF.
 */
package com.ixtatia.mbappfamily.legal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.legal.interactor.LegalDocumentsInteractor
import com.ixtatia.mbappfamily.legal.interactor.LoadAgreementsPositionComparator
import com.ixtatia.mbappfamily.legal.interactor.SlicedAgreementsFilter
import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent
import com.ixtatia.mbappfamily.tou.ldsso.BaseLdssoLegalItem
import com.ixtatia.mbappfamily.tou.ldsso.LdssoItem
import com.ixtatia.mbappfamily.tou.ldsso.LdssoUserAgreements
import com.ixtatia.mbappfamily.tou.ldsso.getId
import com.ixtatia.mbappfamily.tou.ldsso.imprint
import com.ixtatia.mbappfamily.utils.extensions.hasPdf
import com.ixtatia.mbingresskit.common.LdssoUserAgreement
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * Loading starts once, from init. The loaded documents and imprint are cached, and showItems
 * rebuilds the list from that cache. A null soeTitle leaves out the SOE entry, and the Natcon
 * entry appears only after showNatcon.
 */
class LegalViewModel(
    private val interactor: LegalDocumentsInteractor<LdssoUserAgreement, LdssoUserAgreements>,
    private val licensesTitle: String,
    private val soeTitle: String?
) : ViewModel(), LdssoItem.Events {

    /**
     * Rebuilt as a whole by showItems, in this order: the sorted documents, the licences link, the
     * SOE link, the Natcon link, then the imprint. Entries whose value is null are dropped.
     */
    val items = MutableLiveArrayList<BaseLdssoLegalItem>()
    /**
     * Set true when loading starts and posted false on both success and failure.
     */
    val loading = MutableLiveData(false)
    val showHtmlEvent = MutableLiveEvent<HtmlUserAgreementContent>()
    val showPdfEvent = MutableLiveEvent<String>()
    val showLicensesEvent = MutableLiveUnitEvent()
    val showSoeEvent = MutableLiveUnitEvent()
    /**
     * Sent when the agreements fail to load or when a document's HTML fails to load.
     */
    val noContentEvent = MutableLiveUnitEvent()
    val showNatconEvent = MutableLiveUnitEvent()

    /** The documents and the imprint, once loaded. */
    private var documents: Pair<List<BaseLdssoLegalItem>, BaseLdssoLegalItem?>? = null
    /**
     * Null until showNatcon is called. It survives until the documents finish loading, so a title
     * set early is still shown.
     */
    private var natconTitle: String? = null

    init {
        loadDocuments()
    }

    private fun loadDocuments() {
        loading.value = true
        interactor.loadAgreements()
            .onComplete { agreements ->
                val documents = agreements.agreements.filter(SlicedAgreementsFilter).sortedWith(LoadAgreementsPositionComparator())
                    .map { LdssoItem(it.displayName ?: it.documentId, it, this, it.getId()) }
                // Unlike the documents, the imprint gets a null id. Both fall back to documentId
                // when displayName is null.
                val imprint = agreements.imprint()?.let { LdssoItem(it.displayName ?: it.documentId, it, this, null) }
                // Must be stored before showItems, which returns without doing anything while
                // documents is null.
                this.documents = documents to imprint
                showItems()
                loading.postValue(false)
            }
            .onFailure {
                loading.postValue(false)
                // On failure the list stays empty and only the event tells the view.
                noContentEvent.sendEvent()
            }
    }

    /**
     * A PDF opens straight from its file path without any request. Every other agreement,
     * including one whose hasPdf is true but whose filePath is null, has its HTML loaded through
     * the interactor.
     */
    override fun onItemSelected(agreement: LdssoUserAgreement) {
        val filePath = agreement.filePath
        if (agreement.hasPdf() && filePath != null) {
            showPdfEvent.sendEvent(filePath)
            return
        }
        interactor.loadHtmlContent { agreement }
            .onComplete { showHtmlEvent.sendEvent(it) }
            .onFailure { noContentEvent.sendEvent() }
    }

    /** The national consents entry (Natcon), shown before the imprint. */
    fun showNatcon(title: String) {
        // If the documents are not loaded yet, showItems does nothing now and the title is used
        // once loading completes. A second call replaces the title, and the entry is not
        // duplicated because the whole list is rebuilt.
        natconTitle = title
        showItems()
    }

    private fun showItems() {
        val (documents, imprint) = documents ?: return
        // The list is cleared before adding, so a repeated call never stacks entries. For example,
        // with soeTitle null and no Natcon, three documents give three documents, the licences
        // link and the imprint.
        items.clearAndDispatch()
        items.addAllAndDispatch(documents + listOfNotNull(linkItem(licensesTitle) { showLicensesEvent.sendEvent() },
            soeTitle?.let { linkItem(it) { showSoeEvent.sendEvent() } }, natconTitle?.let { linkItem(it) { showNatconEvent.sendEvent() } }, imprint))
    }

    /**
     * A row with no agreement behind it, whose click runs the given action.
     */
    private fun linkItem(title: String, action: () -> Unit) = object : BaseLdssoLegalItem(title, null) {
        override fun handleClick() = action()
    }
}
