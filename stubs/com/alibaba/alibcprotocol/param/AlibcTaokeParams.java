// Stand-in for the Alibaba Baichuan trade SDK family, which no registry serves; its login and
// trade services cannot be had here.
package com.alibaba.alibcprotocol.param;

/** Affiliate parameters of a trade page. */
public class AlibcTaokeParams {

    private final String pid;

    public AlibcTaokeParams(String pid) {
        this.pid = pid;
    }
}
