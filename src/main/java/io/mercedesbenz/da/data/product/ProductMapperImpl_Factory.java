/*
 * Hands out ProductMapperImpl objects to a Dagger graph. Because the factory has no fields, create
 * always returns the single static INSTANCE, while get() constructs a fresh mapper each time.
 */
package io.mercedesbenz.da.data.product;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductMapperImpl_Factory implements Factory<ProductMapperImpl> {
  private static final ProductMapperImpl_Factory INSTANCE = new ProductMapperImpl_Factory();

  @Override
  public ProductMapperImpl get() {
    return newInstance();
  }

  public static ProductMapperImpl_Factory create() {
    return INSTANCE;
  }

  public static ProductMapperImpl newInstance() {
    return new ProductMapperImpl();
  }
}
