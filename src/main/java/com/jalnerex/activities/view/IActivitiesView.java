package com.jalnerex.activities.view;

/**
 * 获取活动列表视图接口
 */
public interface IActivitiesView {
}
