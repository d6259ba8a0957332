/*
 * Hooks application-wide lifecycle callbacks so that every FragmentActivity, and every fragment it
 * hosts, is passed to the Android injection helpers as it is created. Activities and fragments can
 * register their own injector factories by class. These live in two shared maps that the decorate
 * methods hand by reference to ActivityInjector and FragmentInjector, so registrations made later
 * are still seen. Entries are dropped when an activity is destroyed or a fragment is detached.
 */
package io.mercedesbenz.da.common.di.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.appcompat.app.AppCompatActivity

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjection

import io.mercedesbenz.da.common.di.component.activity.ActivityComponent
import io.mercedesbenz.da.common.di.component.activity.ActivityComponentBuilder
import io.mercedesbenz.da.common.di.component.app.ApplicationComponent
import io.mercedesbenz.da.common.di.component.fragment.NewFragmentComponentBuilder

import kotlin.ReplaceWith

import timber.log.Timber

object AppInjector {
    /**
     * Keyed by exact activity class, with one entry per class, so a second registration replaces
     * the first. Each value builds the factory from the application component.
     */
    private val activityMap =
        mutableMapOf<Class<out Activity>, (ApplicationComponent) -> AndroidInjector.Factory<out Activity>>()
    /**
     * Fragment entries take an activity component instead, because the fragment builders attach to
     * the activity's component.
     */
    private val fragmentMap = mutableMapOf<Class<out Fragment>, ActivityGenericComponent<out Fragment, out ActivityComponent>>()

    fun init(app: Application) {
        // Delegating to the no-op callbacks means only creation and destruction need overriding
        // here.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks by EmptyActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                handleActivity(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Drops the registration for this class, so a later instance must register again
                // to get its own factory.
                activityMap.remove(activity.javaClass)
            }
        })
    }

    private fun handleActivity(activity: Activity) {
        // Only a FragmentActivity has a support fragment manager to watch, so other activities get
        // neither activity nor fragment injection here.
        if (activity !is FragmentActivity) {
            return
        }

        try {
            AndroidInjection.inject(activity)
        } catch (exception: IllegalArgumentException) {
            Timber.i(exception, "Unable to inject activity: ${activity.javaClass.simpleName}")
        }

        // Passing true makes the callbacks recursive, so fragments in child fragment managers are
        // injected too.
        activity.supportFragmentManager
            .registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentCreated(fm: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {
                        handleFragment(fragment)
                    }

                    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                        fragmentMap.remove(f.javaClass)
                    }
                }, true
            )
    }

    private fun handleFragment(fragment: Fragment?) {
        try {
            // As with activities, a fragment that cannot be injected is logged, and the failure is
            // not fatal.
            AndroidSupportInjection.inject(fragment)
        } catch (exception: IllegalArgumentException) {
            Timber.i(exception, "Unable to inject fragment: ${fragment?.javaClass?.simpleName}")
        }
    }

    @Deprecated(message = "Should be private, replace with registerComponentForActivity()", replaceWith = ReplaceWith(expression = "registerComponentForActivity(thiz) { Dagger\$Component.builder() }"))
    fun <A : Activity> registerActivityBuilder(clazz: Class<A>, block: (ApplicationComponent) -> AndroidInjector.Factory<A>) {
        // The stored lambda runs at each injection, not at registration.
        activityMap[clazz] = block
    }

    @Deprecated(message = "Should be private, replace with registerComponentForFragment()", replaceWith = ReplaceWith(expression = "registerComponentForFragment(fragment) { Dagger\$Component.builder() }"))
    fun <F : Fragment, C : ActivityComponent> registerFragmentBuilder(clazz: Class<F>, block: (C) -> AndroidInjector.Factory<in F>) {
        // The unchecked cast erases the specific fragment and component types so all entries share
        // one map. FragmentInjector casts them back when it reads them.
        @Suppress("UNCHECKED_CAST")
        fragmentMap[clazz] =
            ActivityGenericComponent(block as (ActivityComponent) -> AndroidInjector.Factory<Fragment>)
    }

    /**
     * The returned injector consults activityMap first and falls back to the given injector.
     */
    internal fun decorateActivityAndroidInjector(androidInjector: AndroidInjector<Activity>, appComponent: ApplicationComponent): AndroidInjector<Activity> {
        return ActivityInjector(
            appComponent,
            activityMap,
            androidInjector
        )
    }

    /**
     * The fragment entries are resolved against this activity component. Fragments without an
     * entry go to the given injector.
     */
    fun <C : ActivityComponent> decorateFragmentAndroidInjector(androidInjector: AndroidInjector<Fragment>, activityComponent: C): AndroidInjector<Fragment> {
        return FragmentInjector(
            activityComponent,
            fragmentMap,
            androidInjector
        )
    }
}

/**
 * The reified types choose the map key and the component type. The given fragment is captured and
 * bound into every component the lambda builds.
 */
inline fun <reified F : Fragment, reified C : ActivityComponent> registerComponentForFragment(instance: F, crossinline block: () -> NewFragmentComponentBuilder<F, C>) {
    AppInjector.registerFragmentBuilder(F::class.java) { activityComponent: C ->
        block()
            .fragment(instance)
            .plus(activityComponent)
    }
}

/**
 * Each injection creates a fresh builder from block, binds the captured activity, and attaches it
 * to the application component.
 */
inline fun <reified A : AppCompatActivity> registerComponentForActivity(instance: A, crossinline block: () -> ActivityComponentBuilder<A>) {
    AppInjector.registerActivityBuilder(A::class.java) { applicationComponent ->
        block()
            .activity(instance)
            .plus(applicationComponent)
    }
}
