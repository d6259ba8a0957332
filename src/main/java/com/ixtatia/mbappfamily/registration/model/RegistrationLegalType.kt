package com.ixtatia.mbappfamily.registration.model

/** The kind of agreements a registration sends its answers for. */
enum class RegistrationLegalType {
    CIAM,
    CUSTOM,
    NATCON,
    LDSSO
}
