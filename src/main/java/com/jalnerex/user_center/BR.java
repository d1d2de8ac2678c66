/*
 * Data binding id table for this module, holding only the catch-all id 0.
 */
package com.jalnerex.user_center;

public class BR {
  public static final int _all = 0;
}
