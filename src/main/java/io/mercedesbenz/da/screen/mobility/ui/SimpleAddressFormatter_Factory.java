/*
 * Creates a SimpleAddressFormatter from an Android Context, either through newInstance directly or
 * through create plus get, which asks the Context provider again on every call.
 */
package io.mercedesbenz.da.screen.mobility.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleAddressFormatter_Factory implements Factory<SimpleAddressFormatter> {
  private final Provider<Context> contextProvider;

  public SimpleAddressFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleAddressFormatter get() {
    // Each get builds a new formatter from whatever Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static SimpleAddressFormatter_Factory create(Provider<Context> contextProvider) {
    return new SimpleAddressFormatter_Factory(contextProvider);
  }

  public static SimpleAddressFormatter newInstance(Context context) {
    return new SimpleAddressFormatter(context);
  }
}
