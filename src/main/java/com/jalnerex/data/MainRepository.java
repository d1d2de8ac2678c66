/*
 * Fetches main-module data from MainApiService and hands it out as Single streams, unwrapping each
 * response wrapper through the inherited getData or getListData. Only the app config goes through
 * MainRxCacheSerivce, under the app_config key. Every successful config load is saved with
 * AppConfigUtil and kept as JSON in mAppConfigPojoStr, and getmAppConfigPojoStr falls back to
 * shared preferences while that field is unset. The advert string and the guide-shown marker live
 * in the global shared preferences. The two injected fields are set only after the constructor
 * returns, so the constructor must not use them.
 */
package com.jalnerex.data;

import com.jalnerex.BuildConfig;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.DataService;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.common.data.NewPasswordPojo;
import com.jalnerex.common.data.pojo.AppConfigPojo;
import com.jalnerex.common.data.pojo.ChannelStatisticsPojo;
import com.jalnerex.common.data.pojo.VersionUpdatePojo;
import com.jalnerex.common.util.AppConfigUtil;
import com.jalnerex.data.pojo.AdvertInfoPojo;
import com.jalnerex.data.pojo.AgreementVersionPojo;
import com.jalnerex.data.pojo.BottomIconPojo;
import com.jalnerex.data.pojo.EGroupPlanPojo;
import com.jalnerex.data.pojo.InvitedTeamPojo;

import io.reactivex.Single;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.util.List;

import javax.inject.Inject;

/**
 * 主模块数据：app配置、底部导航、版本更新、启动页广告、协议版本、渠道、口令、统计、组队与新人引导
 */
@ComponentScope
public class MainRepository extends BaseRepository {
    /**
     * Shared-preferences key for the string written by setAdvertCache; getAdvertCache reads it
     * back with an empty-string default.
     */
    private static final String KEY_ADVERT_INFO = "key_advert_info";
    /**
     * 已显示引导页的版本，与推送打开时写入的值相同
     */
    private static final String KEY_HAS_SHOW_GUIDE_VERSION = "key_has_show_guide_versions";
    /**
     * The guide counts as shown only when the stored value equals this exact string. Any other
     * stored value, such as an older version string, makes isHasShowGuide false, so changing this
     * constant shows the guide again.
     */
    private static final String GUIDE_VERSION = "4";

    /**
     * Set by MainRepository_MembersInjector after construction, so it is still null while the
     * constructor runs.
     */
    @Inject
    MainApiService mApiService;
    @Inject
    MainRxCacheSerivce mRxCacheService;

    /**
     * JSON of the last config; it stays null until the first read or load, so the preference
     * fallback in the getter runs at most once per instance.
     */
    private String mAppConfigPojoStr;

    @Inject
    public MainRepository(DataService dataService) {
        super(dataService);
    }

    /**
     * 最近一次取到的app配置（JSON），没有时取本地保存的配置
     */
    public String getmAppConfigPojoStr() {
        // Read from preferences only while nothing is held; after that only loadAppConfig replaces
        // the value. If nothing was ever saved, an empty string is returned.
        if (mAppConfigPojoStr == null) {
            mAppConfigPojoStr = SPCacheHelper.getGlobaSP().getString("key_app_config", "");
        }
        return mAppConfigPojoStr;
    }

    /**
     * 获取app配置并保存，isEvictProvider 为 true 时不用缓存
     *
     * @return 是否取到配置
     */
    public Single<Boolean> getAppConfig(boolean isEvictProvider) {
        // A failed request or cache read reaches the subscriber as an error, not as false.
        return loadAppConfig(isEvictProvider).map(config -> config != null);
    }

    /**
     * 刷新app配置
     *
     * @return 福利中心是否有新通知
     */
    public Single<Boolean> getRefreshAppConfig(boolean isEvictProvider) {
        // A has_notice value of 1 gives true; any other value gives false.
        return loadAppConfig(isEvictProvider).map(config -> config.getHas_notice() == 1);
    }

    /**
     * With isEvictProvider false, the cache provider may answer from the stored config without
     * running the network observable; with true, the request runs and refreshes the cache.
     * singleOrError fails if the stream ends empty or emits more than one item. The success
     * callback runs for cached and fresh configs alike, so the saved config and mAppConfigPojoStr
     * are refreshed either way.
     */
    private Single<AppConfigPojo> loadAppConfig(boolean isEvictProvider) {
        return mRxCacheService.getAppConfig(
                mApiService.getAppConfig().map(this::getData),
                new EvictProvider(isEvictProvider)
        ).map(Reply::getData).singleOrError().doOnSuccess(config -> {
            AppConfigUtil.saveConfig(config);
            mAppConfigPojoStr = GsonConverter.getGson().toJson(config);
        });
    }

    public Single<BottomIconPojo> getBottomIcon() {
        return mApiService.getBottomIcon().map(this::getData).singleOrError();
    }

    public Single<VersionUpdatePojo> getUpdateInfo() {
        // Sends this build's version code together with the fixed platform string android; the
        // meaning of the status values is noted on the API method.
        return mApiService.getUpdateInfo(BuildConfig.VERSION_CODE, "android").map(this::getData).singleOrError();
    }

    public Single<AdvertInfoPojo> updateAdvertInfo() {
        return mApiService.getAdvertInfo().map(this::getData).singleOrError();
    }

    public String getAdvertCache() {
        return SPCacheHelper.getGlobaSP().getString(KEY_ADVERT_INFO, "");
    }

    public void setAdvertCache(String advertInfo) {
        SPCacheHelper.getGlobaSP().put(KEY_ADVERT_INFO, advertInfo);
    }

    /**
     * 第一项隐私政策版本，第二项用户协议版本
     */
    public Single<List<AgreementVersionPojo>> getPrivacyPolicyIsShow() {
        return mApiService.getAgreementVersion().map(this::getListData).singleOrError();
    }

    public Single<EGroupPlanPojo> gioEGroupPlan(String channelId, String channelName) {
        return mApiService.getEGroupPlan(channelId, channelName).map(this::getData).singleOrError();
    }

    public Single<ChannelStatisticsPojo> getChannelStatistical(String channelId, String channelName, String udid) {
        return mApiService.getChannelStatistical(channelId, channelName, udid).map(this::getData).singleOrError();
    }

    /**
     * 整个响应返回给调用方
     */
    public Single<ResponseWrapper<String>> getDutyInfo(String dutyId) {
        // Unlike the other calls, this one skips getData, so the caller reads msg and status from
        // the wrapper itself.
        return mApiService.getDutyInfo(dutyId).singleOrError();
    }

    public Single<NewPasswordPojo> checkNewPassword(String content) {
        return mApiService.checkNewPassword(content).map(this::getData).singleOrError();
    }

    public Single<String> getTaoBaoPasswordInfo(String content) {
        return mApiService.getTaoBaoPasswordInfo(content).map(this::getData).singleOrError();
    }

    public Single<String> getGioStatistical(String type, String key, String value, int num) {
        return mApiService.getGioStatistical(type, key, value, num).map(this::getData).singleOrError();
    }

    public Single<String> acceptGold(String udid, String type) {
        // Only the type field of the unwrapped gold result reaches the caller.
        return mApiService.acceptGold(udid, type).map(wrapper -> getData(wrapper).getType()).singleOrError();
    }

    public Single<InvitedTeamPojo> getInvitedTeam(String inviteId) {
        return mApiService.getInvitedTeam(inviteId).map(this::getData).singleOrError();
    }

    public Single<InvitedTeamPojo> getJoinShareTeam(String inviteId, String teamId) {
        return mApiService.getJoinShareTeam(inviteId, teamId).map(this::getData).singleOrError();
    }

    public boolean isHasShowGuide() {
        // The constant is compared first, so a missing key, which reads as the empty default,
        // simply gives false.
        return GUIDE_VERSION.equals(SPCacheHelper.getGlobaSP().getString(KEY_HAS_SHOW_GUIDE_VERSION, ""));
    }

    /**
     * Stores the current guide version, so isHasShowGuide stays true until GUIDE_VERSION changes.
     */
    public void setHasShowGuide() {
        SPCacheHelper.getGlobaSP().put(KEY_HAS_SHOW_GUIDE_VERSION, GUIDE_VERSION);
    }
}
