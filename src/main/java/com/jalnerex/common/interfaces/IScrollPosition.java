/*
 * Single callback asking an implementer to scroll its list to a given position.
 */
package com.jalnerex.common.interfaces;

/**
 * ================================================
 * 回到列表顶部
 */
public interface IScrollPosition {

    void scrollPosition(int position);
}
