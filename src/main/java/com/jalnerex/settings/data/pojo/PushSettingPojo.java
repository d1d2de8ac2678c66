package com.jalnerex.settings.data.pojo;

/**
 * Answer of rid_switch/operate: action "1" means push is on, "2" off.
 */
public class PushSettingPojo {

    private String action;

    public String getAction() {
        return action;
    }
}
