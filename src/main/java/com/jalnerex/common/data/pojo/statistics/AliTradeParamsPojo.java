package com.jalnerex.common.data.pojo.statistics;

/**
 * Parameters of the trade (s_id) statistics call.
 */
public class AliTradeParamsPojo {

    private String s_id;
    private String gio_id;

    public String getS_id() {
        return s_id;
    }

    public String getGio_id() {
        return gio_id;
    }
}
