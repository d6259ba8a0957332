package io.mercedesbenz.da.common.app

/**
 * Defines target audience of the application.
 */
enum class AppTargetAudience {
    /**
     * Indicates that this build is used internally for QA-testing.
     */
    QA,

    /**
     * Indicates that this build is intended for the public.
     */
    PUBLIC
}
