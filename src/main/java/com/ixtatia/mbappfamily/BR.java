/*
 * Variable ids of the app family bindings, as the mapper's BR table names them (0 _all, 1 item,
 * 2 model, 3 viewModel); the other modules' BR classes use the same numbers.
 */
package com.ixtatia.mbappfamily;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int model = 2;

  public static final int viewModel = 3;
}
