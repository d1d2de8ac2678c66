/*
 * Holds a user's sign-in state: point totals, a flag and count for signing in, and a list of
 * per-day entries. Fields are set and read through plain getters and setters with no checks or
 * derived values.
 */
package com.jalnerex.common.data.pojo;

import java.util.List;

public class SignInPojo {

    private int point;
    private int extra_point;


    private int sign_today;
    private int sign_count;

    /**
     * Null until setDay is called; getDay returns this same list, so changes a caller makes to it
     * are visible here.
     */
    private List<DayBean> day;

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getExtra_point() {
        return extra_point;
    }

    public void setExtra_point(int extra_point) {
        this.extra_point = extra_point;
    }

    public int getSign_today() {
        return sign_today;
    }

    public void setSign_today(int sign_today) {
        this.sign_today = sign_today;
    }

    public int getSign_count() {
        return sign_count;
    }

    public void setSign_count(int sign_count) {
        this.sign_count = sign_count;
    }

    public List<DayBean> getDay() {
        return day;
    }

    public void setDay(List<DayBean> day) {
        this.day = day;
    }

    /**
     * One day's entry. Its point is a String, unlike the int point on the outer class, so a caller
     * needing a number must parse it.
     */
    public static class DayBean {

        private String point;
        private int is_sign;
        private int is_secret;
        private String time;

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public int getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(int is_sign) {
            this.is_sign = is_sign;
        }

        public int getIs_secret() {
            return is_secret;
        }

        public void setIs_secret(int is_secret) {
            this.is_secret = is_secret;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
