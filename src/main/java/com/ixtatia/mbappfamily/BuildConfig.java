/*
 * The app family module's build constants, written by hand in the shape of a generated BuildConfig.
 */
package com.ixtatia.mbappfamily;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.ixtatia.mbappfamily";
  /** The charging transactions menu entry shows whatever its feature toggle says. */
  public static final boolean ALWAYS_SHOW_TRANSACTIONS = false;
}
