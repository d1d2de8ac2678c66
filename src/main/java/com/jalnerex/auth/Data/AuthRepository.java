/*
 * Holds the logged-in user for the auth component. API replies that carry user info replace the
 * in-memory user, notify observers through AuthManager and write the user as JSON to app
 * SharedPreferences, which initUserInfo reads back on construction. Callers receive each network
 * result as a Single, and getAuthStatus treats a non-null user as logged in. authOut clears the
 * user, cache and cookies and notifies observers with null.
 */
package com.jalnerex.auth.Data;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.DataService;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.SystemUtil;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.data.pojo.VerifyCodePojo;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ComponentScope
public class AuthRepository extends BaseRepository {
    @Inject
    AuthApiService mApiService;
    private static final String KEY_USER_INFO_JSON = "key_user_info_json"; //用户信息json
    private UserInfoPojo mUserInfo;
    private AuthManager mAuthManager;

    @Inject
    public AuthRepository(DataService dataService) {
        // initUserInfo must run before AuthManager is built so observers start from the cached
        // user; mApiService is assigned only after this constructor returns, so no API call may be
        // made here.
        super(dataService);
        initUserInfo();
        mAuthManager = new AuthManager(mUserInfo);
    }
    /**
     * 获取微信登录结果
     * @param code 微信授权返回的code
     * */
    public Single<String> getWeChatLoginResult(String code) {
        // singleOrError turns the one reply into a Single and fails with an error if the
        // Observable completes without emitting.
        return mApiService
                .getWeChatLoginResult(code)
                .doOnNext((wrapper)->{
                    // Only status 2 carries user info JSON in data; other statuses pass straight
                    // to getData without touching the stored user.
                    if(2 == wrapper.getStatus()){
                        mUserInfo = GsonConverter.getGson().fromJson(wrapper.getData(),UserInfoPojo.class);
                        changeAuthState();
                        updateCache();
                    }
                }).map((wrapper)-> {
                    return getData(wrapper);
                }).singleOrError();
    }

    /**
     * 获取验证码
     */
    public Single<VerifyCodePojo> getVerifyCode(String picCode) {
        return mApiService
                .getVerifyCode(picCode)
                .map((wrapper)-> {
                    return getData(wrapper);
                }).singleOrError();
    }

    /**
     * 发短信
     */
    public Single<String> sendSmsCode(String mobile,String code,String isbind,String yzm_code) {
        return mApiService
                .sendSmsCode(mobile,code,isbind,yzm_code)
                .map((wrapper)-> {
                    return getData(wrapper);
                }).singleOrError();
    }

    public Single<UserInfoPojo> bindPhone(String mobile,String code,String vercode) {
        return mApiService
                .bindPhone(mobile, code,vercode)
                .map((wrapper)-> {
                    return getData(wrapper);
                }).doOnNext((mUserInfo)->{
                    // The lambda parameter shadows the field, hence this.mUserInfo; doOnNext
                    // follows map, so the user is stored only when getData returned without
                    // throwing.
                    this.mUserInfo = mUserInfo;
                    changeAuthState();
                    updateCache();
                }).singleOrError();
    }

    /**
     * 手机号登录
     * */
    public Single<UserInfoPojo> phoneAuth(String phone,String vercode) {
        return mApiService
                .phoneAuth(phone, vercode)
                .map(new Function<ResponseWrapper<UserInfoPojo>, UserInfoPojo>() {
                    @Override
                    public UserInfoPojo apply(ResponseWrapper<UserInfoPojo> wrapper) throws Exception {
                        return getData(wrapper);
                    }
                }).doOnNext(new Consumer<UserInfoPojo>() {
                    @Override
                    public void accept(UserInfoPojo userInfoPojo) throws Exception {
                        mUserInfo = userInfoPojo;
                        changeAuthState();
                        updateCache();
                    }
                }).singleOrError();
    }


    /**
     * 自动登录
     * */
    public Single<UserInfoPojo> autoAuth(String code) {
        return mApiService
                .autoAuth(code)
                .map((wrapper)-> {
                    return getData(wrapper);
                }).doOnNext((userInfoPojo)->{
                    this.mUserInfo = userInfoPojo;
                    changeAuthState();
                    updateCache();
                }).singleOrError();
    }


    public Single<Boolean> checkAliToken(){
        // Reads only the status, 1 meaning true, and skips getData, so any other status yields
        // false rather than an error.
        return mApiService
                .checkAliToken(SystemUtil.ID())
                .map(wrapper -> 1 == wrapper.getStatus())
                .singleOrError();
    }

    private void changeAuthState() {
        // A null user is ignored here, so logging out goes through authOut, which calls
        // refreshLoginUserInfo directly.
        if(mUserInfo != null){
            mAuthManager.refreshLoginUserInfo(mUserInfo);
        }
    }

    public void addObserver(String key, String action) {
        mAuthManager.addObserver(key, action);
    }

    public void delObserver(String key) {
        mAuthManager.delObserver(key);
    }

    public boolean getAuthStatus(){
        return mUserInfo != null;
    }
    public void upDateUserAvatar(String path){
        // Requires a logged-in user, otherwise this throws NullPointerException; the new avatar is
        // cached but observers are not notified.
        mUserInfo.setAvatar(path);
        updateCache();
    }
    public void initUserInfo(){
        SPCacheHelper.getGlobaSP();
        String userInfoJson = mDataService.obtainAppSPCahche().getString(KEY_USER_INFO_JSON,"");
        // An empty or missing entry leaves mUserInfo null, which getAuthStatus reports as logged
        // out.
        if(!StringUtil.isEmpty(userInfoJson)){
            mUserInfo = GsonConverter.getGson().fromJson(userInfoJson, UserInfoPojo.class);
        }
    }

    /**
     * 获取注销短信
     */
    public Single<String> getLogOffSmsCode(String mobile,String yzmcode) {
        return mApiService
                .getLogOffSmsCode(mobile,yzmcode)
                .map((wrapper)-> {
                    return getData(wrapper);
                }).singleOrError();
    }

    /**
     * 注销
     */
    public Single<String> logOff(String mobile,String code) {
        return mApiService
                .logOff(mobile,code)
                .map((wrapper)-> {
                    return getData(wrapper);
                }).singleOrError();
    }

    private void updateCache() {
        if(mUserInfo == null){
            // An empty string rather than a removed key marks logout, matching the empty check in
            // initUserInfo on the next start.
            mDataService.obtainAppSPCahche().put(KEY_USER_INFO_JSON,"");
        }else{
            mDataService.obtainAppSPCahche().put(KEY_USER_INFO_JSON, GsonConverter.getGson().toJson(mUserInfo));
        }

    }
    public UserInfoPojo getmUserInfo() {
        return mUserInfo;
    }


    public void authOut(){
        mUserInfo = null;
        updateCache();
        mDataService.clearCookies();
        // Passing null notifies every observer with a null user and makes AuthManager cancel the
        // duty window.
        mAuthManager.refreshLoginUserInfo(mUserInfo);
    }
}
