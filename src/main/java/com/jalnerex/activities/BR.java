/*
 * Holds the binding variable ids; the only id is the catch-all 0.
 */
package com.jalnerex.activities;

public class BR {
  public static final int _all = 0;
}
