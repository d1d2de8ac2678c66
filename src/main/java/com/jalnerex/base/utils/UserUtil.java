package com.jalnerex.base.utils;

/**
 * 与用户相关
 */
public interface UserUtil {

}
