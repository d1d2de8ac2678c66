/*
 * Data binding property ids: only _all, id 0, which InnerBrLookup maps back to "_all".
 */
package com.jalnerex.auth;

public class BR {
  public static final int _all = 0;
}
