/*
 * Why the server did not store some of the answers of an agreements update.
 */
package com.ixtatia.mbingresskit.common

enum class UpdateAgreementsErrorCode {
    UNKNOWN,
    DOCUMENT_NOT_FOUND,
    VERSION_OUTDATED
}
