package io.mercedesbenz.da.domain.geo

/** The mean radius of the earth. */
val earthRadius = Distance(6_371_000.0)
