/*
 * Base observer for Single results: success goes to the subclass's parseData, failures become
 * toasts or navigation, and onFinally runs after either path. Subclasses implement parseData and
 * may override onInterceptParseError to take over codes that have no case of their own.
 */
package com.jalnerex.common.rx;

import com.jalnerex.base.data.network.error.NetException;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.toast.ToastFactory;
import com.jalnerex.common.router.CommonRouter;
import com.orhanobut.logger.Logger;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * ================================================
 * 统一处理错误
 * 解析数据
 */
public abstract class DataSingleObserver<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(T t) {
        // onFinally runs after parseData, so clean-up sees the parsed state.
        parseData(t);
        onFinally();
    }

    @Override
    public void onError(Throwable e) {
        // onFinally follows error handling too, so it runs once for each result whichever way the
        // Single ends.
        parseError(e);
        onFinally();
    }

    private void parseError(Throwable e) {
        // Errors that are not NetException get no toast and no log; only onFinally runs for them.
        if (e instanceof NetException) {
            NetException exception = (NetException) e;
            switch (exception.code()) {
                case 1:
                    // Code 1 is handled as success without data: parseData receives null, so
                    // implementations must accept null.
                    parseData(null);
                    break;
                case 242:        // 网络超时
                    ToastFactory.getInstance(AppUtil.getApp()).makeTextShow("网络超时，请稍后重试", 0L);
                    break;
                case 244:
                    ToastFactory.getInstance(AppUtil.getApp()).makeTextShow("网络状态异常", 0L);
                    break;
                case 241:
                    ToastFactory.getInstance(AppUtil.getApp()).makeTextShow("没有可用的网络", 0L);
                    break;
                case 245:       // token过期
                    ToastFactory.getInstance(AppUtil.getApp()).makeTextShow("登录过期，请重新登录！", 0L);
                    // Moves home to tab index 4 first, then opens the auth screen.
                    CommonRouter.navigateToHomePageTab(AppUtil.getApp(), 4);
                    CommonRouter.navigateToAuth(AppUtil.getApp());
                    break;
                default:
                    // Unlisted codes go to onInterceptParseError first; the default returns false,
                    // so the server message is toasted unless a subclass returns true.
                    if(!onInterceptParseError(exception.code(),exception.data(),exception.message())){
                        ToastFactory.getInstance(AppUtil.getApp()).makeTextShow(exception.message(),0L);
                    }
                    break;
            }
            Logger.e("code ==> %d,  message ==> %s", exception.code(), e.getMessage());
            e.printStackTrace();
        }
    }

    protected boolean onInterceptParseError(int code, String data, String message) {
        return false;
    }

    protected abstract void parseData(T t);

    protected void onFinally() {

    }
}
