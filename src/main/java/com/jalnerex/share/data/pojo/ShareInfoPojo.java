package com.jalnerex.share.data.pojo;

import java.util.List;

/**
 * The invite task (me/share): the link to share and the users this user invited.
 */
public class ShareInfoPojo {

    private String url;
    private List<ListBean> list;

    public String getUrl() {
        return url;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One invited user, its progress and the reward it earned.
     */
    public static class ListBean {
        private String username;
        private String status;
        private String reward;

        public String getUsername() {
            return username;
        }

        public String getStatus() {
            return status;
        }

        public String getReward() {
            return reward;
        }
    }
}
