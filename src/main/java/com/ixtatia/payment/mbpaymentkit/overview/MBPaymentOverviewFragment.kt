/*
 * Shows the saved credit cards and lets the user pick one, add one, refresh the list or go back,
 * and sends each of these actions as an event to the payment fragment interface. On every resume
 * it wires up the view model, a new adapter and the list layout, observes card data and errors,
 * hooks up the add button and swipe refresh, and last of all requests data. The spinner, the swipe
 * indicator and the disabled add button show that data is loading, and the observers reset them
 * once a result arrives.
 */
package com.ixtatia.payment.mbpaymentkit.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner
import com.ixtatia.mbuikit.widgets.toolbar.MBToolbar
import com.ixtatia.payment.mbpaymentkit.R
import com.ixtatia.payment.mbpaymentkit.base.AddPaymentEvent
import com.ixtatia.payment.mbpaymentkit.base.BackButtonEvent
import com.ixtatia.payment.mbpaymentkit.base.MBBasePaymentFragment
import com.ixtatia.payment.mbpaymentkit.base.MBBasicItemDecoration
import com.ixtatia.payment.mbpaymentkit.base.MBPaymentViewModelFactory
import com.ixtatia.payment.mbpaymentkit.base.SelectedPaymentEvent
import com.ixtatia.payment.mbpaymentkit.extensions.addAsOnlyItemDecoration
import com.ixtatia.payment.mbpaymentkit.utils.DebugToast

internal class MBPaymentOverviewFragment : MBBasePaymentFragment() {
    private lateinit var mbPaymentOverviewViewModel: MBPaymentOverviewViewModel
    /**
     * Nullable because it is built in onResume; the observer reaches it through safe calls.
     */
    private var paymentOverviewAdapter: MBPaymentOverviewAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_payment_overview, container, false)
    }

    /**
     * All setup lives here and not in onViewCreated, so it runs again each time the screen comes
     * back to the foreground, and each time the cards are reloaded.
     */
    override fun onResume() {
        super.onResume()
        // The spinner shows before the request, and either observer hides it when data or errors
        // arrive.
        requireView().findViewById<MBLoadingSpinner>(R.id.loadingSpinner).visibility = View.VISIBLE
        // A ViewModelProvider scoped to this fragment returns the same view model on later
        // resumes, so the factory only matters the first time the view model is created.
        mbPaymentOverviewViewModel =
            ViewModelProvider(this, MBPaymentViewModelFactory(mBPaymentFragmentInterface.paymentProvider))
                .get(MBPaymentOverviewViewModel::class.java)
        paymentOverviewAdapter = MBPaymentOverviewAdapter(
            onItemClicked = { creditCard ->
                mBPaymentFragmentInterface.onEventTriggered(SelectedPaymentEvent(creditCard))
            }
        )

        requireView().findViewById<RecyclerView>(R.id.rvOverview).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvOverview).adapter = paymentOverviewAdapter
        requireView().findViewById<RecyclerView>(R.id.rvOverview)
            .addAsOnlyItemDecoration(
                MBBasicItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.item_decoration_first),
                    resources.getDimensionPixelSize(R.dimen.item_decoration_last),
                    resources.getDimensionPixelSize(R.dimen.item_decoration_vertical),
                    resources.getDimensionPixelSize(R.dimen.item_decoration_horizontal)
                )
            )

        // Tied to the view's lifecycle, so updates stop reaching this fragment once its view is
        // destroyed.
        mbPaymentOverviewViewModel.paymentInfoItems.removeObservers(viewLifecycleOwner)
        mbPaymentOverviewViewModel.paymentInfoItems.observe(
            viewLifecycleOwner,
            Observer {
                // A null list and an empty list both show the empty layout; the adapter is still
                // cleared so rows from an earlier load go away.
                if (it.creditCards.isNullOrEmpty()) {
                    paymentOverviewAdapter?.updateItems(emptyList())
                    requireView().findViewById<ConstraintLayout>(R.id.clEmptyLayout).visibility =
                        View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.rvOverview).visibility = View.GONE
                } else {
                    // The isNullOrEmpty check above guarantees the list is not null here.
                    paymentOverviewAdapter?.updateItems(it.creditCards!!)
                    requireView().findViewById<RecyclerView>(R.id.rvOverview).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.clEmptyLayout).visibility =
                        View.GONE
                }
                // Whatever the result, loading ends here: the spinner hides, the swipe indicator
                // stops, and the add button, which is disabled during a swipe refresh, is enabled
                // again.
                requireView().findViewById<MBLoadingSpinner>(R.id.loadingSpinner).visibility =
                    View.GONE
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing =
                    false
                requireView().findViewById<MBPrimaryButton>(R.id.btnAddPaymentMethod).isEnabled =
                    true
            }
        )

        mbPaymentOverviewViewModel.responseErrors.removeObservers(viewLifecycleOwner)
        mbPaymentOverviewViewModel.responseErrors.observe(
            viewLifecycleOwner,
            Observer {
               // A null error list is ignored; otherwise the spinner hides and the second
               // component of each error pair is shown in a debug toast.
               it?.let {
                   requireView().findViewById<MBLoadingSpinner>(R.id.loadingSpinner).visibility = View.GONE
                   it.forEach { error ->
                       DebugToast.showText(
                           requireContext(),
                           error.second ?: "",
                           Toast.LENGTH_SHORT
                       )
                   }
               }
            }
        )

        requireView().findViewById<MBPrimaryButton>(R.id.btnAddPaymentMethod).setOnClickListener {
            mBPaymentFragmentInterface.onEventTriggered(AddPaymentEvent())
        }

        // Pulling to refresh reloads the data and disables the add button until the card observer
        // enables it again.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).setOnRefreshListener {
            mbPaymentOverviewViewModel.updateData()
            requireView().findViewById<MBPrimaryButton>(R.id.btnAddPaymentMethod).isEnabled = false
        }

        // Called last, after the observers and listeners are in place, to start the load that the
        // spinner shown above stands for.
        mbPaymentOverviewViewModel.updateData()
    }

    override val toolbarTitle: String
        get() = getString(R.string.payment_overview_toolbar_title)

    override val toolbar: MBToolbar
        get() = requireView().findViewById(R.id.overviewToolbar)

    /**
     * The fragment itself acts as the toolbar's button listener.
     */
    override val toolbarClickListener: MBToolbar.OnButtonClickedListener
        get() = this

    override fun onToolbarBackButtonClicked() {
        // The event names this fragment class as the source of the back press.
        mBPaymentFragmentInterface.onEventTriggered(BackButtonEvent(MBPaymentOverviewFragment::class.java))
    }
}
