/*
 * Binds DelegateAuthRepository as the AuthRepository implementation, so injecting AuthRepository
 * yields that delegate.
 */
package io.mercedesbenz.da.data.auth

import dagger.Binds
import dagger.Module

import io.mercedesbenz.da.domain.auth.AuthRepository

/**
 * Dagger module for auth repositories.
 */
@Module
interface AuthRepoModule {

    @Binds
    fun provideAuthRepository(impl: DelegateAuthRepository): AuthRepository

}
