/*
 * Holds three string parameters for a statistics event, an info id, an action and an adzone id,
 * and turns them into JSON in toString through the shared Gson instance from GsonConverter.
 */
package com.jalnerex.common.data.pojo.statistics;

import com.jalnerex.base.data.gson.GsonConverter;

public class TaoKouLingParamsPojo {

    private String info_id;
    private String action;
    private String adzone_id;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAdzone_id() {
        return adzone_id;
    }

    public void setAdzone_id(String adzone_id) {
        this.adzone_id = adzone_id;
    }

    public String getInfo_id() {
        return info_id;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }

    /**
     * Any string concatenation of this object yields that JSON, so field names act as output keys.
     */
    @Override
    public String toString() {
        return GsonConverter.getGson().toJson(this);
    }
}
