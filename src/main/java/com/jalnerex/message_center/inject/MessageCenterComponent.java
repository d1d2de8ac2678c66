/*
 * Declares the message-center component, scoped by ComponentScope, which gets its DataService from
 * AppComponent. It can inject a MessageCenterViewModel or return a new repository.
 */
package com.jalnerex.message_center.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.message_center.data.MessageCenterRepository;
import com.jalnerex.message_center.viewmodel.MessageCenterViewModel;

import dagger.Component;

@ComponentScope
@Component(dependencies = AppComponent.class,modules = MessageCenterModule.class)
public interface MessageCenterComponent {
    void inject(MessageCenterViewModel mMessageCenterViewModel);
    MessageCenterRepository messageCenterRepository();
}
