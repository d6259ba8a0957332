/*
 * Gson model of the reason the server gives for answers it did not store.
 */
package com.ixtatia.mbingresskit.implementation.network.model.agreement

internal enum class ApiUpdateAgreementsErrorCode {
    DOCUMENT_NOT_FOUND,
    VERSION_OUTDATED
}
