/*
 * Integer ids for the bindable variables, used by the setVariable checks and mirrored by name in
 * the mapper's lookup table.
 */
package com.draravio.nes;

public class BR {
  public static final int _all = 0;

  public static final int resource = 1;

  public static final int vm = 2;

  public static final int goods = 3;

  public static final int banner = 4;

  public static final int good = 5;

  public static final int retryCallback = 6;
}
