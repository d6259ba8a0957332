/*
 * Variable ids of the uikit bindings. Numbered like the BR classes of the other modules (0 _all,
 * 1 item, 2 model, 3 viewModel), so one id names the same variable in every module's binding.
 */
package com.ixtatia.mbuikit;

public class BR {
  public static final int _all = 0;

  public static final int model = 2;
}
