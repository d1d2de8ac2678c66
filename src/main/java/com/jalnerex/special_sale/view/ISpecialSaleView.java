/*
 * Tracking callbacks a parent sale page offers to child pages, either by key alone or by key and
 * value.
 */
package com.jalnerex.special_sale.view;

public interface ISpecialSaleView {

    void trackEventWithKV(String key);

    void trackEventWithKVClick(String key, String value);
}
