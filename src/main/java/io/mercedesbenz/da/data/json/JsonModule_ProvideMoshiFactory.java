/*
 * Exposes the no-argument JsonModule.provideMoshi as a factory. get() calls it every time, and one
 * stateless factory instance is shared through InstanceHolder.
 */
package io.mercedesbenz.da.data.json;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JsonModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static JsonModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    // A null from JsonModule.provideMoshi becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNull(JsonModule.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final JsonModule_ProvideMoshiFactory INSTANCE = new JsonModule_ProvideMoshiFactory();
  }
}
