package com.jalnerex.data;

import com.jalnerex.base.data.gson.entry.ResponseListWrapper;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.common.data.NewPasswordPojo;
import com.jalnerex.common.data.pojo.AppConfigPojo;
import com.jalnerex.common.data.pojo.ChannelStatisticsPojo;
import com.jalnerex.common.data.pojo.VersionUpdatePojo;
import com.jalnerex.data.pojo.AcceptGoldPojo;
import com.jalnerex.data.pojo.AdvertInfoPojo;
import com.jalnerex.data.pojo.AgreementVersionPojo;
import com.jalnerex.data.pojo.BottomIconPojo;
import com.jalnerex.data.pojo.EGroupPlanPojo;
import com.jalnerex.data.pojo.InvitedTeamPojo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 主模块网络请求
 */

public interface MainApiService {

    /**
     * 获取app配置（也用于刷新福利红点 has_notice）
     */
    @POST("index.php?g=api&m=config&a=index")
    Observable<ResponseWrapper<AppConfigPojo>> getAppConfig();

    /**
     * 底部导航中间按钮
     */
    @POST("index.php?g=api&m=config&a=bottom_icon")
    Observable<ResponseWrapper<BottomIconPojo>> getBottomIcon();

    /**
     * 版本更新：status 1 已是最新，2 强制更新，3 可选更新（data 为版本信息）
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=verison&a=index")
    Observable<ResponseWrapper<VersionUpdatePojo>> getUpdateInfo(@Field("verisonCode") int verisonCode,
                                                                 @Field("equip") String equip);

    /**
     * 启动页广告
     */
    @POST("index.php?g=api&m=config&a=advert")
    Observable<ResponseWrapper<AdvertInfoPojo>> getAdvertInfo();

    /**
     * 协议版本：第一项隐私政策，第二项用户协议
     */
    @POST("index.php?g=api&m=config&a=agreement")
    Observable<ResponseListWrapper<AgreementVersionPojo>> getAgreementVersion();

    /**
     * e群方案
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=channel&a=plan")
    Observable<ResponseWrapper<EGroupPlanPojo>> getEGroupPlan(@Field("channel_id") String channelId,
                                                              @Field("channel_name") String channelName);

    /**
     * 渠道统计
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=channel&a=statistics")
    Observable<ResponseWrapper<ChannelStatisticsPojo>> getChannelStatistical(@Field("channel_id") String channelId,
                                                                            @Field("channel_name") String channelName,
                                                                            @Field("udid") String udid);

    /**
     * 任务信息，msg 为提示语
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=duty&a=info")
    Observable<ResponseWrapper<String>> getDutyInfo(@Field("duty_id") String dutyId);

    /**
     * 剪贴板口令检查
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=search&a=check_password")
    Observable<ResponseWrapper<NewPasswordPojo>> checkNewPassword(@Field("content") String content);

    /**
     * 淘口令解析，data 为商品 num_iid
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=search&a=tkl_info")
    Observable<ResponseWrapper<String>> getTaoBaoPasswordInfo(@Field("content") String content);

    /**
     * 统计上报
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=gio&a=statistics")
    Observable<ResponseWrapper<String>> getGioStatistical(@Field("type") String type,
                                                          @Field("key") String key,
                                                          @Field("value") String value,
                                                          @Field("num") int num);

    /**
     * 新人领取金币
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=new_user&a=accept_gold")
    Observable<ResponseWrapper<AcceptGoldPojo>> acceptGold(@Field("udid") String udid,
                                                           @Field("type") String type);

    /**
     * 邀请组队信息
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=activity_racing_team&a=invited_team")
    Observable<ResponseWrapper<InvitedTeamPojo>> getInvitedTeam(@Field("invite_id") String inviteId);

    /**
     * 加入分享的队伍：status 2 队伍已取消
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=activity_racing_team&a=join_share_team")
    Observable<ResponseWrapper<InvitedTeamPojo>> getJoinShareTeam(@Field("invite_id") String inviteId,
                                                                  @Field("team_id") String teamId);
}
