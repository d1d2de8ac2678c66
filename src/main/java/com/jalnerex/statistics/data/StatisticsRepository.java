/*
 * Turns JSON parameter strings from other modules into server requests. Each send method returns
 * at once when StringUtil.isEmpty reports the string empty. Otherwise it parses the JSON with the
 * shared Gson into its parameter POJO, passes the POJO's fields to the matching
 * StatisticsApiService call, and subscribes on the io scheduler, so the request runs off the
 * caller's thread and its response is ignored. mApiService is set by field injection after the
 * constructor runs, so it must be in place before any send method is called.
 */
package com.jalnerex.statistics.data;

import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.DataService;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.common.data.pojo.statistics.AliTradeParamsPojo;
import com.jalnerex.common.data.pojo.statistics.SearchParamsPojo;
import com.jalnerex.common.data.pojo.statistics.SearchProductParamsPojo;
import com.jalnerex.common.data.pojo.statistics.TaoKouLingParamsPojo;
import com.orhanobut.logger.Logger;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class StatisticsRepository extends BaseRepository {
    /**
     * Filled by StatisticsRepository_MembersInjector, not by the constructor.
     */
    @Inject
    StatisticsApiService mApiService;

    @Inject
    public StatisticsRepository(DataService dataService) {
        super(dataService);
    }

    public void sendSearchMsg(String params) {
        if (StringUtil.isEmpty(params)) {
            return;
        }
        SearchParamsPojo pojo = GsonConverter.getGson().fromJson(params, SearchParamsPojo.class);
        mApiService.sendSearchMsg(pojo.getAction(), pojo.getSearch_type(), pojo.getKeyword_id(), pojo.getInfo_id())
                .subscribeOn(Schedulers.io()).subscribe();
        // Logs right after subscribing, so the line is written whether or not the request has
        // finished.
        Logger.t("StatisticsComponent").d("sendSearchMsg  ==> %s", params);
    }

    public void sendSearchProductMsg(String params) {
        if (StringUtil.isEmpty(params)) {
            return;
        }
        SearchProductParamsPojo pojo = GsonConverter.getGson().fromJson(params, SearchProductParamsPojo.class);
        // The argument order must match the interface signature; all seven parameters are Strings,
        // so a swap would still compile.
        mApiService.sendSearchProductMsg(pojo.getSearch_type(), pojo.getAdzone_id(), pojo.getKeyword_id(),
                pojo.getItem_iid(), pojo.getPosition(), pojo.getTitle(), pojo.getInfo_id())
                .subscribeOn(Schedulers.io()).subscribe();
        Logger.t("StatisticsComponent").d("sendSearchProductMsg  ==> %s", params);
    }

    public void sendTaoKouLingMsg(String params) {
        if (StringUtil.isEmpty(params)) {
            return;
        }
        TaoKouLingParamsPojo pojo = GsonConverter.getGson().fromJson(params, TaoKouLingParamsPojo.class);
        mApiService.sendTaoKouLingMsg(pojo.getAction(), pojo.getAdzone_id(), pojo.getInfo_id())
                .subscribeOn(Schedulers.io()).subscribe();
    }

    public void sendSidMsg(String params) {
        if (StringUtil.isEmpty(params)) {
            return;
        }
        AliTradeParamsPojo pojo = GsonConverter.getGson().fromJson(params, AliTradeParamsPojo.class);
        mApiService.sendSidMsg(pojo.getS_id(), pojo.getGio_id()).subscribeOn(Schedulers.io()).subscribe();
    }
}
