/*
 * Data-binding variable ids for the module; only _all, id 0, exists.
 */
package com.jalnerex.settings;

public class BR {
  public static final int _all = 0;
}
