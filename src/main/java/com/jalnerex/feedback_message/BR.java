/*
 * Names data-binding variable ids; id 0 is the catch-all "_all".
 */
package com.jalnerex.feedback_message;

public class BR {
  public static final int _all = 0;
}
