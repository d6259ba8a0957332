package com.ixtatia.mbuikit.image.background

/** The vehicle brands, each with its own background art. */
enum class Brand {
    MERCEDES,
    AMG,
    EQ,
    MAYBACH,
    SCLASS
}
