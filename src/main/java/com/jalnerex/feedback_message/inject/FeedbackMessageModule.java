/*
 * Supplies the feedback API service by asking the DataService for a network-service instance of
 * FeedbackMessageApiService, kept once per component scope.
 */
package com.jalnerex.feedback_message.inject;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.data.DataService;
import com.jalnerex.feedback_message.data.FeedbackMessageApiService;

import dagger.Provides;

@dagger.Module
public class FeedbackMessageModule {
    @Provides
    @ComponentScope
    FeedbackMessageApiService feedbackMessageApiService(DataService dataService){
        return dataService.obtainNetService(FeedbackMessageApiService.class);
    }
}
