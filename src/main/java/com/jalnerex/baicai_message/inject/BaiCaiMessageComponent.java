/*
 * Dagger component for the message feature, drawing shared dependencies from AppComponent and the
 * API service from BaiCaiMessageModule. It exposes the repository and fills the injectable fields
 * of a BaiCaiMessageViewModel.
 */
package com.jalnerex.baicai_message.inject;

import com.jalnerex.baicai_message.data.BaiCaiMessageRepository;
import com.jalnerex.baicai_message.viewmodel.BaiCaiMessageViewModel;
import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.scpoe.ComponentScope;

import dagger.Component;

@ComponentScope
@Component(modules = {BaiCaiMessageModule.class},
        dependencies = {AppComponent.class})
public interface BaiCaiMessageComponent {
    BaiCaiMessageRepository baiCaiMessageRepository();
    void inject(BaiCaiMessageViewModel baiCaiMessageViewModel);
}
