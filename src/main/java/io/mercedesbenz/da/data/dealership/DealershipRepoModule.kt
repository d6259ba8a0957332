/*
 * Binds each dealership interface to its implementation: the repository, the entity mapper, the
 * in-memory preferred-dealership cache and the JSON-persisted store for the selected dealership.
 */
package io.mercedesbenz.da.data.dealership

import dagger.Binds
import dagger.Module

import io.mercedesbenz.da.domain.dealership.DealershipRepository
import io.mercedesbenz.da.domain.dealership.SelectedDealershipRepository

/**
 * Dagger module for dealership repositories.
 */
@Module
internal interface DealershipRepoModule {

    @Binds
    fun provideDealershipRepository(repo: DealershipRepositoryImpl): DealershipRepository

    @Binds
    fun provideDealershipMapper(impl: DealershipMapperImpl): DealershipMapper

    /**
     * Preferred dealerships go through the memory cache only; the selected dealership is the one
     * persisted as JSON.
     */
    @Binds
    fun providePreferredDealershipCache(impl: PreferredDealershipMemoryCache): PreferredDealershipCache

    @Binds
    fun provideSelectedDealershipRepository(repo: SelectedDealershipJsonRepository): SelectedDealershipRepository

}
