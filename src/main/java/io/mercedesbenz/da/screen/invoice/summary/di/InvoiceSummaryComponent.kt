/*
 * Registers with AppInjector a builder keyed by InvoiceSummaryFragment's class; given a parent, it
 * builds this screen's Dagger component around this fragment.
 */
package io.mercedesbenz.da.screen.invoice.summary.di

import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.screen.invoice.summary.ui.InvoiceSummaryFragment

fun InvoiceSummaryFragment.setupDependencyInjection() {
    AppInjector.registerFragmentBuilder(InvoiceSummaryFragment::class.java) { parent ->
        this.let { DaggerInvoiceSummaryComponent
                .builder()
                .fragment(this)
                .plus(parent) }
    }
}
