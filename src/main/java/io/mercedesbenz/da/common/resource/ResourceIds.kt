package io.mercedesbenz.da.common.resource

/**
 * The id of no resource.
 */
const val ID_NULL = 0
