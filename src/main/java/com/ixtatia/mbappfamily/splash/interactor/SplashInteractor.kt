/*
 * What the splash screen asks before it lets the app start.
 */
package com.ixtatia.mbappfamily.splash.interactor

interface SplashInteractor {

    /** True when this is the first login and the back end can't be reached. */
    suspend fun checkConnection(): Boolean

    fun shouldShowRequiredAgreements(): Boolean
}
