/*
 * Names the vehicle-service mapper and cache types and binds the repository, mapper, in-memory
 * cache and selected-service implementations to their interfaces for Dagger.
 */
package io.mercedesbenz.da.data.vehicleservice

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.cache.Cache
import io.mercedesbenz.da.domain.home.VehicleService
import io.mercedesbenz.da.domain.mapper.Mapper
import io.mercedesbenz.da.domain.vehicleservice.SelectedVehicleServiceRepository
import io.mercedesbenz.da.domain.vehicleservice.VehicleServiceRepository
import io.mercedesbenz.da.repository.entity.VehicleServiceEntity

interface VehicleServiceMapper : Mapper<VehicleServiceEntity, VehicleService>

/**
 * A cache mapping each VehicleServiceKey to a whole list of services.
 */
interface VehicleServiceCache : Cache<VehicleServiceKey, List<VehicleService>>

@Module
interface VehicleServiceRepoModule {
    @Binds
    fun provideVehicleServiceRepository(impl: VehicleServiceRepositoryImpl): VehicleServiceRepository

    @Binds
    fun provideVehicleServiceMapper(impl: VehicleServiceMapperImpl): VehicleServiceMapper

    @Binds
    fun provideVehicleServiceCache(impl: VehicleServiceMemoryCache): VehicleServiceCache

    /**
     * Injectors asking for SelectedVehicleServiceRepository get
     * SelectedVehicleServiceJsonRepository.
     */
    @Binds
    fun provideSelectedVehicleServiceRepository(impl: SelectedVehicleServiceJsonRepository): SelectedVehicleServiceRepository
}
