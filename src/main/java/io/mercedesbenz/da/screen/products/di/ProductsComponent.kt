/*
 * Declares the Dagger component that injects ProductsFragment. It takes bindings exposed by the
 * booking-flow activity component as a dependency and combines them with the products use-case,
 * state, user-market and product-mapper modules. Its builder is the shared fragment builder, which
 * must receive the fragment and the parent activity component before it builds.
 */
package io.mercedesbenz.da.screen.products.di

import dagger.Component
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.BookingFlowActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.NewFragmentComponentBuilder
import io.mercedesbenz.da.data.market.UserMarketModule
import io.mercedesbenz.da.data.product.ProductMapperModule
import io.mercedesbenz.da.domain.di.ScreenScope
import io.mercedesbenz.da.screen.products.state.ProductsStateModule
import io.mercedesbenz.da.screen.products.ui.ProductsFragment
import io.mercedesbenz.da.screen.products.usecase.UseCasesModule

/**
 * The ScreenScope annotation lets bindings with that scope be shared within one built component.
 */
@ScreenScope
@Component(
    dependencies = [BookingFlowActivityComponent::class],
    modules = [
        UseCasesModule::class,
        ProductsStateModule::class,
        UserMarketModule::class,
        ProductMapperModule::class
    ]
)
interface ProductsComponent : AndroidInjector<ProductsFragment> {

    @Component.Builder
    abstract class Builder : NewFragmentComponentBuilder<ProductsFragment, BookingFlowActivityComponent>()
}
