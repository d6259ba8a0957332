/*
 * Contract to handle push registration and release its resources on destroy.
 */
package com.ixtatia.mbappfamily.menu.interactor

interface PushRegistrationInteractor {

    fun handlePushRegistration()

    fun destroy()
}
