/*
 * Creates SearchSelectDealership objects, which need no dependencies, so one shared factory
 * instance serves every caller.
 */
package io.mercedesbenz.da.screen.dealership.usecase;

import dagger.internal.Factory;

public final class SearchSelectDealership_Factory implements Factory<SearchSelectDealership> {
  private static final SearchSelectDealership_Factory INSTANCE = new SearchSelectDealership_Factory();

  @Override
  public SearchSelectDealership get() {
    return new SearchSelectDealership();
  }

  public static SearchSelectDealership_Factory create() {
    // Always returns the same INSTANCE, yet get() on it still builds a new SearchSelectDealership
    // each time.
    return INSTANCE;
  }

  public static SearchSelectDealership newInstance() {
    return new SearchSelectDealership();
  }
}
