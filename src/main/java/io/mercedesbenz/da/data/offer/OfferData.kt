/*
 * Gives the offer mapper its own type and binds the offer implementations to their domain
 * interfaces for Dagger injection.
 */
package io.mercedesbenz.da.data.offer

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.domain.mapper.Mapper
import io.mercedesbenz.da.domain.offer.Offer
import io.mercedesbenz.da.domain.offer.OfferRepository
import io.mercedesbenz.da.domain.offer.SelectedOfferRepository
import io.mercedesbenz.da.repository.entity.OfferEntity

interface OfferMapper : Mapper<OfferEntity, Offer>

@Module
interface OfferRepoModule {
    @Binds
    fun provideOfferRepository(impl: OfferRepositoryImpl): OfferRepository

    @Binds
    fun provideOfferMapper(impl: OfferMapperImpl): OfferMapper

    @Binds
    fun provideSelectedOfferRepository(impl: SelectedOfferJsonRepository): SelectedOfferRepository
}
