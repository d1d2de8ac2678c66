/*
 * Submits feedback by adding device and app-version details to the user's input and adapting the
 * service's Observable into a Single.
 */
package com.jalnerex.feedback.data;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.DataService;
import com.jalnerex.feedback.BuildConfig;

import io.reactivex.Single;

import javax.inject.Inject;

@ComponentScope
public class FeedbackRepository extends BaseRepository {
    @Inject
    FeedbackApiService mApiService;

    @Inject
    public FeedbackRepository(DataService mDs) {
        super(mDs);
    }

    /**
     * 提交反馈
     *
     * @param goodsIids 所要找货 (资源id)
     */
    public Single<String> submitFeedBack(String feedbackType, String contactorName,
                                         String contactorPhone, String feedbackContent,
                                         String goodsIids) {
        // For example, BRAND "brandA", MODEL "m1" and RELEASE "9" give the fixed prefix followed
        // by "brandA m1 Version_9".
        String deviceInfo = "安卓"
                + android.os.Build.BRAND + " " + android.os.Build.MODEL
                + " Version_" + android.os.Build.VERSION.RELEASE;
        // mApiService is field-injected and must be set before this call. singleOrError turns an
        // empty stream into a NoSuchElementException and more than one reply into an
        // IllegalArgumentException.
        return mApiService.submitFeedBack(feedbackType, deviceInfo, BuildConfig.VERSION_NAME,
                contactorName, contactorPhone, feedbackContent, goodsIids)
                .map(this::getData)
                .singleOrError();
    }

}
