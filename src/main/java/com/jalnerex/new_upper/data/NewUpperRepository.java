/*
 * Fetches one page of the list through the injected API service, always with the sale type "all",
 * and hands callers a Single that holds only the unwrapped data.
 */
package com.jalnerex.new_upper.data;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.DataService;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.new_upper.data.pojo.NewUpperPojo;

import io.reactivex.Single;

import javax.inject.Inject;

@ComponentScope
public class NewUpperRepository extends BaseRepository {

    @Inject
    NewUpperApiService mApiService;

    @Inject
    public NewUpperRepository(DataService dataService) {
        super(dataService);
    }

    public Single<NewUpperPojo> getNewUpperList(int page) {
        // singleOrError turns an Observable that completes with no item into an error, and
        // RxJava's map treats a null data field as an error too.
        return mApiService.getNewUpperList("all", page)
                .map(ResponseWrapper::getData)
                .singleOrError();
    }
}
