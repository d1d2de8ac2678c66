/*
 * Callback that makes a coupon details page reload its list for a coupon filter code.
 */
package com.jalnerex.special_sale.view;

public interface  ISpecialCouponDetailsView {

    void refreshData(String coupon);
}
