// Stand-in for the Alibaba Baichuan trade SDK family, which no registry serves; its login and
// trade services cannot be had here.
package com.alibaba.baichuan.trade.common.security;

/** The SDK's security module; there is nothing to set up without the trade service. */
public class AlibcSecurityGuard {

    private static final AlibcSecurityGuard INSTANCE = new AlibcSecurityGuard();

    public static AlibcSecurityGuard getInstance() {
        return INSTANCE;
    }

    public void init() {
    }
}
