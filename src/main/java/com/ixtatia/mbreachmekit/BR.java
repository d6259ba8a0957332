/*
 * Variable ids of the inbox bindings. Numbered like the BR classes of the other modules (0 _all,
 * 1 item, 2 model, 3 viewModel), so one id names the same variable in every module's binding.
 */
package com.ixtatia.mbreachmekit;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int model = 2;

  public static final int viewModel = 3;
}
