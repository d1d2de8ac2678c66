/*
 * Declares the feedback-message component. It takes shared services from AppComponent, adds
 * FeedbackMessageModule, exposes the repository, and fills the repository field of both feedback
 * view models.
 */
package com.jalnerex.feedback_message.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.feedback_message.data.FeedbackMessageRepository;
import com.jalnerex.feedback_message.viewmodel.FeedbackDetailViewModel;
import com.jalnerex.feedback_message.viewmodel.FeedbcakMessageViewModel;

import dagger.Component;

@ComponentScope
@Component(dependencies = AppComponent.class,modules = FeedbackMessageModule.class)
public interface FeedbackMessageComponent {
    FeedbackMessageRepository fedbackMessageRepository();

    void inject(FeedbcakMessageViewModel mViewModel);

    void inject(FeedbackDetailViewModel mViewModel);
}
