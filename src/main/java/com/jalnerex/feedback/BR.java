/*
 * Holds the one binding-resource id, _all, whose value is zero.
 */
package com.jalnerex.feedback;

public class BR {
  public static final int _all = 0;
}
