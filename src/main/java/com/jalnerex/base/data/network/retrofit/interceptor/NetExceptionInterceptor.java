/*
 * Turns network failures into NetException values with numeric codes and user-facing messages.
 * Before proceeding, it throws 241 when no network is connected. An exception from the chain is
 * logged and then mapped by its message. After a response arrives, it peeks at the body and throws
 * 245 when the JSON status is 1001.
 */
package com.jalnerex.base.data.network.retrofit.interceptor;

import com.jalnerex.base.data.network.error.NetException;
import com.jalnerex.base.utils.NetUtil;
import com.orhanobut.logger.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class NetExceptionInterceptor implements INetInterceptor {

    @Override
    public Interceptor getInterceptor() {
        return chain -> {
            Response response = null;
            checkNetStatus();
            Request request = chain.request();
            try {
                response = chain.proceed(request);
            } catch (Exception e) {
                printExceptionLog(e, request);
                // Throws for every non-null message; with a null message the original exception
                // is rethrown.
                parseException(e);
                // Reached only when the exception message is null, because parseException throws
                // in every other case.
                throw e;
            }
            if (checkTokenExpired(response)) {
                Logger.t("NetExceptionInterceptor").d("登录过期");
                throw new NetException(245,
                        "", "登录过期，请重新登录！");
            }
            return response;
        };
    }

    /**
     * 判断登录是否过期
     */
    private boolean checkTokenExpired(Response response) {
        if (response == null){
            return false;
        }
        int ret = -1;
        try{
            // peekBody copies up to 1 MiB without consuming the body, so callers can still read
            // it. A larger body is truncated, its JSON parse fails, ret stays -1, and the response
            // counts as not expired.
            String res_str = response.peekBody(1024 * 1024).string();

            // optInt yields 0 when "status" is missing or not numeric.
            ret = new JSONObject(res_str).optInt("status");
        }catch (Exception e){
        }
        if (ret == 1001){
            return true;
        }
        return false;
    }

    /**
     * The check runs before chain.proceed, so an offline request never touches the network.
     */
    private void checkNetStatus() {
        if (!NetUtil.isNetworkConnected()) {
            throw new NetException(241, "",
                    "没有可用的网络");
        }
    }


    private void parseException(Exception e) {
        String exceptionMessage = e.getMessage();

        if (exceptionMessage == null) {
            return;
        }

        // The checks run in this order, so a message containing both phrases maps to 241, not 242.
        if (exceptionMessage.contains("Unable to resolve host")) {
            throw new NetException(241, "",
                    "没有可用的网络");
        } else if (exceptionMessage.contains("timeout")) {
            throw new NetException(242, "",
                    "请求链接超时");
        } else {
            throw new NetException(244, "",
                    "网络状态异常 ：" + e.getMessage());
        }
    }

    private void printExceptionLog(Exception e, Request request) {
        Logger.t("BCYX_NetWork").e("<-- HTTP FAILED [%s] %n%s", request.url(), e.getMessage());
    }

}
