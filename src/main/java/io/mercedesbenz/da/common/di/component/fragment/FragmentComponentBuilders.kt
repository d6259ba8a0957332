package io.mercedesbenz.da.common.di.component.fragment

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.ActivityComponent

/** Builds a fragment's component from the fragment and its activity's component [C]. */
abstract class NewFragmentComponentBuilder<F : Fragment, C : ActivityComponent> : AndroidInjector.Builder<F>() {

    @BindsInstance
    abstract fun fragment(fragment: Fragment): NewFragmentComponentBuilder<F, C>

    abstract fun plus(component: C): NewFragmentComponentBuilder<F, C>
}

/** A [NewFragmentComponentBuilder] that needs no more than the common [ActivityComponent]. */
abstract class FragmentComponentBuilder<F : Fragment> : NewFragmentComponentBuilder<F, ActivityComponent>()
