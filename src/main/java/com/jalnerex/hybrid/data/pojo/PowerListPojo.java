/*
 * Groups a user channel String with two DailyBean sections, daily and repeat, each holding a title
 * plus a list of PowerCenterBean items. Only setUserChannel returns this; the other setters here
 * return void, so they can't be chained.
 */
package com.jalnerex.hybrid.data.pojo;

import java.util.List;

public class PowerListPojo {
    private String userChannel;
    private  DailyBean daily;
    private  DailyBean repeat;


    public String getUserChannel() {
        return userChannel;
    }

    public PowerListPojo setUserChannel(String userChannel) {
        this.userChannel = userChannel;
        return this;
    }

    public DailyBean getDaily() {
        return daily;
    }

    public void setDaily(DailyBean daily) {
        this.daily = daily;
    }

    public DailyBean getRepeat() {
        return repeat;
    }

    public void setRepeat(DailyBean repeat) {
        this.repeat = repeat;
    }

    /**
     * Static nested, so it can be built without a PowerListPojo. The same type serves both the
     * daily and repeat fields.
     */
    public static class DailyBean {

        private String title;
        private List<PowerCenterBean> lists;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<PowerCenterBean> getLists() {
            return lists;
        }

        public void setLists(List<PowerCenterBean> lists) {
            this.lists = lists;
        }
    }
}
