/*
 * Declares the share component: it depends on AppComponent, uses ShareModule and is scoped by
 * ComponentScope. It exposes the repository to components that depend on it and fills the
 * repository into both share view models.
 */
package com.jalnerex.share.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.share.data.ShareRepository;
import com.jalnerex.share.viewmodel.ShareTaskViewModel;
import com.jalnerex.share.viewmodel.ShareViewModel;

import dagger.Component;

@ComponentScope
@Component(
        dependencies = AppComponent.class,
        modules = ShareModule.class
)
public interface ShareComponent {

    //将这些provide ShareRepository export出去给依赖ShareComponent的component使用
    ShareRepository shareRepository();

    void inject(ShareViewModel shareViewModel);

    void inject(ShareTaskViewModel shareTaskViewModel);

}
