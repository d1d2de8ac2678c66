package com.jalnerex.common.data.pojo;

import java.util.List;

/**
 * App configuration sent by the server and kept as JSON by AppConfigUtil.
 */
public class AppConfigPojo {

    private boolean is_oauth;
    private int user_type;
    private int s_id;
    private int is_guide;
    private int has_notice;
    private List<AppAnywayBean> app_anyway;

    public boolean getIs_oauth() {
        return is_oauth;
    }

    public int getUser_type() {
        return user_type;
    }

    public int getS_id() {
        return s_id;
    }

    public int getIs_guide() {
        return is_guide;
    }

    public int getHas_notice() {
        return has_notice;
    }

    public void setHas_notice(int has_notice) {
        this.has_notice = has_notice;
    }

    public List<AppAnywayBean> getApp_anyway() {
        return app_anyway;
    }

    /**
     * A layout switch: a page id and its style type.
     */
    public static class AppAnywayBean {

        private int id;
        private int type;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }
    }
}
