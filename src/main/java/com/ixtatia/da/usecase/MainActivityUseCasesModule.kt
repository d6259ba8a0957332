/*
 * Dagger bindings that map each use case interface to its concrete class, which injection then
 * supplies.
 */
package com.ixtatia.da.usecase

import dagger.Binds
import dagger.Module

@Module
interface MainActivityUseCasesModule {

    @Binds
    fun provideUserLoggedInUseCase(impl: UserLoggedIn): UserLoggedInUseCase

    @Binds
    fun provideUserLoggedOutUseCase(impl: UserLoggedOut): UserLoggedOutUseCase

    @Binds
    fun provideSelectCarUseCase(impl: SelectCarInRepo): SelectCarUseCase
}
