/*
 * ColorProvider that resolves colour resource ids against the application context.
 */
package com.ixtatia.mbappfamily.implementation

import android.app.Application
import androidx.core.content.ContextCompat
import com.ixtatia.mbappfamily.business.ColorProvider

class AndroidColorProvider(private val app: Application) : ColorProvider {
    override fun getColor(id: Int): Int = ContextCompat.getColor(app, id)
}
