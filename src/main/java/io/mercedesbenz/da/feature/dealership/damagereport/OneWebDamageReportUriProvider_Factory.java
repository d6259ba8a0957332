/*
 * Supplies OneWebDamageReportUriProvider objects, which need no dependencies. create always
 * returns the one shared factory, yet get still builds a new provider on every call.
 */
package io.mercedesbenz.da.feature.dealership.damagereport;

import dagger.internal.Factory;

public final class OneWebDamageReportUriProvider_Factory implements Factory<OneWebDamageReportUriProvider> {
  private static final OneWebDamageReportUriProvider_Factory INSTANCE = new OneWebDamageReportUriProvider_Factory();

  @Override
  public OneWebDamageReportUriProvider get() {
    return newInstance();
  }

  public static OneWebDamageReportUriProvider_Factory create() {
    return INSTANCE;
  }

  public static OneWebDamageReportUriProvider newInstance() {
    return new OneWebDamageReportUriProvider();
  }
}
