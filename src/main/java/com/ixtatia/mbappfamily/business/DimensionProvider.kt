package com.ixtatia.mbappfamily.business

import androidx.annotation.DimenRes

/** Resolves dimension resources (in pixels) for code that holds no context. */
interface DimensionProvider {
    fun getDimensionPixelSize(@DimenRes id: Int): Int
}
