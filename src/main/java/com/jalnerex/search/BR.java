package com.jalnerex.search;

/**
 * A list of resource references generated from usages of BR in layout files.
 */
public class BR {
  /**
   * _all is id 0, the only entry; DataBinderMapperImpl maps 0 back to "_all".
   */
  public static final int _all = 0;
}
