/*
 * Single callback invoked on an implementer when its web tab becomes selected.
 */
package com.jalnerex.common.interfaces;

/**
 * ================================================
 * 切换webView tab 的接口
 */
public interface IWebView {

    void onTabSelect();
}
