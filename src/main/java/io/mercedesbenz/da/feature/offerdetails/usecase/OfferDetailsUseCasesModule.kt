/*
 * Dagger module binding each offer-details use-case interface to its implementation, so injecting
 * the interface yields that class.
 */
package io.mercedesbenz.da.feature.offerdetails.usecase

import dagger.Binds
import dagger.Module

@Module
interface OfferDetailsUseCasesModule {

    @Binds
    fun provideLoadSelectedOfferUseCase(
        impl: LoadSelectedOffer
    ): LoadSelectedOfferUseCase

    @Binds
    fun provideLoadCarDetailsForOfferUseCase(
        impl: LoadCarDetailsForOffer
    ): LoadCarDetailsForOfferUseCase

    @Binds
    fun provideAcceptOfferUseCase(
        impl: AcceptOffer
    ): AcceptOfferUseCase
}
