/*
 * Stamps shared client details onto every outgoing request. The interceptor swaps the User-Agent
 * for the device's default WebView agent and adds a "bcyx" header. That header is built by
 * getCommonHeaders: it fills a BasicParamsPojo, serializes it with Gson, then URL-encodes the
 * JSON. getSex and getRid fetch their values from other components through blocking CC calls, so
 * each request waits for both before it is sent.
 */
package com.jalnerex.base.data.network.retrofit.interceptor;

import android.webkit.WebSettings;

import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.SystemUtil;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.orhanobut.logger.Logger;

import java.net.URLEncoder;

import okhttp3.Interceptor;
import okhttp3.Request;

public class BasicParamsInterceptor implements INetInterceptor {

    private String TAG = "BasicParamsInterceptor";
    @Override
    public Interceptor getInterceptor() {
        return chain -> {
            Request originalRequest = chain.request();
            Request.Builder builder = originalRequest.newBuilder()
                    .url(originalRequest.url())
                    .method(originalRequest.method(), originalRequest.body());
            // The old User-Agent is removed first because addHeader appends rather than replaces;
            // skipping the removal would send two User-Agent headers.
            Request request = builder.removeHeader("User-Agent")
                    .addHeader("User-Agent", WebSettings.getDefaultUserAgent(AppUtil.getApp()))
                    .addHeader("bcyx", getCommonHeaders())
                    .build();
            return chain.proceed(request);
        };
    }

    /**
     * Any failure here, including a null identify value that fails Integer unboxing in getSex, is
     * caught, and an empty string is returned. The request still goes out, just with an empty bcyx
     * header.
     */
    private String getCommonHeaders(){
        try{
            BasicParamsPojo basicParamsPager = new BasicParamsPojo();
            basicParamsPager.setChannel(2);
            basicParamsPager.setVersion(AppUtil.getAppVersionName());
            basicParamsPager.setVersionCode(AppUtil.getAppVersionCode());
            basicParamsPager.setR_id(getRid());
            basicParamsPager.setUdid(SystemUtil.ID());
            basicParamsPager.setSex(getSex());
            basicParamsPager.setV("1");
            String commonHeaderStr =  GsonConverter.getGson().toJson(basicParamsPager);
            Logger.t(TAG).e("commonHeaderStr==>" + commonHeaderStr);
            // URL-encoding keeps the JSON legal as a header value. For example, '{' becomes %7B,
            // '"' becomes %22 and non-ASCII text becomes percent-encoded UTF-8 bytes.
            return URLEncoder.encode(commonHeaderStr,"UTF-8");
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Gson reads these private fields directly, so renaming one changes the JSON key the server
     * receives.
     */
    public static class BasicParamsPojo {

        private int channel;
        private String udid;
        private String version;
        private String r_id;
        private int versionCode;

        private int sex;
        private String v;


        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public int getChannel() {
            return channel;
        }
        public void setChannel(int channel) {
            this.channel = channel;
        }

        public String getVersion() {
            return version;
        }
        public void setVersion(String version) {
            this.version = version;
        }

        public String getV() {
            return v;
        }


        public void setV(String v) {
            this.v = v;
        }


        public String getR_id() {
            return r_id;
        }
        public void setR_id(String r_id) {
            this.r_id = r_id;
        }
        public String getUdid() {
            return udid;
        }
        public void setUdid(String udid) {
            this.udid = udid;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
    }

    /**
     * This runs synchronously on the interceptor's thread. The result is cast to Integer and
     * unboxed, so a missing item throws, and getCommonHeaders catches it.
     */
    private int getSex() {
        CCResult result = CCHelper.create(CC.obtainBuilder(CCR.SettingsComponent.NAME)
                .setActionName("action_get_cache_identify"))
                .blockingGet();
        return (Integer) result.getDataItem("key_get_identify");
    }

    /**
     * Same blocking pattern as getSex, but the item is cast to String, so a missing rid becomes a
     * null field rather than an error.
     */
    private String getRid() {
        CCResult result = CCHelper.create(CC.obtainBuilder(CCR.PushComponent.NAME)
                .setActionName("action_get_rid"))
                .blockingGet();
        return (String) result.getDataItem("key_get_rid");
    }

}
