/*
 * Declares the feedback injection component: it takes shared services from AppComponent, adds
 * FeedbackModule, exposes the repository and fills a FeedbackViewModel's injected field.
 */
package com.jalnerex.feedback.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.feedback.data.FeedbackRepository;
import com.jalnerex.feedback.viewmodel.FeedbackViewModel;

import dagger.Component;

@ComponentScope
@Component(
  modules = {FeedbackModule.class},
  dependencies = {AppComponent.class}
)
public interface FeedbackComponent {
  FeedbackRepository feedBackRepository();

  void inject(FeedbackViewModel feedbackViewModel);

}
