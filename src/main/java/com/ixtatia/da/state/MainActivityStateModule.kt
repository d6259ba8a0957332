/*
 * Dagger module that supplies the main activity's state store: an AndroidStateStore given the
 * activity as Either.Left and a lambda that creates a fresh MainActivityState.
 */
package com.ixtatia.da.state

import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import io.mercedesbenz.da.common.mvi.AndroidStateStore
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.util.fp.Either
import kotlin.jvm.JvmStatic

@Module
object MainActivityStateModule {

    @JvmStatic
    @Provides
    fun provideStateStore(activity: FragmentActivity): StateStore<MainActivityState> {
        return AndroidStateStore(MainActivityState::class.java, Either.Left(activity)) { MainActivityState() }
    }
}
