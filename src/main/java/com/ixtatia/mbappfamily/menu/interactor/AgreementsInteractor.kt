/*
 * Contract for the background check of agreement updates; the callback hears of new ones.
 */
package com.ixtatia.mbappfamily.menu.interactor

import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings

interface AgreementsInteractor {

    interface Callback {

        fun onNewLdssoAgreements(userLocaleSettings: UserLocaleSettings)

        fun onNewVersionAgreements()
    }

    fun scheduleAgreementsWorker(callback: Callback)

    fun destroy()
}
