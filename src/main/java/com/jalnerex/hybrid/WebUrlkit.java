/*
 * Holds web page addresses; NEW_UUER_URL is a path on BASE_WEB_URL.
 */
package com.jalnerex.hybrid;

public interface WebUrlkit {

    String BASE_WEB_URL = "http://m.shop.example/";

    String NEW_UUER_URL = BASE_WEB_URL + "topic/search-all.html";

}
