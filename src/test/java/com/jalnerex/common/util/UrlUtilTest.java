/*
 * Checks that UrlUtil.getValueByName reads a named parameter from a query string, and returns ""
 * when the name is absent.
 */
package com.jalnerex.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UrlUtilTest {

    @Test
    public void readsAQueryValue() {
        String url = "bcpushh5://open?navbar=1&url=https://m.shop.example/a.html?id=7&zone=31";
        assertEquals("1", UrlUtil.getValueByName(url, "navbar"));
        // The url value keeps its own "?id=7" and ends at the next '&', so "zone=31" is read as a
        // separate parameter.
        assertEquals("https://m.shop.example/a.html?id=7", UrlUtil.getValueByName(url, "url"));
        assertEquals("", UrlUtil.getValueByName(url, "gift_id"));
        // A fragment's parameters, passed without a '?'.
        assertEquals("9", UrlUtil.getValueByName("adzone_id=3&num_iid=9", "num_iid"));
    }
}
