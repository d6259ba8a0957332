/*
 * The app-scoped Dagger component: everything ApplicationComponent exposes, built from the modules
 * below, plus injection of the App.
 */
package com.ixtatia.da.di

import com.ixtatia.da.App
import dagger.Component
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.app.ApplicationComponent
import io.mercedesbenz.da.common.di.module.ImageModule
import io.mercedesbenz.da.common.di.module.OkHttpModule
import io.mercedesbenz.da.data.json.JsonModule
import io.mercedesbenz.da.domain.di.AppScope
import io.mercedesbenz.da.sdk.di.ApiStageModule
import io.mercedesbenz.da.sdk.di.SdkModule

/**
 * The whole app graph comes from these nine modules. AppTargetAudienceModule and
 * TrackingSettingsModule supply two of the fields App gets injected.
 */
@Component(
    modules = [
        ImageModule::class,
        JsonModule::class,
        LruCacheModule::class,
        UserAgentModule::class,
        TrackingSettingsModule::class,
        AppTargetAudienceModule::class,
        ApiStageModule::class,
        OkHttpModule::class,
        SdkModule::class
    ]
)
/**
 * Bindings marked with the same scope are created once per component instance, and App builds one
 * component in onCreate.
 */
@AppScope
interface AppComponentImpl : ApplicationComponent, AndroidInjector<App> {

    /**
     * App.createComponent passes only seedInstance(App) into this builder. build() is narrowed to
     * return AppComponentImpl so App can call inject and read the ApplicationComponent getters on
     * the result.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<App>() {
        abstract override fun build(): AppComponentImpl
    }
}
