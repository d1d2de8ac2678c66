/*
 * Trade callback that only logs under the "Ali" tag: failures log their code and message, and
 * success ignores its arguments.
 */
package com.jalnerex.alibctrade.viewmodel;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.orhanobut.logger.Logger;

public class AppTradeCallback implements AlibcTradeCallback {

    @Override
    public void onSuccess(int code, Object msg) {
        Logger.t("Ali").d("trade onTradeSuccess");
    }

    @Override
    public void onFailure(int code, String msg) {
        Logger.t("Ali").d("trade onFailure  code ==> %d     msg ==> %s", code, msg);
    }
}
