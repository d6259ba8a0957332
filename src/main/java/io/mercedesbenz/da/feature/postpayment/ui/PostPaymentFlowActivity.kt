/*
 * Overrides FlowActivity's hooks. initDependencyInjection registers the builder that fills
 * postPaymentFlowCoordinator, and startFlow uses that coordinator to show the invoice summary, so
 * injection must finish before startFlow runs.
 */
package io.mercedesbenz.da.feature.postpayment.ui

import io.mercedesbenz.da.common.activity.FlowActivity
import io.mercedesbenz.da.common.navigation.PostPaymentFlowCoordinator
import io.mercedesbenz.da.feature.postpayment.di.setupDependencyInjection

import javax.inject.Inject

class PostPaymentFlowActivity : FlowActivity() {

    @Inject
    lateinit var postPaymentFlowCoordinator: PostPaymentFlowCoordinator

    override fun initDependencyInjection() {
        setupDependencyInjection()
    }

    override fun startFlow() {
        postPaymentFlowCoordinator.showInvoiceSummary()
    }
}
