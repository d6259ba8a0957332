/*
 * Drives fragment navigation for the post-payment flow through the host activity's support
 * FragmentManager. The invoice summary replaces whatever is in the fragment container, while
 * description details open as a modal bottom sheet above it.
 */
package io.mercedesbenz.da.feature.postpayment.navigation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import io.mercedesbenz.da.common.navigation.PostPaymentFlowCoordinator
import io.mercedesbenz.da.feature.postpayment.R
import io.mercedesbenz.da.screen.invoice.summary.ui.InvoiceSummaryFragment
import io.mercedesbenz.da.screen.invoice.summary.ui.ViewMoreBottomSheetFragment

import javax.inject.Inject

class PostPaymentFlowCoordinatorImpl @Inject constructor(
    activity: FragmentActivity
) : PostPaymentFlowCoordinator {

    /**
     * Captured once at construction, so the coordinator must not outlive the activity that
     * supplied it.
     */
    private val fragmentManager: FragmentManager = activity.supportFragmentManager

    override fun showInvoiceSummary() {
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.fragmentContainer,
            InvoiceSummaryFragment()
        )
        // commit() schedules the replace asynchronously, so the fragment is not attached yet when
        // this method returns.
        fragmentTransaction.commit()
    }

    override fun showInvoiceDescriptionDetails(details: String) {
        val modalBottomSheet = ViewMoreBottomSheetFragment().apply {
            detailsText = details
        }
        // The null tag means the sheet cannot later be looked up by tag, and every call shows a
        // fresh instance.
        modalBottomSheet.show(fragmentManager, null)
    }
}
