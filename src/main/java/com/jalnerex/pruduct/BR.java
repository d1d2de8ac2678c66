package com.jalnerex.pruduct;

/**
 * <br> ClassName:   BR
 * <br> Description: Ids of the data binding variables of this module.
 */
public class BR {
  /**
   * Id 0 is the data binding catch-all; this module declares no others.
   */
  public static final int _all = 0;
}
