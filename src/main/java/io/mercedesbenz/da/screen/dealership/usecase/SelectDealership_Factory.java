/*
 * Creates SelectDealership objects, which take no dependencies, so a single static factory
 * INSTANCE is shared by all callers of create().
 */
package io.mercedesbenz.da.screen.dealership.usecase;

import dagger.internal.Factory;

public final class SelectDealership_Factory implements Factory<SelectDealership> {
  private static final SelectDealership_Factory INSTANCE = new SelectDealership_Factory();

  @Override
  public SelectDealership get() {
    // Still a new SelectDealership per call, even though the factory is shared.
    return new SelectDealership();
  }

  public static SelectDealership_Factory create() {
    return INSTANCE;
  }

  public static SelectDealership newInstance() {
    return new SelectDealership();
  }
}
