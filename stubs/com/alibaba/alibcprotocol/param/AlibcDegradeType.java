// Stand-in for the Alibaba Baichuan trade SDK family, which no registry serves; its login and
// trade services cannot be had here.
package com.alibaba.alibcprotocol.param;

/** What to fall back to when a page cannot be opened natively. */
public enum AlibcDegradeType {
    H5
}
