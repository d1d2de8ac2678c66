/*
 * Defines the sole binding-variable id, _all, with value zero.
 */
package com.jalnerex.message_center;

public class BR {
  public static final int _all = 0;
}
