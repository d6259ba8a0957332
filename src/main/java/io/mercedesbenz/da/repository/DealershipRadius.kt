package io.mercedesbenz.da.repository

/** The radius, in meters, the dealer search by location accepts. */
val ALLOWED_RADIUS_RANGE = 1_000..200_000
