/*
 * Supplies the Dagger bindings that map each mobility use-case interface to its implementation.
 * Two bindings forward an implementation that Dagger injects itself. The others construct a new
 * instance on every request, because no scope annotation is present.
 */
package io.mercedesbenz.da.screen.mobility.usecase

import dagger.Module
import dagger.Provides
import io.mercedesbenz.da.screen.mobility.ui.RequiredFieldValidator

@Module
object UseCasesModule {

    @Provides
    @JvmStatic
    fun provideLoadMobilityOptionsUseCase(impl: LoadMobilityOptions): LoadMobilityOptionsUseCase = impl

    @Provides
    @JvmStatic
    fun provideToggleMobilityOptionUseCase(): ToggleMobilityOptionUseCase = ToggleMobilityOptionImpl()

    @Provides
    @JvmStatic
    fun provideToggleAddressUseCase(): SelectAddressUseCase = SelectAddressImpl()

    @Provides
    @JvmStatic
    fun provideSubmitMobilityOptionUseCase(impl: SubmitMobilityOption): SubmitMobilityOptionUseCase = impl

    /**
     * This is the only constructed binding with a dependency of its own: the injected validator
     * reaches SaveAddressUseCaseImpl through its constructor.
     */
    @Provides
    @JvmStatic
    fun provideSaveAddressUseCase(validator: RequiredFieldValidator): SaveAddressUseCase = SaveAddressUseCaseImpl(validator)

    @Provides
    @JvmStatic
    fun provideUpdateAdditionalAddressUseCase(): UpdateAdditionalAddressUseCase = UpdateAdditionalAddressUseCaseImpl()
}
