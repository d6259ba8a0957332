/*
 * Wraps a function that turns an activity component into a fragment injector factory, so maps can
 * hold it as one value.
 */
package io.mercedesbenz.da.common.di.util

import androidx.fragment.app.Fragment

import dagger.android.AndroidInjector

import io.mercedesbenz.da.common.di.component.activity.ActivityComponent

inline class ActivityGenericComponent<F : Fragment, C : ActivityComponent> constructor(val block: (C) -> AndroidInjector.Factory<F>)
