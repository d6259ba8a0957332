/*
 * Converts the API update error into the common UpdateAgreementsError.
 */
package com.ixtatia.mbingresskit.implementation.network.model.agreement

import com.ixtatia.mbingresskit.common.UpdateAgreementsError
import com.ixtatia.mbingresskit.common.UpdateAgreementsErrorCode

/**
 * A null error code becomes UNKNOWN, while unsuccessful ids pass through unchanged, null included.
 */
internal fun ApiUpdateAgreementsError.toUpdateAgreementsError(): UpdateAgreementsError =
    UpdateAgreementsError(
        errorCode = errorCode?.toUpdateAgreementsErrorCode() ?: UpdateAgreementsErrorCode.UNKNOWN,
        unsuccessfulIds = unsuccessfulIds,
        allSubmitsFailed = allSubmitsFailed
    )
