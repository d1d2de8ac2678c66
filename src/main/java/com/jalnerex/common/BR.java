/*
 * Empty binding-ID holder with a single constant, _all, equal to 0.
 */
package com.jalnerex.common;

public class BR {
  public static final int _all = 0;
}
