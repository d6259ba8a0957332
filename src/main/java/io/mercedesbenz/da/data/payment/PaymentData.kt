/*
 * Names the payment mapper and cache types and binds the payment implementations, including
 * PaymentMemoryCache, to these interfaces in one Dagger module.
 */
package io.mercedesbenz.da.data.payment

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.cache.Cache
import io.mercedesbenz.da.domain.home.Payment
import io.mercedesbenz.da.domain.mapper.Mapper
import io.mercedesbenz.da.domain.payment.PaymentRepository
import io.mercedesbenz.da.domain.payment.SelectedPaymentRepository
import io.mercedesbenz.da.repository.entity.PaymentEntity

interface PaymentMapper : Mapper<PaymentEntity, Payment>

/**
 * A cache keyed by PaymentKey whose values are whole payment lists.
 */
interface PaymentCache : Cache<PaymentKey, List<Payment>>

@Module
internal interface PaymentRepoModule {
    @Binds
    fun providePaymentRepository(impl: PaymentRepositoryImpl): PaymentRepository

    @Binds
    fun providePaymentMapper(impl: PaymentMapperImpl): PaymentMapper

    @Binds
    fun providePaymentCache(impl: PaymentMemoryCache): PaymentCache

    @Binds
    fun provideSelectedPaymentRepository(impl: SelectedPaymentJsonRepository): SelectedPaymentRepository
}
