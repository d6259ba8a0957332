/*
 * Dagger module that binds ProductMapperImpl as the ProductMapper to inject.
 */
package io.mercedesbenz.da.data.product

import dagger.Binds
import dagger.Module

@Module
interface ProductMapperModule {

    @Binds
    fun provideProductMapper(impl: ProductMapperImpl): ProductMapper

}
