// Stand-in for the Alibaba Baichuan trade SDK family, which no registry serves; its login and
// trade services cannot be had here.
package com.alibaba.baichuan.trade.common;

/** The SDK's debug switch; this stand-in has no debug output to turn off. */
public class AlibcTradeCommon {

    public static void turnOffDebug() {
    }
}
