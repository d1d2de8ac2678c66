package com.jalnerex.settings.data.pojo;

/**
 * Answer of me/remind and me/remind_action: sign_remind "1" means the reminder is on.
 */
public class SignInRemindPojo {

    private String sign_remind;

    public String getSign_remind() {
        return sign_remind;
    }
}
