/*
 * Backs a hybrid web screen: each request method starts one call and posts its result to its own
 * MutableLiveData, which the view reads through a matching getter typed as LiveData. Most requests
 * go through the injected HybridRepository, pass through subscribeTransform from StatusViewModel
 * and end in a DataSingleObserver whose parseData receives the payload. The two product-component
 * calls go through CCHelper instead and switch to the Android main thread before their observer
 * runs. mRepository is set only when initReposutory runs the component injection, so every
 * repository-based method needs that to have happened first. Several team and match methods post a
 * Boolean or null rather than data, so observers must read the outcome from the value itself.
 */
package com.jalnerex.hybrid.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.common.core.status.StatusViewModel;
import com.jalnerex.common.data.pojo.ImageInfoPojo;
import com.jalnerex.common.data.pojo.OpportunityPojo;
import com.jalnerex.common.data.pojo.UploadImagePojo;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.rx.CustomSingleObserver;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.hybrid.HybridComponent;
import com.jalnerex.hybrid.data.HybridRepository;
import com.jalnerex.hybrid.data.pojo.CompetitionSitePojo;
import com.jalnerex.hybrid.data.pojo.GameIndexPojo;
import com.jalnerex.hybrid.data.pojo.PowerListPojo;
import com.jalnerex.hybrid.data.pojo.ShareDataPojo;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.ComponentManagerUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WebViewModel extends StatusViewModel {

    /**
     * Each channel is written with postValue, which can be called from the Rx callback thread but
     * keeps only the latest value when several posts arrive before the main thread delivers, so
     * rapid repeated requests may surface only the last result.
     */
    private MutableLiveData<OpportunityPojo> chanceLiveData=new MutableLiveData<>();
    /**
     * Holds true when refreshLoginUser last received a null user and false when it received one.
     */
    private MutableLiveData<Boolean> authStatusLiveData=new MutableLiveData<>();
    /**
     * Carries the non-empty string returned by changeSeckillRemind; empty replies never reach it.
     */
    private MutableLiveData<String> seckillRemindLiveData=new MutableLiveData<>();
    /**
     * Holds the URL of the first uploaded image from uploadHeadImage and is exposed through
     * getPictureLiveData.
     */
    private MutableLiveData<String> imageInfoSuccessLiveData=new MutableLiveData<>();
    /**
     * Filled by getPowerCenterList with non-null lists only, and read through
     * getPowerCenterLiveData.
     */
    private MutableLiveData<PowerListPojo> dutyListPojoLiveData=new MutableLiveData<>();
    private MutableLiveData<GameIndexPojo> gameIndexLiveData=new MutableLiveData<>();
    /**
     * Can hold null: getMatchTeam posts null on an intercepted parse error and also passes a null
     * payload through unchecked.
     */
    private MutableLiveData<GameIndexPojo> matchTeamLiveData=new MutableLiveData<>();
    private MutableLiveData<GameIndexPojo> joinTeamLiveData=new MutableLiveData<>();
    private MutableLiveData<String> createTeamLiveData = new MutableLiveData<>();
    private MutableLiveData<GameIndexPojo> teamInfoLiveData = new MutableLiveData<>();
    /**
     * This channel and the next three carry outcome flags only; the GameIndexPojo payloads of
     * their requests are discarded.
     */
    private MutableLiveData<Boolean> matchRivalLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> matchTeamMateLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> exitRoomLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> cancelTeamMateLiveData = new MutableLiveData<>();
    /**
     * Fed by getExitMatchTeam with that call's GameIndexPojo.
     */
    private MutableLiveData<GameIndexPojo> cancelTeamLiveData = new MutableLiveData<>();
    private MutableLiveData<CompetitionSitePojo> siteLiveData=new MutableLiveData<>();
    private MutableLiveData<ShareDataPojo> shareLiveData=new MutableLiveData<>();
    private MutableLiveData<String> joinGameLiveData=new MutableLiveData<>();
    private MutableLiveData<GameIndexPojo> checkMatchLiveData = new MutableLiveData<>();
    /**
     * Fed by getShareData(String) from the product component, separately from chanceLiveData,
     * which gets the same type from checkSuccessZeroBuy.
     */
    private MutableLiveData<OpportunityPojo> opportunityLiveData = new MutableLiveData<>();


    /**
     * Package-visible so WebViewModel_MembersInjector can assign it; it stays null until
     * initReposutory runs the injection, and every request method except the two CC-based ones
     * dereferences it.
     */
    @Inject
    HybridRepository mRepository;

    /**
     * Maps login state to a flag: a null user posts true, and any non-null user posts false.
     */
    @Override
    public void refreshLoginUser(UserInfoPojo info) {
        authStatusLiveData.postValue(info==null);
    }

    /**
     * Looks up the component registered under the hybrid name, casts it to HybridComponent and
     * lets its component inject this instance, which sets mRepository; if another type is
     * registered under that name, the cast throws ClassCastException.
     */
    @Override
    protected void initReposutory() {
        HybridComponent component = (HybridComponent) ComponentManagerUtil.getComponentByName(CCR.HybridComponent.NAME);
        component.getComponent().inject(this);
    }

    /**
     * All three identifiers are required; if any is empty, the call returns silently with no
     * request and no LiveData update.
     */
    public void changeSeckillRemind(String productId,String type,String themeItemId){
        if(StringUtil.isEmpty(productId)||StringUtil.isEmpty(type) || StringUtil.isEmpty(themeItemId))return;
        mRepository.changeSeckillRemind(productId,type,themeItemId)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<String>() {
                    @Override
                    protected void parseData(String pojo) {
                        // An empty reply string is dropped, so observers see only non-empty
                        // results.
                        if(StringUtil.isEmpty(pojo))return;
                        seckillRemindLiveData.postValue(pojo);
                    }
                });
    }

    public void getPowerCenterList(){
        mRepository.getDutyList()
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<PowerListPojo>() {
                    @Override
                    protected void parseData(PowerListPojo pojo) {
                        if(pojo==null)return;
                        dutyListPojoLiveData.postValue(pojo);
                    }
                });
    }

    /**
     * The global preference flag is cleared before the product component is asked for its zero-buy
     * result, so it is reset even if that call fails.
     */
    public void checkSuccessZeroBuy(){
        SPCacheHelper.getGlobaSP(AppUtil.getApp()).put("KEY_NAVIGATE_TO_ALITRADEPAGE",false);
        CCHelper.create(CC.obtainBuilder(CCR.ProductComponent.NAME)
                .setActionName("action_success_zero_buy"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomSingleObserver<CCResult>() {
                    @Override
                    public void onSuccess(CCResult ccResult) {
                        // A missing item falls back to an empty string, which Gson parses as null,
                        // so chanceLiveData may receive null.
                        String data = ccResult.getDataItem("key_bean", "");
                        OpportunityPojo pojo = GsonConverter.getGson().fromJson(data, OpportunityPojo.class);
                        chanceLiveData.postValue(pojo);
                    }
                });
    }

    /**
     * Wraps the file at path as a multipart field named image, using the file's own name as
     * filename; OkHttp reads the file only when the body is written, so a missing file fails at
     * upload time, not here.
     */
    private MultipartBody.Part getFile(String path) {
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("image", file.getName(), requestFile);
    }

    /**
     * Uploads the chosen image with the fixed form fields path=avatar and sync=0, then publishes
     * the URL of the first upload entry; a null response posts nothing.
     */
    public void uploadHeadImage(String path) {
        MultipartBody.Part part = getFile(path);
        HashMap<String, String> map = new HashMap<>();
        map.put("path", "avatar");
        map.put("sync", "0");
        mRepository.startUploadImage(map, part)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<UploadImagePojo>() {
                    @Override
                    protected void parseData(UploadImagePojo pojo) {
                        if(pojo==null)return;
                        Logger.e("WebViewModel=startUploadImage=>>" + pojo.getUploads().get(0).getUrl());
                        // Only the first entry of uploads is used, matching the single image part
                        // sent.
                        ImageInfoPojo imageInfoPojo=pojo.getUploads().get(0);
                        imageInfoSuccessLiveData.postValue(imageInfoPojo.getUrl());
                    }
                });
    }

    public void getGameIndexInfo(){
        mRepository.getGameIndexInfo()
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<GameIndexPojo>() {
                    @Override
                    protected void parseData(GameIndexPojo pojo) {
                        // Null payloads are skipped, so gameIndexLiveData keeps its previous
                        // value.
                        if(pojo==null)return;
                        gameIndexLiveData.postValue(pojo);
                    }
                });
    }

    public void getShareData(){
        mRepository.getShareUrlData()
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<ShareDataPojo>() {
                    @Override
                    protected void parseData(ShareDataPojo pojo) {
                        // As with the game index, a null payload leaves shareLiveData unchanged.
                        if(pojo==null)return;
                        shareLiveData.postValue(pojo);
                    }
                });
    }


    /**
     * Unlike most requests here, this passes false to subscribeTransform, and it reports failure
     * as a null value rather than leaving the channel unchanged.
     */
    public void getMatchTeam(){
        mRepository.getMatchTeam()
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<GameIndexPojo>() {
                    @Override
                    protected boolean onInterceptParseError(int errorCode, String errorMsg, String originResponse) {
                        matchTeamLiveData.postValue(null);
                        return true;
                    }

                    @Override
                    protected void parseData(GameIndexPojo pojo) {
                        matchTeamLiveData.postValue(pojo);
                    }
                });
    }

    /**
     * Posts the payload unchecked, so observers of joinTeamLiveData may receive null.
     */
    public void getJoinTeam(String teamId){
        mRepository.getJoinTeam(teamId)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<GameIndexPojo>() {
                    @Override
                    protected void parseData(GameIndexPojo pojo) {
                        joinTeamLiveData.postValue(pojo);
                    }
                });
    }

    /**
     * Publishes the team id string returned by the repository to createTeamLiveData.
     */
    public void getCreateTeam(){
        mRepository.getCreateTeam()
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<String>() {
                    @Override
                    protected void parseData(String teamId) {
                        createTeamLiveData.postValue(teamId);
                    }
                });
    }


    public void getTeamInfo(){
        mRepository.getTeamInfo()
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<GameIndexPojo>() {
                    @Override
                    protected void parseData(GameIndexPojo pojo) {
                        teamInfoLiveData.postValue(pojo);
                    }
                });
    }


    /**
     * Reports a delivered payload as true and a stream error as false; it also passes false to
     * subscribeTransform.
     */
    public void getMatchRival(){
        mRepository.getMatchRival()
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<GameIndexPojo>() {
                    @Override
                    protected void parseData(GameIndexPojo pojo) {
                        matchRivalLiveData.postValue(true);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // super runs first, so the base observer's error handling still happens
                        // before false is posted.
                        super.onError(e);
                        matchRivalLiveData.postValue(false);
                    }
                });
    }


    /**
     * Uses the same true/false signalling as getMatchRival, but catches failure through
     * onInterceptParseError instead of onError, and passes true to subscribeTransform.
     */
    public void getMatchTeamMate(){
        mRepository.getMatchTeamMate()
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<GameIndexPojo>() {
                    @Override
                    protected void parseData(GameIndexPojo pojo) {
                        matchTeamMateLiveData.postValue(true);
                    }

                    @Override
                    protected boolean onInterceptParseError(int errorCode, String errorMsg, String originResponse) {
                        matchTeamMateLiveData.postValue(false);
                        return true;
                    }
                });
    }


    /**
     * Posts true for any delivered payload; when parseData is not reached, nothing is posted, so
     * observers never see false here.
     */
    public void getExitRoom(){
        mRepository.getExitRoom()
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<GameIndexPojo>() {
                    @Override
                    protected void parseData(GameIndexPojo pojo) {
                        exitRoomLiveData.postValue(true);
                    }
                });
    }

    /**
     * Uses the same success-only signalling as getExitRoom, on cancelTeamMateLiveData.
     */
    public void getCancelTeamMate(){
        mRepository.getCancelTeamMate()
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<GameIndexPojo>() {
                    @Override
                    protected void parseData(GameIndexPojo pojo) {
                        cancelTeamMateLiveData.postValue(true);
                    }
                });
    }


    /**
     * Posts the returned GameIndexPojo, possibly null, to cancelTeamLiveData.
     */
    public void getExitMatchTeam(){
        mRepository.getExitMatchTeam()
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<GameIndexPojo>() {
                    @Override
                    protected void parseData(GameIndexPojo pojo) {
                        cancelTeamLiveData.postValue(pojo);
                    }
                });
    }

    /**
     * Publishes the competition site payload to siteLiveData unchecked.
     */
    public void getCompetitionSite(){
        mRepository.getCompetitionSite()
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<CompetitionSitePojo>() {
                    @Override
                    protected void parseData(CompetitionSitePojo pojo) {
                        siteLiveData.postValue(pojo);
                    }
                });
    }

    public void postContributeEnergy(int id){
        mRepository.postContributeEnergy(id)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<CompetitionSitePojo>() {
                    @Override
                    protected void parseData(CompetitionSitePojo pojo) {

                    }
                });
    }


    /**
     * Publishes the string reply of the join request to joinGameLiveData.
     */
    public void postJoinGame(){
        mRepository.postJoinGame()
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<String>() {
                    @Override
                    protected void parseData(String pojo) {
                        joinGameLiveData.postValue(pojo);
                    }
                });
    }


    /**
     * Publishes the match check info to checkMatchLiveData, null included.
     */
    public void getCheckMatchTeam(){
        mRepository.getCheckMatchInfo()
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<GameIndexPojo>() {
                    @Override
                    protected void parseData(GameIndexPojo pojo) {
                        checkMatchLiveData.postValue(pojo);
                    }
                });
    }


    /**
     * 获取商品分享数据
     */
    public void getShareData(String productId) {
        // Asks the product component for the share data of productId; the item under
        // key_channel_name is cast to OpportunityPojo, so a different stored type throws
        // ClassCastException, while a missing item posts null.
        CCHelper.create(CC.obtainBuilder(CCR.ProductComponent.NAME).setActionName("action_share_data").
                addParam("key_product_id", productId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataSingleObserver<CCResult>() {
                    @Override
                    protected void parseData(CCResult cc) {
                        OpportunityPojo pojo = (OpportunityPojo) cc.getDataItem("key_channel_name");
                        opportunityLiveData.postValue(pojo);
                    }
                });
    }

    /**
     * Each getter exposes its channel as read-only LiveData, so only this view model can post to
     * it.
     */
    public LiveData<String> getSeckillRemindLiveData() {
        return seckillRemindLiveData;
    }

    public LiveData<Boolean> getAuthStatusLiveData() {
        return authStatusLiveData;
    }

    public LiveData<OpportunityPojo> getChanceLiveData() {
        return chanceLiveData;
    }

    /**
     * Returns the avatar upload URL channel filled by uploadHeadImage.
     */
    public LiveData<String> getPictureLiveData() {
        return imageInfoSuccessLiveData;
    }

    /**
     * Backed by dutyListPojoLiveData, filled by getPowerCenterList.
     */
    public LiveData<PowerListPojo> getPowerCenterLiveData() {
        return dutyListPojoLiveData;
    }

    public LiveData<GameIndexPojo> getGameIndexLiveData() {
        return gameIndexLiveData;
    }

    public LiveData<GameIndexPojo> getMatchTeamLiveData() {
        return matchTeamLiveData;
    }

    public LiveData<GameIndexPojo> getJoinTeamLiveData() {
        return joinTeamLiveData;
    }

    public LiveData<String> getCreateTeamLiveData() {
        return createTeamLiveData;
    }

    public LiveData<GameIndexPojo> getTeamInfoLiveData() {
        return teamInfoLiveData;
    }

    public LiveData<Boolean> getMatchRivalLiveData() {
        return matchRivalLiveData;
    }

    public LiveData<Boolean> getMatchTeamMateLiveData() {
        return matchTeamMateLiveData;
    }

    public LiveData<Boolean> getExitRoomLiveData() {
        return exitRoomLiveData;
    }

    public LiveData<Boolean> getCancelTeamMateLiveData() {
        return cancelTeamMateLiveData;
    }

    /**
     * Backed by checkMatchLiveData, filled by getCheckMatchTeam.
     */
    public LiveData<GameIndexPojo> getCheckMatchLiveData() {
        return checkMatchLiveData;
    }

    public LiveData<CompetitionSitePojo> getCompetitionSiteLiveData() {
        return siteLiveData;
    }

    public LiveData<ShareDataPojo> getShareLiveData() {
        return shareLiveData;
    }

    public LiveData<String> getJoinGameLiveData() {
        return joinGameLiveData;
    }

    /**
     * Carries the result of getShareData(String); the no-argument getShareData feeds
     * getShareLiveData instead.
     */
    public LiveData<OpportunityPojo> getOpportunityLiveData() {
        return opportunityLiveData;
    }
}
