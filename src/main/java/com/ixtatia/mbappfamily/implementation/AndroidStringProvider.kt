/*
 * StringProvider over the app's resources.
 */
package com.ixtatia.mbappfamily.implementation

import android.content.res.Resources
import com.ixtatia.mbappfamily.business.StringProvider

class AndroidStringProvider(private val resources: Resources) : StringProvider {
    override fun getString(id: Int, vararg formatArgs: Any): String = resources.getString(id, *formatArgs)
}
