/*
 * The provider accounts a vehicle's services can be linked to: the groups by type (each account with the page
 * that links it, which redirects to [redirectUri]), finishing a link with the code of that redirect, and
 * removing a link.
 */
package com.ixtatia.mbcarkit.business

import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbcarkit.network.AccountLinkageApi
import com.ixtatia.mbcarkit.network.task
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

class AccountLinkageService internal constructor(private val api: AccountLinkageApi) {

    fun fetchAccountLinkages(jwt: String, finOrVin: String, redirectUri: String?): FutureTask<List<AccountLinkageGroup>, ResponseError<out RequestError>> =
        api.fetchAccountLinkages(jwt, finOrVin, redirectUri).task { it.orEmpty() }

    fun connectAccount(jwt: String, finOrVin: String, vendorId: String, code: String): FutureTask<AccountLinkage, ResponseError<out RequestError>> =
        api.connectAccount(jwt, finOrVin, vendorId, mapOf("code" to code)).task { requireNotNull(it) }

    fun deleteAccount(jwt: String, finOrVin: String, vendorId: String): FutureTask<Unit, ResponseError<out RequestError>> =
        api.deleteAccount(jwt, finOrVin, vendorId).task { }
}
