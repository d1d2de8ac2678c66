/*
 * Wraps the feedback API calls as Single results for the module's screens. Each call maps the HTTP
 * response to plain data and then demands exactly one emission. The API service is set by field
 * injection after construction, so the methods need a fully injected instance.
 */
package com.jalnerex.feedback_message.data;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.DataService;
import com.jalnerex.base.data.gson.entry.ResponseListWrapper;
import com.jalnerex.feedback_message.data.pojo.FeedBackMessagePojo;
import com.jalnerex.feedback_message.data.pojo.FeedbackDetailsPojo;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class FeedbackMessageRepository extends BaseRepository {

    /**
     * This stays null until member injection runs after the constructor.
     */
    @Inject
    FeedbackMessageApiService mApiService;

    @Inject
    public FeedbackMessageRepository(DataService dataService) {
        super(dataService);
    }

    public Single<List<FeedBackMessagePojo>> getFeedList() {
        // The list is unwrapped by the inherited getListData helper; singleOrError fails if the
        // call emits nothing or more than once.
        return mApiService.getFeedList()
                .map(response -> getListData(response))
                .singleOrError();
    }

    public Single<List<FeedbackDetailsPojo>> getFeedDetails(String fid) {
        // Unlike getFeedList, this takes the wrapper's data directly, without the base helper.
        return mApiService.getFeedDetails(fid)
                .map(ResponseListWrapper::getData)
                .singleOrError();
    }

    public Single<Boolean> addFeedback(String type, String content) {
        return mApiService.addFeedback(type, content)
                .map(response -> response.getStatus() == 1)
                .singleOrError();
    }
}
