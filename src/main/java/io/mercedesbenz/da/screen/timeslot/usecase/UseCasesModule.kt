/*
 * Dagger module that binds each timeslot use case interface to its implementation. Load and submit
 * implementations are taken from the graph with their dependencies. The select use cases need
 * nothing, so they are built directly, and these unscoped methods return a new instance for every
 * injection.
 */
package io.mercedesbenz.da.screen.timeslot.usecase

import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
internal object UseCasesModule {

    @Provides @JvmStatic
    fun provideLoadTimeslotUseCase(impl: LoadTimeslot): LoadTimeslotUseCase =
        impl

    @Provides @JvmStatic
    fun provideInitialTimeslotUseCase(impl: LoadInitialTimeslot): LoadInitialTimeslotUseCase =
        impl

    @Provides @JvmStatic
    fun provideSelectDayUseCase(): SelectDayUseCase =
        SelectDayImpl()

    @Provides @JvmStatic
    fun provideSelectTimeslotUseCase(): SelectTimeslotUseCase =
        SelectTimeslot()

    @Provides @JvmStatic
    fun provideSubmitTimeslotUseCase(impl: SubmitTimeslot): SubmitTimeslotUseCase =
        impl
}
