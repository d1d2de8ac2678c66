/*
 * Data-binding variable id table; only id 0, "_all", is defined.
 */
package com.jalnerex.new_upper;

public class BR {
  public static final int _all = 0;
}
