/*
 * Registers one pretty-formatted Android log adapter with the Logger library, using the given tag
 * or the default from LogConfig.
 */
package com.jalnerex.base.log;

import android.text.TextUtils;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public interface LoggerHelper {

    /*log策略*/
    static void init(String tag) {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .methodCount(LogConfig.METHON_COUNT)
                .methodOffset(LogConfig.METHOD_OFFSET)
                .tag(TextUtils.isEmpty(tag) ? LogConfig.DEFAULT_TAG : tag)
                .build();

        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Every priority is reported as not loggable, so this adapter prints no messages.
                return false;
            }
        });
    }

}
