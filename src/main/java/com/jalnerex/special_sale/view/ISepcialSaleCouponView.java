/*
 * Lets coupon pages report a view-tracking key up to their hosting activity.
 */
package com.jalnerex.special_sale.view;

public interface  ISepcialSaleCouponView {

    void trackEventWithKV(String key);
}
