/*
 * Single callback asking an implementer to scroll its content back to the top.
 */
package com.jalnerex.common.interfaces;

/**
 * ================================================
 * 滑动回顶部
 */
public interface IScrollView {

    void scrollToTop();
}
