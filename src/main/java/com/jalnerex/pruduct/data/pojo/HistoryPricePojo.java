/*
 * Wraps a list of per-day price records, each holding a long date and a price and a quan value as
 * doubles.
 */
package com.jalnerex.pruduct.data.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * desc : 历史价格，每天一条
 */
public class HistoryPricePojo implements Serializable {

    /**
     * Stays null until filled from outside, because nothing in this class assigns it.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        /**
         * Seconds since the epoch; callers multiply by 1000.
         */
        private long date;
        private double price;
        private double quan;

        public long getDate() {
            return date;
        }

        public double getPrice() {
            return price;
        }

        public double getQuan() {
            return quan;
        }
    }
}
