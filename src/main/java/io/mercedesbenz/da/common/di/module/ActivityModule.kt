/*
 * Rebinds the single AppCompatActivity under its supertypes Activity and FragmentActivity and as
 * an ActivityOwned Context, so each dependent can request the narrowest type it needs.
 */
package io.mercedesbenz.da.common.di.module

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import dagger.Module
import dagger.Provides

import io.mercedesbenz.da.domain.di.ActivityOwned
import io.mercedesbenz.da.domain.di.ActivityScope

/**
 * Dagger module that provides common dependencies to all activity components.
 */
@Module
object ActivityModule {

    /**
     * JvmStatic lets Dagger call these object methods statically without an instance.
     */
    @Provides
    @JvmStatic
    fun provideActivity(activity: AppCompatActivity): Activity = activity

    @Provides
    @JvmStatic
    fun provideFragmentActivity(activity: AppCompatActivity): FragmentActivity = activity

    /**
     * Only this binding is ActivityScope, so the component keeps one context, and it is still the
     * same activity object.
     */
    @Provides
    @ActivityScope
    @ActivityOwned
    @JvmStatic
    fun provideActivityContext(activity: AppCompatActivity): Context = activity
}
