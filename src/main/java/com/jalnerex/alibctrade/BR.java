/*
 * Data-binding property ids for this module; only _all exists, at id 0.
 */
package com.jalnerex.alibctrade;

public class BR {
  public static final int _all = 0;
}
