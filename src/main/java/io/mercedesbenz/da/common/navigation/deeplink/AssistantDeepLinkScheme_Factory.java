/*
 * Supplies AssistantDeepLinkScheme objects without any dependencies; get() constructs a fresh
 * scheme on every call.
 */
package io.mercedesbenz.da.common.navigation.deeplink;

import dagger.internal.Factory;

public final class AssistantDeepLinkScheme_Factory implements Factory<AssistantDeepLinkScheme> {
  @Override
  public AssistantDeepLinkScheme get() {
    return newInstance();
  }

  public static AssistantDeepLinkScheme_Factory create() {
    // The nested holder class creates a single factory on first use, and every later create() call
    // returns it.
    return InstanceHolder.INSTANCE;
  }

  public static AssistantDeepLinkScheme newInstance() {
    return new AssistantDeepLinkScheme();
  }

  private static final class InstanceHolder {
    private static final AssistantDeepLinkScheme_Factory INSTANCE = new AssistantDeepLinkScheme_Factory();
  }
}
