/*
 * Wraps HybridApiService and turns each Retrofit Observable into an RxJava Single. Most methods
 * map the response wrapper to its payload with the inherited getData and then call singleOrError.
 * An empty stream therefore fails with NoSuchElementException, and a null payload fails with
 * NullPointerException, because RxJava 2 rejects null items. The seckill reminder method instead
 * returns the whole response serialized to JSON text. mApiService is filled by field injection
 * after the constructor, so no method here works before injection completes.
 */
package com.jalnerex.hybrid.data;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.DataService;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.common.data.pojo.UploadImagePojo;
import com.jalnerex.hybrid.data.pojo.CompetitionSitePojo;
import com.jalnerex.hybrid.data.pojo.GameIndexPojo;
import com.jalnerex.hybrid.data.pojo.PowerListPojo;
import com.jalnerex.hybrid.data.pojo.ShareDataPojo;

import io.reactivex.Single;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import retrofit2.http.Part;
import retrofit2.http.PartMap;

@ComponentScope
public class HybridRepository extends BaseRepository {
    /**
     * This field is package-private, not private, so that HybridRepository_MembersInjector in the
     * same package can assign it.
     */
    @Inject
    HybridApiService mApiService;

    /**
     * This is the constructor Dagger calls. It hands DataService to BaseRepository, and
     * mApiService is still null when it runs.
     */
    @Inject
    public HybridRepository(DataService dataService) {
        super(dataService);
    }

    /**
     * 秒杀添加或取消提醒（type 为 "1" 添加，"2" 取消）
     */
    public Single<String> changeSeckillRemind(String type, String num_iid, String session_id) {
        // "1" adds a reminder and "2" removes one. A null type or any other value, such as "3",
        // skips the network and emits an empty string.
        if ("1".equals(type)) {
            // Serializes the whole response wrapper, not just its payload, with the shared Gson
            // instance, so the caller gets every wrapper field as JSON text.
            return mApiService.addSeckillNotice(num_iid, session_id)
                    .map(r -> GsonConverter.getGson().toJson(r))
                    .singleOrError();
        } else if ("2".equals(type)) {
            return mApiService.removeSeckillNotice(num_iid, session_id)
                    .map(r -> GsonConverter.getGson().toJson(r))
                    .singleOrError();
        } else {
            return Single.just("");
        }
    }



    /**
     * ====================================分享有好礼
     */

    public Single getInviteFriendList() {
        // Unlike the other methods, this one takes the payload with the list wrapper's own getData
        // instead of the inherited helper. It also returns a raw Single, so callers must cast the
        // element type themselves.
        return mApiService.getInviteFriendList()
                .map(r -> r.getData())
                .singleOrError();
    }

    public Single<UploadImagePojo> startUploadImage(@PartMap Map<String, String> params, @Part MultipartBody.Part file) {
        // params and file pass straight through. Retrofit reads the @PartMap and @Part annotations
        // only on HybridApiService, not on this method.
        return mApiService.startUploadImage(params, file)
                .map(r -> getData(r))
                .singleOrError();
    }
    /**
     * 能量任务列表
     */
    public Single<PowerListPojo> getDutyList() {
        return mApiService
                .getDutyList()
                .map(r -> getData(r))
                .singleOrError();
    }


    /**
     * 获取比赛界面信息
     */
    public Single<GameIndexPojo> getGameIndexInfo() {
        // Every method from here on follows the same pattern. Subscribing twice to the returned
        // Single sends the request twice, because the underlying Observable is cold.
        return mApiService
                .getGameIndexInfo()
                .map(r -> getData(r))
                .singleOrError();
    }

    /**
     * 获取分享URL
     */
    public Single<ShareDataPojo> getShareUrlData() {
        return mApiService
                .getShareUrlData()
                .map(r -> getData(r))
                .singleOrError();
    }

    /**
     * 开启匹配队伍
     */
    public Single<GameIndexPojo> getMatchTeam() {
        return mApiService
                .getMatchTeam()
                .map(r -> getData(r))
                .singleOrError();
    }

    /**
     * 匹配对手
     */
    public Single<GameIndexPojo> getMatchRival() {
        return mApiService
                .getMatchRival()
                .map(r -> getData(r))
                .singleOrError();
    }

    /**
     * 匹配队友
     */
    public Single<GameIndexPojo> getMatchTeamMate() {
        return mApiService
                .getMatchTeamMate()
                .map(r -> getData(r))
                .singleOrError();
    }

    /**
     * 回复组队
     */
    public Single<GameIndexPojo> getJoinTeam(String type) {
        return mApiService
                .getJoinTeam(type)
                .map(r -> getData(r))
                .singleOrError();
    }

    /**
     * 获取匹配信息
     */
    public Single<GameIndexPojo> getCheckMatchInfo() {
        return mApiService
                .getCheckMatchInfo()
                .map(r -> getData(r))
                .singleOrError();
    }

    /**
     * 创建队伍
     */
    public Single<String> getCreateTeam() {
        // Uses the same mapping as the methods above, but the payload is the wrapper's String data
        // rather than a pojo.
        return mApiService
                .getCreateTeam()
                .map(r -> getData(r))
                .singleOrError();
    }

    /**
     * 获取队伍信息
     * */
    public Single<GameIndexPojo> getTeamInfo() {
        return mApiService
                .getTeamInfo()
                .map(r -> getData(r))
                .singleOrError();
    }

    /**
     * 退出（解散）房间
     * */
    public Single<GameIndexPojo> getExitRoom() {
        return mApiService
                .getExitRoom()
                .map(r -> getData(r))
                .singleOrError();
    }


    /**
     * 取消准备
     * */
    public Single<GameIndexPojo> getCancelTeamMate() {
        return mApiService
                .getCancelTeamMate()
                .map(r -> getData(r))
                .singleOrError();
    }

    /**
     * 退出准备（匹配）中的队伍
     * */
    public Single<GameIndexPojo> getExitMatchTeam() {
        return mApiService
                .getExitMatchTeam()
                .map(r -> getData(r))
                .singleOrError();
    }

    /**
     * 赛场信息接口
     */
    public Single<CompetitionSitePojo> getCompetitionSite() {
        return mApiService
                .getCompetitionSite()
                .map(r -> getData(r))
                .singleOrError();
    }

    /**
     * 贡献能量
     *
     * @param energy 投入能量
     */
    public Single<CompetitionSitePojo> postContributeEnergy(int energy) {
        // String.valueOf turns the int into decimal text for the form field, so 25 is sent as "25"
        // and -1 as "-1".
        return mApiService
                .postContributeEnergy(String.valueOf(energy))
                .map(r -> getData(r))
                .singleOrError();
    }

    /**
     * 参与比赛
     */
    public Single<String> postJoinGame() {
        return mApiService
                .postJoinGame()
                .map(r -> getData(r))
                .singleOrError();
    }
}
