/*
 * Holds the log tag shared by the push module's Logger calls.
 */
package com.jalnerex.push;

public interface PushConfig {
    String LOG_TAG = "Push";
}
