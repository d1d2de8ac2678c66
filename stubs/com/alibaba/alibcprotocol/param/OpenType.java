// Stand-in for the Alibaba Baichuan trade SDK family, which no registry serves; its login and
// trade services cannot be had here.
package com.alibaba.alibcprotocol.param;

/** How a trade page is to be opened. */
public enum OpenType {
    Native
}
