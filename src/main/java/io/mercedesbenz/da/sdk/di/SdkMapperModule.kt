/*
 * Binds the SDK-to-domain mappers.
 */
package io.mercedesbenz.da.sdk.di

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.sdk.car.CarImageMapper
import io.mercedesbenz.da.sdk.car.CarImageMapperImpl
import io.mercedesbenz.da.sdk.car.CarMapper
import io.mercedesbenz.da.sdk.car.CarMapperImpl
import io.mercedesbenz.da.sdk.car.CarMileageMapper
import io.mercedesbenz.da.sdk.car.CarMileageMapperImpl
import io.mercedesbenz.da.sdk.user.UserMapper
import io.mercedesbenz.da.sdk.user.UserMapperImpl

@Module
interface SdkMapperModule {

    @Binds
    fun bindCarMapper(impl: CarMapperImpl): CarMapper

    @Binds
    fun bindCarImageMapper(impl: CarImageMapperImpl): CarImageMapper

    /**
     * A second binding for the same interface in one component fails as a duplicate binding.
     */
    @Binds
    fun bindCarMileageMapper(impl: CarMileageMapperImpl): CarMileageMapper

    @Binds
    fun bindUserMapper(impl: UserMapperImpl): UserMapper
}
