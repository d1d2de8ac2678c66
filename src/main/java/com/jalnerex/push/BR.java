/*
 * Holds the single data-binding variable id, _all, with value zero.
 */
package com.jalnerex.push;

public class BR {
  public static final int _all = 0;
}
