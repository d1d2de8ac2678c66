/*
 * Settings data layer over SettingsApiService and local preferences. Network calls wrap the
 * service Observable, unwrap it through getData or a custom mapper, and expose a Single. Identity
 * and audio auto-play choices are kept in shared preferences, and the identity value is written
 * only after the server accepts it. The remind and identity calls first fetch a push id
 * synchronously from the push component.
 */
package com.jalnerex.settings.data;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.DataService;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.SystemUtil;
import com.jalnerex.settings.BuildConfig;
import com.jalnerex.common.data.CommonRepository;
import com.jalnerex.common.data.pojo.VersionUpdatePojo;
import com.jalnerex.settings.data.pojo.PushSettingPojo;
import com.jalnerex.settings.data.pojo.SignInRemindPojo;
import com.jalnerex.settings.data.pojo.UploadImagePojo;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;

import io.reactivex.Single;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ComponentScope
public class SettingsRepository extends CommonRepository {

    /**
     * Source-only marker for ints that should be one of the three play constants below.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlaySetting {}
    public static final int ONLY_WIFI = 0;
    public static final int ALWAYS_AUTO_PLAY = 1;
    public static final int CLOSE_AUTO_PLAY = 2;
    private static final String KEY_AUTO_PLAY_SETTING = "key_auto_play_setting";

    /**
     * Set after construction by member injection, so the constructor must not use it.
     */
    @Inject
    SettingsApiService mApiService;

    @Inject
    public SettingsRepository(DataService dataService) {
        super(dataService);
    }

    /**
     * 消息设置-改变
     * @param remind int
     * @return Single<SignInRemindPojo>
     */
    public Single<SignInRemindPojo> changeSignInRemind(int remind){
        // blockingGet runs when this method is called, not on subscription, so the caller's thread
        // waits for the push component.
        CCResult result = CCHelper.create(CC.obtainBuilder(CCR.PushComponent.NAME)
                .setActionName("action_get_rid")
        ).blockingGet();
        String rId = (String) result.getDataItem("key_get_rid");
        // singleOrError turns an empty or multi-item stream into an error.
        return mApiService.changeSignInRemind(remind,rId).map(this::getData).singleOrError();
    }

    /**
     * 用户账户锁定 - 申诉解锁
     * @param appealName String
     * @param appealMobile String
     * @param appealContent String
     * @param appealImages String
     * @return Single<String>
     */
    public Single<String> postAppealUnlock(String appealName, String appealMobile, String appealContent, String appealImages){
        return mApiService.postAppealUnlock(appealName,appealMobile,appealContent,appealImages).map(this::getData).singleOrError();
    }

    /**
     * 消息设置-获取
     *
     * @return Single<SignInRemindPojo>
     */
    public Single<SignInRemindPojo> getSignInRemind(){
        return mApiService.getSignInRemind().map(this::getData).singleOrError();
    }

    /**
     * 上传图片
     * @param file Image
     * @return Single<UploadImagePojo>
     */
    public Single<UploadImagePojo> startUploadImage(MultipartBody.Part file) {
        return mApiService.startUploadImage(file).map(this::getData).singleOrError();
    }

    /**
     * 获取用户身份标识
     * @return int，未设置时为 -1
     */
    public int getIdentify() {
        // Returns -1 when no identity has been saved yet.
        return SPCacheHelper.getGlobaSP(AppUtil.getApp()).getInt("indentify", -1);
    }

    /**
     * 设置用户身份标识，成功后保存到本地
     * @param val int
     * @return Single<Boolean>
     */
    public Single<Boolean> setIdentify(final int val) {
        String sex = String.valueOf(val);
        String udid = SystemUtil.ID();
        CCResult result = CCHelper.create(CC.obtainBuilder(CCR.PushComponent.NAME)
                .setActionName("action_get_rid")
        ).blockingGet();
        String rId = (String) result.getDataItem("key_get_rid");
        // A status other than 1 emits false instead of an error and leaves the saved identity
        // unchanged; for example val 2 is stored as 2 only on status 1.
        return mApiService.setIndentify(sex,udid,rId).map(wrapper -> {
            boolean result1 = false;
            if (1 == wrapper.getStatus()) {
                SPCacheHelper.getGlobaSP(AppUtil.getApp()).put("indentify",val);
                result1 = true;
            }
            return result1;
        }).singleOrError();
    }

    @PlaySetting
    public int getAudioAutoPlaySetting() {
        // Defaults to ONLY_WIFI when nothing has been stored.
        return mDataService.obtainAppSPCahche().getInt(KEY_AUTO_PLAY_SETTING, ONLY_WIFI);
    }

    /**
     * The int is stored as given, without checking that it is one of the three constants.
     */
    public void setAudioAutoPlaySetting(@PlaySetting int playSetting) {
        mDataService.obtainAppSPCahche().put(KEY_AUTO_PLAY_SETTING, playSetting);
    }

    /**
     * 设置-改变推送设置
     *
     * @param action String
     * @return Single<String>
     */
    public Single<String> changePushSetting(String action) {
        return mApiService.changePushSetting(action).map(wrapper -> {
            PushSettingPojo pojo = getData(wrapper);
            // Falls back to "2" because an RxJava 2 mapper may not return null.
            if (null == pojo) {
                return "2";
            } else {
                return pojo.getAction();
            }
        }).singleOrError();
    }

    /**
     * 获取更新信息
     *
     * @return Single<VersionUpdatePojo>
     */
    public Single<VersionUpdatePojo> getUpdateInfo() {
        // Sends this module's build version code with the fixed platform value "android".
        return mApiService.getUpdateInfo(BuildConfig.VERSION_CODE, "android").map(this::getData).singleOrError();
    }

    /**
     * 设置-获取推送设置
     *
     * @return Single<String>
     */
    public Single<String> getPushSetting() {
        return mApiService.getPushSetting().map(wrapper -> {
            PushSettingPojo pojo = getData(wrapper);
            // Same null fallback to "2" as changePushSetting.
            if (null == pojo) {
                return "2";
            } else {
                return pojo.getAction();
            }
        }).singleOrError();
    }
}
