package com.ixtatia.mbappfamily.utils

/** Hears which item a snapping recycler view has come to rest on. */
interface OnSnapChangedListener {
    fun onSnapPositionChanged(position: Int)
}
