// Stand-in for the Alibaba Baichuan trade SDK family, which no registry serves; its login and
// trade services cannot be had here.
package com.alibaba.alibcprotocol.param;

/** How a trade page is to be shown. */
public class AlibcShowParams {

    private String backUrl;
    private OpenType openType;
    private String clientType;
    private String degradeUrl;
    private AlibcDegradeType degradeType;

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setDegradeUrl(String degradeUrl) {
        this.degradeUrl = degradeUrl;
    }

    public void setDegradeType(AlibcDegradeType degradeType) {
        this.degradeType = degradeType;
    }
}
