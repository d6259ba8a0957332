/*
 * Declares an injector for ConfirmSetPreferredPartnerFragment that adds no modules of its own, so
 * every binding it injects must be exposed by the dealership selector flow's activity component.
 */
package io.mercedesbenz.da.feature.dealership.di

import dagger.Component
import dagger.android.AndroidInjector

import io.mercedesbenz.da.common.di.component.activity.DealershipSelectorFlowActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.NewFragmentComponentBuilder
import io.mercedesbenz.da.feature.dealership.ui.ConfirmSetPreferredPartnerFragment

@Component(
    dependencies = [DealershipSelectorFlowActivityComponent::class]
)
interface ConfirmSetPreferredPartnerComponent :
    AndroidInjector<ConfirmSetPreferredPartnerFragment> {

    /**
     * The type arguments fix the fragment type and the activity component that plus() must be
     * given.
     */
    @Component.Builder
    abstract class Builder : NewFragmentComponentBuilder<ConfirmSetPreferredPartnerFragment, DealershipSelectorFlowActivityComponent>()
}
