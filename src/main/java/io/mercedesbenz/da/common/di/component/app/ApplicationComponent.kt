package io.mercedesbenz.da.common.di.component.app

/**
 * The application's Dagger component as the activity components see it.
 */
interface ApplicationComponent : AppProvidedInjections
