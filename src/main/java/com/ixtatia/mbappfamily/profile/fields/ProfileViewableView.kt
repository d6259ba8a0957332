package com.ixtatia.mbappfamily.profile.fields

import android.view.View

/**
 * A [ProfileViewable] that is backed by a [View]
 */
interface ProfileViewableView : ProfileViewable {
    /**
     * The view that is rendered
     */
    fun view(): View
}
