package com.ixtatia.mbappfamily.business

import androidx.annotation.ColorRes

/** Resolves colour resources for code that holds no context. */
interface ColorProvider {
    fun getColor(@ColorRes id: Int): Int
}
