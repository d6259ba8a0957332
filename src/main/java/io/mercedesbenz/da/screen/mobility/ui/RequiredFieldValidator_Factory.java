/*
 * Creates a RequiredFieldValidator from an Android Context, either through newInstance with a
 * Context in hand or through create plus get, which resolves the Context provider anew each time.
 */
package io.mercedesbenz.da.screen.mobility.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequiredFieldValidator_Factory implements Factory<RequiredFieldValidator> {
  private final Provider<Context> contextProvider;

  public RequiredFieldValidator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequiredFieldValidator get() {
    // Each get builds a new validator; no instance is cached.
    return newInstance(contextProvider.get());
  }

  public static RequiredFieldValidator_Factory create(Provider<Context> contextProvider) {
    return new RequiredFieldValidator_Factory(contextProvider);
  }

  public static RequiredFieldValidator newInstance(Context context) {
    return new RequiredFieldValidator(context);
  }
}
