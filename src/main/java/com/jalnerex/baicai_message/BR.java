/*
 * Holds data-binding variable ids for this module; only _all exists.
 */
package com.jalnerex.baicai_message;

public class BR {
  public static final int _all = 0;
}
