/*
 * Dagger component declaring the rank repository accessor and field injection for the four rank
 * view models, with AppComponent as its dependency and RankModule as its module.
 */
package com.jalnerex.rank.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.rank.data.RankRepository;
import com.jalnerex.rank.viewmodel.RankListViewModel;
import com.jalnerex.rank.viewmodel.RankViewModel;
import com.jalnerex.rank.viewmodel.SecondRankListViewModel;
import com.jalnerex.rank.viewmodel.SecondRankViewModel;

import dagger.Component;

@ComponentScope
@Component(dependencies = {AppComponent.class}, modules = {RankModule.class})
public interface RankComponent {
    RankRepository rankRepository();

    void inject(RankViewModel viewModel);

    void inject(RankListViewModel viewModel);

    void inject(SecondRankViewModel viewModel);

    void inject(SecondRankListViewModel viewModel);
}
