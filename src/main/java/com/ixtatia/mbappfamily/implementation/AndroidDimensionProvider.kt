/*
 * DimensionProvider that reads pixel sizes from the application's resources.
 */
package com.ixtatia.mbappfamily.implementation

import android.app.Application
import com.ixtatia.mbappfamily.business.DimensionProvider

class AndroidDimensionProvider(private val app: Application) : DimensionProvider {
    override fun getDimensionPixelSize(id: Int): Int = app.resources.getDimensionPixelSize(id)
}
