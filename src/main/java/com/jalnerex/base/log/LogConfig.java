/*
 * Holds the constants read by the logging setup: default tag and method-frame settings.
 */
package com.jalnerex.base.log;

public interface LogConfig {

    //默认的全局tag
    String DEFAULT_TAG = "BaiCai";

    //方法起始 0
    int METHOD_OFFSET = 0;

    //方法总行数 5
    int METHON_COUNT = 5;
}
