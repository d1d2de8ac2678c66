package com.jalnerex.footprint.data.pojo;

import java.util.List;

/**
 * The footprints kept locally while logged out, sent as JSON with the next footprint request.
 */
public class FootPrintParamsPojo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        //秒
        private long time;

        public void setId(String id) {
            this.id = id;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
