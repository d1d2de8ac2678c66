/*
 * Receives WeChat SDK callbacks for a login request: onCreate and onNewIntent give the launching
 * intent to the SDK, which then calls back onResp. On success, the authorization code from the
 * auth response is forwarded to AuthActivity as the "we_chat_code" extra. Cancel and deny show a
 * toast instead, and onResp finishes the activity whatever the error code.
 */
package com.jalnerex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalnerex.auth.view.activity.AuthActivity;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.toast.ToastFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set in onCreate and reused by onNewIntent to handle later intents.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Passing this as the handler makes the SDK dispatch the parsed request or response to
        // onReq or onResp.
        api.handleIntent(getIntent(), this);

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger.t("WXEntryActivity").d("code ===> " + baseResp.errCode);
        // Error codes other than these three fall through to finish with no message shown.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastFactory.getInstance(AppUtil.getApp()).makeTextShow("微信登录被取消", 0L);
                break;
            case BaseResp.ErrCode.ERR_OK:
                // 用户同意
                parseResult(baseResp);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastFactory.getInstance(AppUtil.getApp()).makeTextShow("微信登录被拒绝", 0L);
                break;
        }
        finish();
    }

    private void parseResult(BaseResp baseResp) {
        // Only an auth response carries the authorization code; other response types are ignored.
        if (baseResp instanceof SendAuth.Resp) {
            String mCode=((SendAuth.Resp) baseResp).code;
            startActivity(new Intent(this, AuthActivity.class).putExtra("we_chat_code", mCode));

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent consistent with the one just handled.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }
}
