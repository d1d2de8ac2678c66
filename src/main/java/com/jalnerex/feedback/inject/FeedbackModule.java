/*
 * Supplies the feedback network API by asking the DataService for a service of that interface
 * type; the result is kept once per component instance.
 */
package com.jalnerex.feedback.inject;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.data.DataService;
import com.jalnerex.feedback.data.FeedbackApiService;

import dagger.Provides;

@dagger.Module
public class FeedbackModule {

    @Provides
    @ComponentScope
    FeedbackApiService feedbackApiService(DataService dataService) {
        return dataService.obtainNetService(FeedbackApiService.class);
    }
}
