/*
 * Declares the Retrofit call that fetches the activities list as a POST to a query-string path
 * relative to the base URL.
 */
package com.jalnerex.activities.data;

import com.jalnerex.activities.data.pojo.ActivitiesPojo;
import com.jalnerex.base.data.gson.entry.ResponseListWrapper;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface ActivitiesApiService {
    @POST("?g=api&m=me&a=get_activity")
    Observable<ResponseListWrapper<ActivitiesPojo>> getActivitiesList();
}
