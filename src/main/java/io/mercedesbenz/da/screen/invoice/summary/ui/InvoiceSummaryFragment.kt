/*
 * Shows a summary of the selected payment's invoice together with the selling dealership's
 * details, each in its own loading/content container. Dependencies are injected on attach, and the
 * view is inflated and bound before any loading starts. Once the view exists, the selected payment
 * is loaded through the state store. When that state carries a seller dealership id, a second use
 * case loads the dealership into the same store. Every state update redraws both cards through
 * render.
 */
package io.mercedesbenz.da.screen.invoice.summary.ui

import android.animation.LayoutTransition
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.navigation.AppCoordinator
import io.mercedesbenz.da.common.navigation.PostPaymentFlowCoordinator
import io.mercedesbenz.da.common.time.AppDateTimeFormatter
import io.mercedesbenz.da.common.view.binding.viewBinding
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.dealership.DealershipId
import io.mercedesbenz.da.domain.home.Payment
import io.mercedesbenz.da.screen.invoice.summary.R
import io.mercedesbenz.da.screen.invoice.summary.databinding.FragmentInvoiceSummaryBinding
import io.mercedesbenz.da.screen.invoice.summary.di.setupDependencyInjection
import io.mercedesbenz.da.screen.invoice.summary.state.InvoiceSummaryState
import io.mercedesbenz.da.screen.invoice.summary.ui.binding.bind
import io.mercedesbenz.da.screen.invoice.summary.usecase.LoadDealershipDetailsUseCase
import io.mercedesbenz.da.screen.invoice.summary.usecase.LoadSelectedPaymentUseCase
import javax.inject.Inject

class InvoiceSummaryFragment : DigitalAssistantFragment() {

    /**
     * These lateinit fields are filled by setupDependencyInjection in onAttach, so reading any of
     * them earlier throws.
     */
    @Inject lateinit var stateStore: StateStore<InvoiceSummaryState>
    @Inject lateinit var loadSelectedPaymentUseCase: LoadSelectedPaymentUseCase
    @Inject lateinit var loadDealershipDetailsUseCase: LoadDealershipDetailsUseCase
    @Inject lateinit var dateTimeFormatter: AppDateTimeFormatter
    @Inject lateinit var postPaymentFlowCoordinator: PostPaymentFlowCoordinator
    @Inject lateinit var appCoordinator: AppCoordinator

    /**
     * Wraps the view inflated in onCreateView using the generated bind function.
     */
    private val binding: FragmentInvoiceSummaryBinding by viewBinding(FragmentInvoiceSummaryBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen here, before onViewCreated starts using the store and
        // coordinators.
        setupDependencyInjection()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_invoice_summary, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(R.string.payment__invoice_summary__title)

        setupLceAnimations()

        // Loading starts last, after the transitions are installed, so the containers' first
        // content changes are animated.
        loadPayment()
    }

    /**
     * Each LCE container gets its own LayoutTransition with a 200 ms duration, so switching
     * between its child views cross-fades.
     */
    private fun setupLceAnimations() {
        binding.dealershipCardLce.apply {
            // Setup LCE cross fade transitions
            layoutTransition = LayoutTransition().apply {
                // Set the duration of the transition in milliseconds.
                setDuration(200)
            }
        }
        binding.invoiceCardLce.apply {
            // Setup LCE cross fade transitions
            layoutTransition = LayoutTransition().apply {
                // Set the duration of the transition in milliseconds.
                setDuration(200)
            }
        }
    }

    private fun loadPayment() {
        stateStore.runUseCase(loadSelectedPaymentUseCase, renderBlock = ::render) { state ->
            state.payment.content?.seller?.dealershipId?.let {
                loadDealershipDetails(it)
            }
        }
    }

    private fun loadDealershipDetails(dealershipId: DealershipId) {
        // Results land in the same store and are drawn by the same render as the payment.
        stateStore.runUseCase(loadDealershipDetailsUseCase, dealershipId, renderBlock = ::render)
    }

    private fun render(newState: InvoiceSummaryState, oldState: InvoiceSummaryState) {
        // Both cards are redrawn from the full new state on every update, each getting its own
        // slice and a callback that binds that slice's content.
        binding.invoiceCardLce.setData(
            data = newState.payment,
            contentBlock = { renderPaymentInvoice(it) }
        )
        binding.dealershipCardLce.setData(
            data = newState.dealership,
            contentBlock = { renderDealershipDetails(it) }
        )
    }

    private fun renderPaymentInvoice(payment: Payment) {
        // A payment without an invoice leaves the invoice card unbound.
        payment.invoice?.let { invoice ->
            binding.invoiceCard.bind(
                payment.paymentStatus,
                invoice,
                dateTimeFormatter,
                postPaymentFlowCoordinator::showInvoiceDescriptionDetails
            )
        }
    }

    private fun renderDealershipDetails(dealership: Dealership) {
        // Passes appCoordinator::callDealership to the card as its call action.
        binding.dealershipCard.bind(
            dealership,
            appCoordinator::callDealership
        )
    }
}
