/*
 * Holds a single binding id constant, _all, with the value 0.
 */
package com.jalnerex.footprint;

public class BR {
  public static final int _all = 0;
}
