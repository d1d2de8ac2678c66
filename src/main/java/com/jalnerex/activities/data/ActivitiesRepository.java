/*
 * Fetches the activities list through the injected ActivitiesApiService and turns the wrapped
 * response into a plain list with BaseRepository's getListData. The api service is injected into
 * the field after construction, so getActivitiesList must not run before that injection.
 */
package com.jalnerex.activities.data;

import com.jalnerex.activities.data.pojo.ActivitiesPojo;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.DataService;
import com.jalnerex.base.data.gson.entry.ResponseListWrapper;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class ActivitiesRepository extends BaseRepository{
    @Inject
    ActivitiesApiService mApiService;

    @Inject
    public ActivitiesRepository(DataService dataService){
        super(dataService);
    }

    public Single<List<ActivitiesPojo>> getActivitiesList() {
        // singleOrError turns the stream into a Single: it must emit exactly one response, and
        // zero or several responses become an error.
        return mApiService.getActivitiesList()
                .map(new Function<ResponseListWrapper<ActivitiesPojo>, List<ActivitiesPojo>>() {
                    @Override
                    public List<ActivitiesPojo> apply(ResponseListWrapper<ActivitiesPojo> itemResponseWrapper) throws Exception {
                        return getListData(itemResponseWrapper);
                    }
                }).singleOrError();
    }
}
