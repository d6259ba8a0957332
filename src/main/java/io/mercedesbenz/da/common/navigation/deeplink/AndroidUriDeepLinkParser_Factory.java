/*
 * Supplies AndroidUriDeepLinkParser instances, which need no dependencies; get() builds a new
 * parser on every call.
 */
package io.mercedesbenz.da.common.navigation.deeplink;

import dagger.internal.Factory;

public final class AndroidUriDeepLinkParser_Factory implements Factory<AndroidUriDeepLinkParser> {
  @Override
  public AndroidUriDeepLinkParser get() {
    return newInstance();
  }

  public static AndroidUriDeepLinkParser_Factory create() {
    // The holder class creates one shared factory the first time it is accessed, and every
    // create() call returns that instance.
    return InstanceHolder.INSTANCE;
  }

  public static AndroidUriDeepLinkParser newInstance() {
    return new AndroidUriDeepLinkParser();
  }

  private static final class InstanceHolder {
    private static final AndroidUriDeepLinkParser_Factory INSTANCE = new AndroidUriDeepLinkParser_Factory();
  }
}
