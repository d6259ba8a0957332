/*
 * Tells Dagger which concrete class to supply whenever one of the dealership screen's use-case
 * interfaces is injected. Each abstract @Binds method maps its single parameter type onto its
 * return type, so Dagger builds the implementation through that class's own @Inject constructor
 * instead of a hand-written factory. The module holds no state and nothing in it runs in any
 * order. The component that installs it must be able to construct every implementation listed, or
 * the graph fails to compile.
 */
package io.mercedesbenz.da.screen.dealership.usecase

import dagger.Binds
import dagger.Module

@Module
interface CommonDealershipUseCasesModule {

    @Binds
    fun provideLoadUserPreferencesUseCase(
        impl: LoadUserPreferences
    ): LoadUserPreferencesUseCase

    @Binds
    fun provideUserSubmittedPermissionDialogUseCase(
        impl: UserSubmittedPermissionDialog
    ): UserSubmittedPermissionDialogUseCase

    @Binds
    fun provideUserVisitedAppSettingsUseCase(
        impl: UserVisitedSettings
    ): UserVisitedAppSettingsUseCase

    /**
     * Both the app-settings and the location-settings use cases resolve to UserVisitedSettings, so
     * one class answers both interfaces. Each injection gets its own instance unless that class
     * carries a scope annotation.
     */
    @Binds
    fun provideUserVisitedLocationSettingsUseCase(
        impl: UserVisitedSettings
    ): UserVisitedLocationSettingsUseCase

    @Binds
    fun provideLoadDealershipsOnStartupUseCase(
        impl: LoadDealershipsOnStartup
    ): LoadDealershipsOnStartupUseCase

    @Binds
    fun provideUserPressedLocateMeUseCase(
        impl: UserPressedLocateMe
    ): UserPressedLocateMeUseCase

    @Binds
    fun provideUserMapInteractionUseCase(
        impl: UserMapInteraction
    ): UserMapInteractionUseCase

    @Binds
    fun provideLoadDealershipsAtLocationUseCase(
        impl: LoadDealershipsAtUserLocation
    ): LoadDealershipsAtUserLocationUseCase

    @Binds
    fun provideSelectDealershipUseCase(
        impl: SelectDealership
    ): SelectDealershipUseCase

    @Binds
    fun provideLoadCarDetailsFromSdkUseCase(
        impl: LoadCarDetailsFromSdk
    ): LoadCarDetailsFromSdkUseCase

    @Binds
    fun provideSelectPreferredDealerUseCase(
        impl: SelectPreferredDealership
    ): SelectPreferredDealershipUseCase

    @Binds
    fun provideLoadDealershipsForRegionUseCase(
        impl: LoadDealershipsForRegion
    ): LoadDealershipsForRegionUseCase

    @Binds
    fun provideFocusCameraOnMarketUseCase(
        impl: FocusCameraOnMarket
    ): FocusCameraOnMarketUseCase

    @Binds
    fun provideFocusCameraOnPreferredDealershipUseCase(
        impl: FocusCameraOnPreferredDealership
    ): FocusCameraOnPreferredDealershipUseCase

    @Binds
    fun provideFocusCameraOnPreferredDealershipOrMarketUseCase(
        impl: FocusCameraOnPreferredDealershipOrMarket
    ): FocusCameraOnPreferredDealershipOrMarketUseCase

    @Binds
    fun provideMapZoomInUseCase(
        impl: MapZoomIn
    ): MapZoomInUseCase
}
