/*
 * Provides the user agent String from UserAgentModule through a stateless shared factory. Every
 * get() calls the module again and rejects null.
 */
package com.ixtatia.da.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAgentModule_ProvideUserAgentStringFactory implements Factory<String> {
  /**
   * The only instance; create() never builds another.
   */
  private static final UserAgentModule_ProvideUserAgentStringFactory INSTANCE = new UserAgentModule_ProvideUserAgentStringFactory();

  @Override
  public String get() {
    return provideUserAgentString();
  }

  public static UserAgentModule_ProvideUserAgentStringFactory create() {
    return INSTANCE;
  }

  public static String provideUserAgentString() {
    return Preconditions.<String>checkNotNull(UserAgentModule.provideUserAgentString(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
