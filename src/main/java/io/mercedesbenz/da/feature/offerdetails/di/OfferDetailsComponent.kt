/*
 * Dagger component that injects OfferDetailsFragment within screen scope. It takes shared bindings
 * from the offer details flow activity component it depends on and adds its own state, use case
 * and offer repository modules. Its builder therefore needs both the fragment and that activity
 * component, which setupDependencyInjection supplies.
 */
package io.mercedesbenz.da.feature.offerdetails.di

import dagger.Component
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.OfferDetailsFlowActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.NewFragmentComponentBuilder
import io.mercedesbenz.da.data.offer.OfferRepoModule
import io.mercedesbenz.da.domain.di.ScreenScope
import io.mercedesbenz.da.feature.offerdetails.state.OfferDetailsStateModule
import io.mercedesbenz.da.feature.offerdetails.ui.OfferDetailsFragment
import io.mercedesbenz.da.feature.offerdetails.usecase.OfferDetailsUseCasesModule

@Component(
    dependencies = [
        OfferDetailsFlowActivityComponent::class
    ],
    modules = [
        OfferDetailsStateModule::class,
        OfferDetailsUseCasesModule::class,
        OfferRepoModule::class
    ]
)
@ScreenScope
internal interface OfferDetailsComponent : AndroidInjector<OfferDetailsFragment> {
    @Component.Builder
    abstract class Builder : NewFragmentComponentBuilder<OfferDetailsFragment, OfferDetailsFlowActivityComponent>()
}
