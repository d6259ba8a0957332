/*
 * Tells Dagger which concrete class to inject when an API repository interface is requested, with
 * one Binds method per repository. Binds methods have no body, which is why the module is an
 * interface: Dagger forwards the Impl instance it already knows how to build. Each Impl therefore
 * needs its own binding, for example an Inject constructor.
 */
package io.mercedesbenz.da.common.di.module

import dagger.Binds
import dagger.Module

import io.mercedesbenz.da.repository.AppointmentApiRepository
import io.mercedesbenz.da.repository.AppointmentApiRepositoryImpl
import io.mercedesbenz.da.repository.DealershipApiRepository
import io.mercedesbenz.da.repository.DealershipApiRepositoryImpl
import io.mercedesbenz.da.repository.OfferApiRepository
import io.mercedesbenz.da.repository.OfferApiRepositoryImpl
import io.mercedesbenz.da.repository.PaymentApiRepository
import io.mercedesbenz.da.repository.PaymentApiRepositoryImpl
import io.mercedesbenz.da.repository.ServiceApiRepository
import io.mercedesbenz.da.repository.ServiceApiRepositoryImpl

/**
 * Dagger module that binds the API repository implementations to their interfaces.
 */
@Module
interface ApiRepoModule {
    /**
     * The provide prefix is only a name; the parameter type picks the source and the return type
     * is the key.
     */
    @Binds
    fun provideAppointmentRepository(impl: AppointmentApiRepositoryImpl): AppointmentApiRepository

    @Binds
    fun provideOfferRepository(impl: OfferApiRepositoryImpl): OfferApiRepository

    @Binds
    fun providePaymentRepository(impl: PaymentApiRepositoryImpl): PaymentApiRepository

    @Binds
    fun provideServiceRepository(impl: ServiceApiRepositoryImpl): ServiceApiRepository

    @Binds
    fun provideDealershipRepository(impl: DealershipApiRepositoryImpl): DealershipApiRepository
}
