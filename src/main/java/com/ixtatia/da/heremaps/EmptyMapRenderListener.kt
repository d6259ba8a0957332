package com.ixtatia.da.heremaps

import com.here.android.mpa.mapping.OnMapRenderListener

/** A render listener that does nothing, for delegating the callbacks a listener does not need. */
class EmptyMapRenderListener : OnMapRenderListener {
    override fun onPostDraw(invalidated: Boolean, renderTime: Long) = Unit
}
