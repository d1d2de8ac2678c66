/*
 * Declares Retrofit endpoints for a racing-team activity, an energy task list, invite data, image
 * upload and flash-sale reminders. Each endpoint returns an RxJava Observable of a response
 * wrapper. Every path is relative and picks a server action through its g, m and a query
 * parameters. HybridRepository calls these methods and turns each Observable into a Single.
 */
package com.jalnerex.hybrid.data;

import com.jalnerex.base.data.gson.entry.ResponseListWrapper;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.common.data.pojo.InviteInfoPojo;
import com.jalnerex.common.data.pojo.SeckillResultPojo;
import com.jalnerex.common.data.pojo.UploadImagePojo;
import com.jalnerex.hybrid.data.pojo.CompetitionSitePojo;
import com.jalnerex.hybrid.data.pojo.GameIndexPojo;
import com.jalnerex.hybrid.data.pojo.PowerListPojo;
import com.jalnerex.hybrid.data.pojo.ShareDataPojo;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Retrofit creates the implementation of this interface at runtime. Its Observables are cold: a
 * request is sent only when one is subscribed, and again on each new subscription.
 */
public interface HybridApiService {


    @GET("index.php?g=api&m=activity_racing_team&a=team_index")
    Observable<ResponseWrapper<GameIndexPojo>> getGameIndexInfo();

    @POST("index.php?g=api&m=activity_racing_team&a=create_team")
    Observable<ResponseWrapper<String>> getCreateTeam();

    @POST("index.php?g=api&m=activity_racing_team&a=sign_team")
    Observable<ResponseWrapper<String>> postJoinGame();



    @GET("index.php?g=api&m=activity_racing_team&a=game_invite")
    Observable<ResponseWrapper<ShareDataPojo>> getShareUrlData();




    @GET("index.php?g=api&m=activity_racing_team&a=team_info")
    Observable<ResponseWrapper<GameIndexPojo>> getTeamInfo();



    @POST("index.php?g=api&m=activity_racing_team&a=match_team")
    Observable<ResponseWrapper<GameIndexPojo>> getMatchTeam();

    @POST("index.php?g=api&m=activity_racing_team&a=out_match_team_mate")
    Observable<ResponseWrapper<GameIndexPojo>> getCancelTeamMate();



    @POST("/index.php?g=api&m=activity_racing_team&a=match_opponent")
    Observable<ResponseWrapper<GameIndexPojo>> getMatchRival();

    @POST("index.php?g=api&m=activity_racing_team&a=match_team_mate")
    Observable<ResponseWrapper<GameIndexPojo>> getMatchTeamMate();

    @POST("index.php?g=api&m=activity_racing_team&a=out_match_team")
    Observable<ResponseWrapper<GameIndexPojo>> getExitMatchTeam();


    @POST("index.php?g=api&m=activity_racing_team&a=reply_team")
    @FormUrlEncoded
    Observable<ResponseWrapper<GameIndexPojo>> getJoinTeam(@Field("type") String type);



    @POST("index.php?g=api&m=activity_racing_team&a=match_index")
    Observable<ResponseWrapper<GameIndexPojo>> getCheckMatchInfo();



    @GET("index.php?g=api&m=activity_racing_team&a=game_index")
    Observable<ResponseWrapper<CompetitionSitePojo>> getCompetitionSite();



    @POST("index.php?g=api&m=activity_racing_team&a=delete_team")
    Observable<ResponseWrapper<GameIndexPojo>> getExitRoom();


    /**
     * The energy amount travels as a form field string; HybridRepository.postContributeEnergy
     * converts its int argument, so 30 becomes "30".
     */
    @POST("index.php?g=api&m=activity_racing_team&a=team_consume_energy")
    @FormUrlEncoded
    Observable<ResponseWrapper<CompetitionSitePojo>> postContributeEnergy(@Field("energy") String energy);


    /**
     * 能量任务列表
     */
    @GET("index.php?g=api&m=energy_center&a=index")
    Observable<ResponseWrapper<PowerListPojo>> getDutyList();


    /**=================================================
     * 分享有好礼
     * ==================================================
     */

    /**
     * 获取邀请数据
     */
    @GET("index.php?g=m&m=cash_gift&a=cash_share_list")
    Observable<ResponseListWrapper<InviteInfoPojo>> getInviteFriendList();

    /**
     * In this multipart request, each params entry becomes a part named by its key and is
     * converted by the Retrofit converters in use. The file argument is added as an already-built
     * part, so its name and content type come from the caller.
     */
    @Multipart
    @POST("index.php?g=api&m=upload&a=image")
    Observable<ResponseWrapper<UploadImagePojo>> startUploadImage(@PartMap Map<String, String> params, @Part MultipartBody.Part file);



    // ==============================秒杀提醒

    /**
     * 秒杀添加提醒
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=flash_sale&a=add_notice")
    Observable<ResponseWrapper<SeckillResultPojo>> addSeckillNotice(@Field("num_iid") String num_iid, @Field("session_id") String session_id);

    /**
     * 秒杀取消提醒
     */
    @FormUrlEncoded
    @POST("index.php?g=api&m=flash_sale&a=remove_notice")
    Observable<ResponseWrapper<SeckillResultPojo>> removeSeckillNotice(@Field("num_iid") String num_iid, @Field("session_id") String session_id);


}
