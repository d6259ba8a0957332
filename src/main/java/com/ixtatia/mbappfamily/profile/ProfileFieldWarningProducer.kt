package com.ixtatia.mbappfamily.profile

/** Produces the warnings shown above the user's profile. */
interface ProfileFieldWarningProducer {
    fun getWarnings(): List<String>
}
