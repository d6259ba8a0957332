package io.mercedesbenz.da.screen.invoice.summary.usecase

import dagger.Binds
import dagger.Module

/** Binds the use cases of the invoice summary. */
@Module
interface InvoiceSummaryUseCasesModule {
    @Binds
    fun provideLoadSelectedPaymentUseCase(impl: LoadSelectedPayment): LoadSelectedPaymentUseCase

    @Binds
    fun provideLoadDealershipDetailsUseCase(impl: LoadDealershipDetails): LoadDealershipDetailsUseCase
}
