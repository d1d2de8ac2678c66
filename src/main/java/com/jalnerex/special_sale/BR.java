/*
 * Holds binding variable ids; only _all, with id 0, exists here.
 */
package com.jalnerex.special_sale;

public class BR {
  public static final int _all = 0;
}
