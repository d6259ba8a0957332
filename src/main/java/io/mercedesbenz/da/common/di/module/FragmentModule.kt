/*
 * Supplies the fragment manager of the fragment a fragment component is built for.
 */
package io.mercedesbenz.da.common.di.module

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import dagger.Module
import dagger.Provides

/**
 * Dagger module that provides common dependencies to all fragment components.
 */
@Module
object FragmentModule {
    @Provides
    @JvmStatic
    fun provideFragmentManager(fragment: Fragment): FragmentManager = fragment.requireFragmentManager()
}
