/*
 * Whether a vehicle attribute holds a usable value. The car reports it as a code; codes are the ordinals.
 */
package com.ixtatia.mbcarkit.business.model.vehicle

enum class StatusEnum {
    VALID,
    INITIALIZED,
    INVALID,
    NOT_AVAILABLE,
    NO_VALUE;

    companion object {
        fun forInt(code: Int?): StatusEnum = values().getOrNull(code ?: -1) ?: NO_VALUE
    }
}
