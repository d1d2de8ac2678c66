/*
 * Supplies the message-center API service by asking the DataService to create an implementation of
 * MessageCenterApiService. ComponentScope allows only one such service per component.
 */
package com.jalnerex.message_center.inject;

import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.data.DataService;
import com.jalnerex.message_center.data.MessageCenterApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageCenterModule {

    @ComponentScope
    @Provides
    MessageCenterApiService messageCenterApiService(DataService dataService){
        return dataService.obtainNetService(MessageCenterApiService.class);
    }

}
