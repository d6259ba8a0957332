/*
 * Maps error codes by constant name, so valueOf throws IllegalArgumentException when the common
 * enum lacks that name.
 */
package com.ixtatia.mbingresskit.implementation.network.model.agreement

import com.ixtatia.mbingresskit.common.UpdateAgreementsErrorCode

internal fun ApiUpdateAgreementsErrorCode.toUpdateAgreementsErrorCode(): UpdateAgreementsErrorCode =
    UpdateAgreementsErrorCode.valueOf(name)
