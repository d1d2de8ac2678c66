package com.jalnerex.alibctrade.data;

/**
 * Answer to the token post and the order report. Neither screen reads it.
 */
public class KeyWordStatisticsPojo {
}
