/*
 * StringProvider over the app's resources. Without arguments a string comes back unformatted, so a
 * caller may format a template itself.
 */
package com.ixtatia.mbappfamily.implementation

import android.content.res.Resources
import com.ixtatia.mbappfamily.business.StringProvider

class AndroidStringProvider(private val resources: Resources) : StringProvider {
    override fun getString(id: Int, vararg formatArgs: Any): String =
        if (formatArgs.isEmpty()) resources.getString(id) else resources.getString(id, *formatArgs)
}
