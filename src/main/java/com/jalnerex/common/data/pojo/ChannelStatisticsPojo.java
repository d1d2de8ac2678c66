package com.jalnerex.common.data.pojo;

/**
 * Answer of the channel statistics call.
 */
public class ChannelStatisticsPojo {

}
