/*
 * Registers with AppInjector, keyed by ContentHostFragment, a factory that builds the content host
 * component from the main activity component for this fragment.
 */
@file:JvmName("ContentHostComponentKt")

package com.ixtatia.da.di

import com.ixtatia.da.ui.ContentHostFragment
import io.mercedesbenz.da.common.di.util.AppInjector

fun ContentHostFragment.setupDependencyInjection() =
    AppInjector.registerFragmentBuilder(
        ContentHostFragment::class.java
    ) { activityComponent: MainActivityComponentImpl ->
        DaggerContentHostComponent
            .builder()
            .fragment(this)
            .plus(activityComponent)
    }
