package com.jalnerex.settings.data;

import com.jalnerex.base.data.gson.entry.ResponseListWrapper;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.common.data.pojo.VersionUpdatePojo;
import com.jalnerex.settings.data.pojo.PushSettingPojo;
import com.jalnerex.settings.data.pojo.SignInRemindPojo;
import com.jalnerex.settings.data.pojo.UploadImagePojo;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface SettingsApiService {

    /**
     * 消息设置-获取消息提醒设置
     *
     * @return Observable<ResponseWrapper<SignInRemindPojo>>
     */
    @POST("?g=api&m=me&a=remind")
    Observable<ResponseWrapper<SignInRemindPojo>> getSignInRemind();

    /**
     * 消息设置-改变消息提醒设置
     *
     * @param remind int
     * @param rId    推送id
     * @return Observable<ResponseWrapper<SignInRemindPojo>>
     */
    @FormUrlEncoded
    @POST("?g=api&m=me&a=remind_action")
    Observable<ResponseWrapper<SignInRemindPojo>> changeSignInRemind(@Field("remind") int remind,
                                                                     @Field("r_id") String rId);

    /**
     * 用户账户锁定 - 申诉解锁
     *
     * @param appealName    String 姓名
     * @param appealMobile  String 手机号
     * @param appealContent String 内容
     * @param appealImages  String 图片
     * @return Observable<ResponseWrapper < String>>
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=user_bw&a=appeal")
    Observable<ResponseWrapper<String>> postAppealUnlock(
            @Field("appeal_name") String appealName,
            @Field("appeal_mobile") String appealMobile,
            @Field("appeal_content") String appealContent,
            @Field("appeal_images") String appealImages);

    /**
     * 上传图片
     *
     * @param file Image
     * @return Observable<ResponseWrapper<UploadImagePojo>>
     */
    @Multipart
    @POST("index.php?g=api&m=user_bw&a=upload_image")
    Observable<ResponseWrapper<UploadImagePojo>> startUploadImage(@Part MultipartBody.Part file);

    /**
     * 设置用户身份标识
     *
     * @param sex  String 性别
     * @param udid String 设备号
     * @param rId  String 推送id
     * @return Observable<ResponseListWrapper<String>>
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=verison&a=guide")
    Observable<ResponseListWrapper<String>> setIndentify(@Field("sex") String sex,
                                                         @Field("udid") String udid,
                                                         @Field("r_id") String rId);

    /**
     * 获取更新信息
     *
     * @param verisonCode int
     * @param equip       String
     * @return Observable<ResponseWrapper < VersionUpdatePojo>>
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=verison&a=index")
    Observable<ResponseWrapper<VersionUpdatePojo>> getUpdateInfo(
            @Field("verisonCode") int verisonCode,
            @Field("equip") String equip);

    /**
     * 设置-获取推送设置
     *
     * @return Observable<ResponseWrapper<PushSettingPojo>>
     */
    @POST("index.php?g=api&m=rid_switch&a=operate")
    Observable<ResponseWrapper<PushSettingPojo>> getPushSetting();

    /**
     * 设置-改变推送设置
     *
     * @param action String
     * @return Observable<ResponseWrapper<PushSettingPojo>>
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=rid_switch&a=operate")
    Observable<ResponseWrapper<PushSettingPojo>> changePushSetting(@Field("action") String action);

}
