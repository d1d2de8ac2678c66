/*
 * Binding-variable ids for this module, where only _all with id 0 exists.
 */
package com.jalnerex.rank;

public class BR {
  public static final int _all = 0;
}
