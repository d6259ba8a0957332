/*
 * Declares the activity-scoped component for DealershipLocatorFlowActivity, built from the
 * application component. It adds the locator coordinator, deep-link and common activity modules.
 * It implements DealershipLocatorFlowActivityComponent, the parent type of the locator list,
 * search and detail fragment components, so those screens reach only what that interface exposes.
 */
package io.mercedesbenz.da.feature.dealership.di

import androidx.appcompat.app.AppCompatActivity

import dagger.Component
import dagger.android.AndroidInjector

import io.mercedesbenz.da.common.di.component.activity.ActivityComponentBuilder
import io.mercedesbenz.da.common.di.component.activity.DealershipLocatorFlowActivityComponent
import io.mercedesbenz.da.common.di.component.app.ApplicationComponent
import io.mercedesbenz.da.common.di.module.CommonActivityModule
import io.mercedesbenz.da.domain.di.ActivityScope
import io.mercedesbenz.da.feature.dealership.navigation.DealershipLocatorFlowCoordinatorModule
import io.mercedesbenz.da.feature.dealership.navigation.DealershipLocatorFlowDeepLinkModule
import io.mercedesbenz.da.feature.dealership.ui.DealershipLocatorFlowActivity

/**
 * ActivityScope bindings are created once per component instance.
 */
@ActivityScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [
        DealershipLocatorFlowCoordinatorModule::class,
        DealershipLocatorFlowDeepLinkModule::class,
        CommonActivityModule::class
    ]
)
interface DealershipLocatorFlowActivityComponentImpl :
    DealershipLocatorFlowActivityComponent,
    AndroidInjector<DealershipLocatorFlowActivity> {

    fun inject(activity: AppCompatActivity)

    @Component.Builder
    abstract class Builder : ActivityComponentBuilder<DealershipLocatorFlowActivity>()
}
