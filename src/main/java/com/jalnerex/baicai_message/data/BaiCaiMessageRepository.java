/*
 * Turns the message API calls into single-result streams. Each request's Observable is mapped to
 * its unwrapped data and then converted to a Single.
 */
package com.jalnerex.baicai_message.data;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.DataService;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.common.data.pojo.PushObjectPojo;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ComponentScope
public class BaiCaiMessageRepository extends BaseRepository {

    @Inject
    BaiCaiMessageApiService mApiService;

    @Inject
    public BaiCaiMessageRepository(DataService dataService) {
        super(dataService);
    }

    public Single<String> checkMessageExpire(String pushMessageId){
        // getData is inherited from BaseRepository. singleOrError makes the Single fail if the
        // Observable completes with no item or emits more than one.
        return mApiService.checkMessageExpire(pushMessageId)
                .map(stringResponseWrapper -> getData(stringResponseWrapper))
                .singleOrError();
    }

    public Single<PushObjectPojo> getPushMessageList(int page, String last_id) {
        return mApiService.getPushMessageList(page, last_id)
                .map(new Function<ResponseWrapper<PushObjectPojo>, PushObjectPojo>() {

                    @Override
                    public PushObjectPojo apply(ResponseWrapper<PushObjectPojo> pushObjectPojoResponseWrapper) throws Exception {
                        // Unlike checkMessageExpire, this reads the wrapper's data directly
                        // instead of going through getData.
                        return pushObjectPojoResponseWrapper.getData();
                    }

                })
                .singleOrError();
    }

}
