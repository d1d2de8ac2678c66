/*
 * Turns the two API Observables into Singles. Feedback tips keep the status, message and data in a
 * FeedBackTipsPojo, while the read-message response goes through the inherited getData.
 */
package com.jalnerex.message_center.data;

import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.DataService;
import com.jalnerex.message_center.data.pojo.FeedBackTipsPojo;

import io.reactivex.Single;

import javax.inject.Inject;

public class MessageCenterRepository extends BaseRepository {

    @Inject
    MessageCenterApiService mApiService;

    @Inject
    public MessageCenterRepository(DataService dataService) {
        super(dataService);
    }

    public Single<FeedBackTipsPojo> getFeedBackMsgTips() {
        // singleOrError fails with NoSuchElementException if the Observable completes empty, and
        // with IllegalArgumentException if it emits more than once.
        return mApiService.getFeedBackMsgTips()
                .map(responseWrapper -> new FeedBackTipsPojo(responseWrapper.getStatus(), responseWrapper.getMsg(), responseWrapper.getData()))
                .singleOrError();
    }

    public Single<String> postReadMessage() {
        return mApiService.postReadMessage()
                .map(this::getData)
                .singleOrError();
    }
}
