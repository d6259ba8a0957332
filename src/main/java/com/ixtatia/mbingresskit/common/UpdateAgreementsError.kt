/*
 * An agreements update the server stored only in part: the ids it did not store and whether
 * nothing was stored at all.
 */
package com.ixtatia.mbingresskit.common

import com.ixtatia.mbnetworkkit.networking.RequestError

data class UpdateAgreementsError(
    val errorCode: UpdateAgreementsErrorCode,
    val unsuccessfulIds: List<String>?,
    val allSubmitsFailed: Boolean
) : RequestError
