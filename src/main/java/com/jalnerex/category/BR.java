/*
 * Binding variable ids for this module; only _all, id 0, which DataBinderMapperImpl maps back to
 * its name.
 */
package com.jalnerex.category;

public class BR {
  public static final int _all = 0;
}
