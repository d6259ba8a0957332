/*
 * Supplies PaymentMapperImpl objects to a Dagger graph. The factory holds no state, so one shared
 * factory serves every request, while each get() builds a new mapper.
 */
package io.mercedesbenz.da.data.payment;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMapperImpl_Factory implements Factory<PaymentMapperImpl> {
  private static final PaymentMapperImpl_Factory INSTANCE = new PaymentMapperImpl_Factory();

  @Override
  public PaymentMapperImpl get() {
    return newInstance();
  }

  public static PaymentMapperImpl_Factory create() {
    return INSTANCE;
  }

  public static PaymentMapperImpl newInstance() {
    return new PaymentMapperImpl();
  }
}
