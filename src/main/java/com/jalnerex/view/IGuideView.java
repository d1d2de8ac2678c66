package com.jalnerex.view;

/**
 * 引导页
 */
public interface IGuideView {
}
