/*
 * Activity-scoped Dagger component of the main screen. It builds on the application component and
 * adds the main navigation, deep links, state, use cases and the car selection producer, which the
 * content host component reads through the getters below.
 */
package com.ixtatia.da.di

import androidx.appcompat.app.AppCompatActivity
import com.ixtatia.da.navigation.MainDeepLinkModule
import com.ixtatia.da.state.MainActivityStateModule
import com.ixtatia.da.ui.CarSelectionEventModule
import com.ixtatia.da.ui.MainActivity
import com.ixtatia.da.usecase.MainActivityUseCasesModule
import dagger.Component
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.MainActivityComponent
import io.mercedesbenz.da.common.di.component.activity.ActivityComponentBuilder
import io.mercedesbenz.da.common.di.component.app.ApplicationComponent
import io.mercedesbenz.da.common.di.module.CommonActivityModule
import io.mercedesbenz.da.common.navigation.MainCoordinator
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkCoordinator
import io.mercedesbenz.da.domain.di.ActivityScope

@Component(
    dependencies = [ApplicationComponent::class],
    modules = [
        CommonActivityModule::class,
        MainActivityModule::class,
        MainDeepLinkModule::class,
        MainActivityStateModule::class,
        MainActivityUseCasesModule::class,
        CarSelectionEventModule::class
    ]
)
@ActivityScope
interface MainActivityComponentImpl : MainActivityComponent, AndroidInjector<MainActivity> {
    val mainCoordinator: MainCoordinator
    val deepLinkCoordinator: DeepLinkCoordinator

    fun inject(activity: AppCompatActivity)

    @Component.Builder
    abstract class Builder : ActivityComponentBuilder<MainActivity>() {
        abstract override fun build(): MainActivityComponentImpl
    }
}
