/*
 * Holds the data-binding id table, which has only the catch-all id _all.
 */
package com.jalnerex.collection;

public class BR {
  public static final int _all = 0;
}
