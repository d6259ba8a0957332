/*
 * The Application: builds the app component, injects itself, hooks activity and fragment injection
 * and sets up the SDKs (and splitties' appCtx). A QA build logs to the console and keeps tracking off.
 */
package com.ixtatia.da

import com.ixtatia.da.di.AppComponentImpl
import com.ixtatia.da.di.DaggerAppComponentImpl
import com.jakewharton.threetenabp.AndroidThreeTen
import io.mercedesbenz.da.common.app.AppTargetAudience
import io.mercedesbenz.da.common.app.InjectedApp
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.common.tracking.TrackingSettings
import io.mercedesbenz.da.sdk.config.SdkInitializer
import javax.inject.Inject
import splitties.init.injectAsAppCtx
import timber.log.Timber

class App : InjectedApp<AppComponentImpl>() {

    @Inject
    lateinit var appTargetAudience: AppTargetAudience

    @Inject
    lateinit var sdkInitializer: SdkInitializer

    @Inject
    lateinit var trackingSettings: TrackingSettings

    override fun onCreate() {
        super.onCreate()
        // splitties' appCtx, which its startup provider would set; that provider is not in the manifest
        injectAsAppCtx()
        AndroidThreeTen.init(this)
        component = createComponent()
        component.inject(this)
        AppInjector.init(this)

        val isTestableBuild = appTargetAudience == AppTargetAudience.QA
        if (isTestableBuild) Timber.plant(Timber.DebugTree())
        trackingSettings.isTrackingEnabled = !isTestableBuild
        sdkInitializer.init(
            isTestableBuild,
            getString(R.string.reachme_prod_api_key),
            getString(R.string.reachme_int_api_key)
        )
    }

    override fun createComponent(): AppComponentImpl =
        DaggerAppComponentImpl.builder().apply { seedInstance(this@App) }.build()
}
