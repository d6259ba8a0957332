/*
 * The new-version terms of a signed-in user: loads them, keeps the choice made and saves it.
 */
package com.ixtatia.mbappfamily.tou.newversion

import com.ixtatia.mbingresskit.common.SoeUserAgreement
import com.ixtatia.mbingresskit.common.UserAgreements
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

interface NewVersionAgreementsInteractor {

    fun loadAgreements(): FutureTask<UserAgreements<SoeUserAgreement>, ResponseError<out RequestError>>

    fun saveAgreements(): FutureTask<Unit, ResponseError<out RequestError>>

    fun changeAcceptanceStates(ids: List<String>, checked: Boolean)

    /** The document of the agreement, or null when it has none. */
    fun getFilePath(id: String): String?
}
