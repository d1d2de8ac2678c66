/*
 * Holds the two string keys for a saved search keyword, its id and its name, grouped in a
 * source-only annotation.
 */
package com.jalnerex.base.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface SPConfig {
    /**
     * 搜索关键词
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Search{
        //关键词Id
        String keyword_id = "keyword_id";
        String keyword = "keyword";//名称
    }
}
