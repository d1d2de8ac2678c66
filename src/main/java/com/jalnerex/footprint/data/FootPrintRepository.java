/*
 * Fetches and deletes footprints through the API service and keeps a SharedPreferences cache of
 * viewed record ids with timestamps. setCacheFootprint appends entries to a JSON list stored under
 * one key. getFootPrintList sends that JSON as the goods field and clears it only after a
 * successful response, so a failed request keeps the entries for the next call. Responses arrive
 * as day groups and are flattened into one list, with the date set only on each group's first
 * item.
 */
package com.jalnerex.footprint.data;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.DataService;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.data.gson.entry.ResponseListWrapper;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.footprint.data.pojo.FootPrintItemPojo;
import com.jalnerex.footprint.data.pojo.FootPrintParamsPojo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class FootPrintRepository extends BaseRepository {

    private static final String KEY_CACHE_FOOT_PRINT = "key_cache_foot_print";
    @Inject
    FootPrintApiService mApiService;

    @Inject
    public FootPrintRepository(DataService dataService) {
        super(dataService);
    }


    /**
     * Sends the locally cached footprints with the request. The cache is cleared once the request
     * has succeeded.
     */
    public Single<List<FootPrintItemPojo.ItemsBean>> getFootPrintList(){
        String cacheFootPrints = getCacheFootPrint();
        // singleOrError fails if the observable completes empty or emits more than one response.
        return mApiService.getFootPrintList(2, cacheFootPrints).map(this::formFootPrintList).singleOrError()
                .doOnSuccess(list -> clearCacheFootPrint());
    }

    public Single<Boolean> delFootPrintList(List<String> ids, int type){
        // Joins ids with commas, so ["a","b","c"] becomes "a,b,c"; a null or empty list sends an
        // empty string.
        StringBuilder sb = new StringBuilder();
        if (ids != null && !ids.isEmpty()){
            for (String id : ids){
                if (sb.length() > 0){
                    sb.append(",");
                }
                sb.append(id);
            }
        }
        return mApiService.delFootPrintItems(2, sb.toString(), type)
                .map(result -> 1 == result.getStatus()).singleOrError();
    }

    /**
     * Flattens the groups and skips null groups and empty item lists. For example, [{D1: a, b},
     * {D2: c}] becomes [a (date D1), b, c (date D2)]. A missing or empty response gives an empty
     * list.
     */
    private List<FootPrintItemPojo.ItemsBean> formFootPrintList(ResponseListWrapper<FootPrintItemPojo> response){
        List<FootPrintItemPojo.ItemsBean> result = new ArrayList<>();
        List<FootPrintItemPojo> listData = getListData(response);
        if (listData == null || listData.isEmpty()){
            return result;
        }
        for (FootPrintItemPojo footPrintItemPojo : listData){
            if (footPrintItemPojo == null){
                continue;
            }
            List<FootPrintItemPojo.ItemsBean> items = footPrintItemPojo.getItems();
            if (items == null || items.isEmpty()){
                continue;
            }
            for (int i=0; i<items.size(); i++){
                FootPrintItemPojo.ItemsBean item = items.get(i);
                if (i == 0){
                    item.setDate(footPrintItemPojo.getDate());
                }
                result.add(item);
            }
        }
        return result;
    }
    public void clearCacheFootPrint(){
        SPCacheHelper.getGlobaSP(AppUtil.getApp()).remove(KEY_CACHE_FOOT_PRINT);
    }

    private String getCacheFootPrint(){
        return SPCacheHelper.getGlobaSP(AppUtil.getApp()).getString(KEY_CACHE_FOOT_PRINT, "");
    }

    /**
     * Reads the whole cached JSON, appends one entry stamped in seconds, and writes it back. The
     * same id is appended again on each call.
     */
    public void setCacheFootprint(String recordId){
        FootPrintParamsPojo result = new FootPrintParamsPojo();
        String cacheFootPrint = getCacheFootPrint();
        if (!StringUtil.isEmpty(cacheFootPrint)){
            result = GsonConverter.getGson().fromJson(cacheFootPrint, FootPrintParamsPojo.class);
        }
        // The cached JSON may have no data list, so one is created before appending.
        if (result.getData() == null){
            result.setData(new ArrayList<>());
        }
        FootPrintParamsPojo.DataBean dataBean = new FootPrintParamsPojo.DataBean();
        dataBean.setId(recordId);
        dataBean.setTime(System.currentTimeMillis()/1000);
        result.getData().add(dataBean);
        SPCacheHelper.getGlobaSP(AppUtil.getApp()).put(KEY_CACHE_FOOT_PRINT, GsonConverter.getGson().toJson(result));
    }
}
