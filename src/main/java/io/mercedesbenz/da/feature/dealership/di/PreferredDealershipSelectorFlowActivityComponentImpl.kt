/*
 * Declares the activity-level Dagger graph for PreferredDealershipSelectorFlowActivity. It depends
 * on the ApplicationComponent and adds common activity bindings and the selector flow coordinator.
 * Because it implements DealershipSelectorFlowActivityComponent, it can serve as the parent that
 * the list and search fragment graphs depend on.
 */
package io.mercedesbenz.da.feature.dealership.di

import androidx.appcompat.app.AppCompatActivity
import dagger.Component
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.ActivityComponentBuilder
import io.mercedesbenz.da.common.di.component.activity.DealershipSelectorFlowActivityComponent
import io.mercedesbenz.da.common.di.component.app.ApplicationComponent
import io.mercedesbenz.da.common.di.module.CommonActivityModule
import io.mercedesbenz.da.domain.di.ActivityScope
import io.mercedesbenz.da.feature.dealership.navigation.DealershipSelectorFlowCoordinatorModule
import io.mercedesbenz.da.feature.dealership.ui.PreferredDealershipSelectorFlowActivity

@Component(
    dependencies = [ApplicationComponent::class],
    modules = [
        CommonActivityModule::class,
        DealershipSelectorFlowCoordinatorModule::class
    ]
)
/**
 * ActivityScope sits between the application graph above and the ScreenScope fragment graphs
 * below, which keeps each level's scope distinct, as Dagger requires.
 */
@ActivityScope
interface PreferredDealershipSelectorFlowActivityComponentImpl :
    DealershipSelectorFlowActivityComponent,
    AndroidInjector<PreferredDealershipSelectorFlowActivity> {

    @Component.Builder
    abstract class Builder : ActivityComponentBuilder<PreferredDealershipSelectorFlowActivity>()

    /**
     * Dagger generates member injection for the declared parameter type. Fields declared only on
     * the flow activity subclass are filled through the AndroidInjector inject instead.
     */
    fun inject(activity: AppCompatActivity)
}
