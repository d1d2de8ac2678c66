/*
 * Holds binding variable ids; only _all, value 0, is defined.
 */
package com.jalnerex.hybrid;

public class BR {
  public static final int _all = 0;
}
