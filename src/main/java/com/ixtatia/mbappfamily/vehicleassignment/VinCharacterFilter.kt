/*
 * Input filter of the VIN field: a VIN has 17 letters and digits, without I, O and Q (they read like 1 and 0).
 */
package com.ixtatia.mbappfamily.vehicleassignment

import android.text.InputFilter
import android.text.Spanned

object VinCharacterFilter : InputFilter {

    private val allowed = Regex("[A-HJ-NPR-Za-hj-npr-z0-9]")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filter { allowed.matches(it.toString()) }
        return if (kept.length == end - start) null else kept
    }
}
