/*
 * Reacts to the outcome of a login attempt reported through AlibcLoginCallback: both success and
 * failure open the authorization page for the activity passed in through CommonRouter, and then
 * log which outcome occurred.
 */
package com.jalnerex.alibctrade.callback;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.jalnerex.alibctrade.view.AlibcTradeActivity;
import com.jalnerex.common.router.CommonRouter;
import com.orhanobut.logger.Logger;

public class MyAlibcLoginCallback implements AlibcLoginCallback {

    private String TAG = "MyAlibcLoginCallback==阿里百川===》》》";

    private AlibcTradeActivity mActivity;

    public MyAlibcLoginCallback(AlibcTradeActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onSuccess(final String openId, final String nickName) {
        showAliAuth();
        Logger.t(TAG).e("onSuccess");
    }

    @Override
    public void onFailure(final int code, final String msg) {
        showAliAuth();
        Logger.t(TAG).e("onFailure=msg="+msg+",code="+code);
    }

    /**
     * The navigation only starts when subscribe() is called, and the value that stream emits is
     * not used here.
     */
    private void showAliAuth(){
        CommonRouter.navigateToAliAuthPage(mActivity).subscribe();
    }
}
