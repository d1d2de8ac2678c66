/*
 * Turns a list of dated price records into date-label and price arrays for windows of up to 30, 60
 * and 180 records. The constructor fills every window at once, so the getters are ready right
 * after construction and the setters only replace arrays. Each window is taken from the head of
 * the list and stored reversed.
 */
package com.jalnerex.pruduct.data.pojo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HistoryPriceDialogData {

    private final List<HistoryPricePojo.ResultBean> result;
    private String[] days_30;
    private Object[] datas_30;
    private String[] days_60;
    private Object[] datas_60;
    private String[] days_180;
    private Object[] datas_180;

    /**
     * Formats month and day without zero padding, so 7 March gives 3-7.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("M-d", Locale.CHINA);

    public HistoryPriceDialogData(List<HistoryPricePojo.ResultBean> list) {
        this.result = list;

        initDatas();
    }

    /**
     * Chooses window sizes from the list length. A window whose limit exceeds the data gets only
     * what exists, and larger windows stay null. For 45 records, days_30 gets the first 30,
     * days_60 gets all 45 and days_180 stays null. An empty list yields zero-length 30-record
     * arrays.
     */
    private void initDatas() {
        int size = result.size();
        if (size <= 30) {
            days_30 = new String[size];
            datas_30 = new Object[size];

            initArray(days_30, datas_30, result.subList(0, size));
        } else if (size <= 60) {
            days_30 = new String[30];
            datas_30 = new Object[30];
            days_60 = new String[size];
            datas_60 = new Object[size];

            initArray(days_30, datas_30, result.subList(0, 30));
            initArray(days_60, datas_60, result.subList(0, size));
        } else if (size <= 180) {
            days_30 = new String[30];
            datas_30 = new Object[30];
            days_60 = new String[60];
            datas_60 = new Object[60];
            days_180 = new String[size];
            datas_180 = new Object[size];

            initArray(days_30, datas_30, result.subList(0, 30));
            initArray(days_60, datas_60, result.subList(0, 60));
            initArray(days_180, datas_180, result.subList(0, size));
        } else {
            days_30 = new String[30];
            datas_30 = new Object[30];
            days_60 = new String[60];
            datas_60 = new Object[60];
            days_180 = new String[180];
            datas_180 = new Object[180];

            initArray(days_30, datas_30, result.subList(0, 30));
            initArray(days_60, datas_60, result.subList(0, 60));
            initArray(days_180, datas_180, result.subList(0, 180));
        }
    }

    /**
     * Fills both arrays back to front, so the first item lands at index size-1; a list ordered
     * newest first therefore comes out oldest first. getDate is read as seconds and scaled to
     * milliseconds.
     */
    private void initArray(String[] days, Object[] datas, List<HistoryPricePojo.ResultBean> items) {
        int i = items.size();
        for (HistoryPricePojo.ResultBean r : items) {
            days[i - 1] = dateFormat.format(new Date(r.getDate() * 1000));
            datas[i - 1] = r.getPrice();
            i--;// 降序变升序
        }
    }

    public String[] getDays_30() {
        return days_30;
    }

    public void setDays_30(String[] days_30) {
        this.days_30 = days_30;
    }

    public Object[] getDatas_30() {
        return datas_30;
    }

    public void setDatas_30(Object[] datas_30) {
        this.datas_30 = datas_30;
    }

    public String[] getDays_60() {
        return days_60;
    }

    public void setDays_60(String[] days_60) {
        this.days_60 = days_60;
    }

    public Object[] getDatas_60() {
        return datas_60;
    }

    public void setDatas_60(Object[] datas_60) {
        this.datas_60 = datas_60;
    }

    public String[] getDays_180() {
        return days_180;
    }

    public void setDays_180(String[] days_180) {
        this.days_180 = days_180;
    }

    public Object[] getDatas_180() {
        return datas_180;
    }

    public void setDatas_180(Object[] datas_180) {
        this.datas_180 = datas_180;
    }

    /**
     * Returns null past the end. xIndex follows the list's own order, so index 0 matches the last
     * slot of each array.
     */
    public HistoryPricePojo.ResultBean getItems(int xIndex) {
        if (xIndex >= result.size())
            return null;
        return result.get(xIndex);
    }
}
