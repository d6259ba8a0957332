/*
 * Binds PostPaymentFlowCoordinatorImpl to PostPaymentFlowCoordinator, so any request for the
 * interface is served by the implementation's own Dagger binding.
 */
package io.mercedesbenz.da.feature.postpayment.navigation

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.common.navigation.PostPaymentFlowCoordinator

@Module
interface PostPaymentFlowCoordinatorModule {
    @Binds
    fun provideCoordinator(impl: PostPaymentFlowCoordinatorImpl): PostPaymentFlowCoordinator
}
