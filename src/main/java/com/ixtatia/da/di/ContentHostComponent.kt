/*
 * Dagger component that injects the ContentHostFragment: the main coordinator and deep-link
 * coordinator come from the main activity component it depends on, the navigation tracking is
 * built here.
 */
package com.ixtatia.da.di

import com.ixtatia.da.tracking.NavigationTrackingImpl
import com.ixtatia.da.ui.ContentHostFragment
import dagger.Binds
import dagger.Component
import dagger.Module
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.fragment.NewFragmentComponentBuilder
import io.mercedesbenz.da.domain.di.ScreenScope
import io.mercedesbenz.da.tracking.NavigationTracking

@Component(
    dependencies = [MainActivityComponentImpl::class],
    modules = [ContentHostComponent.TrackingModule::class]
)
@ScreenScope
interface ContentHostComponent : AndroidInjector<ContentHostFragment> {

    @Module
    interface TrackingModule {
        @Binds
        fun bindNavigationTracking(impl: NavigationTrackingImpl): NavigationTracking
    }

    @Component.Builder
    abstract class Builder : NewFragmentComponentBuilder<ContentHostFragment, MainActivityComponentImpl>()
}
