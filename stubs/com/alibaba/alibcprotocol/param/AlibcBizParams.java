// Stand-in for the Alibaba Baichuan trade SDK family, which no registry serves; its login and
// trade services cannot be had here.
package com.alibaba.alibcprotocol.param;

/** Business parameters of a page opened by code. */
public class AlibcBizParams {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
