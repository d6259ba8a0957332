/*
 * Registers with AppInjector a builder keyed by InvoiceSummaryFragment's class; given a parent, it
 * builds this screen's Dagger component around this fragment.
 */
package io.mercedesbenz.da.screen.invoice.summary.di

import dagger.Component
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.PostPaymentFlowActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.NewFragmentComponentBuilder
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.data.dealership.DealershipRepoModule
import io.mercedesbenz.da.data.market.UserMarketModule
import io.mercedesbenz.da.data.payment.PaymentRepoModule
import io.mercedesbenz.da.domain.di.ScreenScope
import io.mercedesbenz.da.screen.invoice.summary.state.InvoiceSummaryStateModule
import io.mercedesbenz.da.screen.invoice.summary.usecase.InvoiceSummaryUseCasesModule
import io.mercedesbenz.da.screen.invoice.summary.ui.InvoiceSummaryFragment

fun InvoiceSummaryFragment.setupDependencyInjection() {
    AppInjector.registerFragmentBuilder(InvoiceSummaryFragment::class.java) { parent: PostPaymentFlowActivityComponent ->
        this.let { DaggerInvoiceSummaryComponent
                .builder()
                .fragment(this)
                .plus(parent) }
    }
}

/** The invoice summary's graph, on top of the post-payment flow's activity component. */
@ScreenScope
@Component(
    dependencies = [PostPaymentFlowActivityComponent::class],
    modules = [
        InvoiceSummaryStateModule::class,
        InvoiceSummaryUseCasesModule::class,
        PaymentRepoModule::class,
        DealershipRepoModule::class,
        UserMarketModule::class
    ]
)
interface InvoiceSummaryComponent : AndroidInjector<InvoiceSummaryFragment> {

    @Component.Builder
    abstract class Builder : NewFragmentComponentBuilder<InvoiceSummaryFragment, PostPaymentFlowActivityComponent>()
}
