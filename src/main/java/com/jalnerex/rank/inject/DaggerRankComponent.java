/*
 * Supplies the rank repository and injects it into four view model types. The Builder needs an
 * AppComponent and defaults the RankModule; build passes both to initialize. initialize chains the
 * providers in order, because each one takes the one before it. The DataService comes from the
 * AppComponent on every call, while the API service and repository are wrapped in DoubleCheck, so
 * each inject method hands out one shared repository per component.
 */
package com.jalnerex.rank.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.data.DataService;
import com.jalnerex.rank.data.RankApiService;
import com.jalnerex.rank.data.RankRepository;
import com.jalnerex.rank.data.RankRepository_Factory;
import com.jalnerex.rank.viewmodel.RankListViewModel;
import com.jalnerex.rank.viewmodel.RankListViewModel_MembersInjector;
import com.jalnerex.rank.viewmodel.RankViewModel;
import com.jalnerex.rank.viewmodel.RankViewModel_MembersInjector;
import com.jalnerex.rank.viewmodel.SecondRankListViewModel;
import com.jalnerex.rank.viewmodel.SecondRankListViewModel_MembersInjector;
import com.jalnerex.rank.viewmodel.SecondRankViewModel;
import com.jalnerex.rank.viewmodel.SecondRankViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRankComponent implements RankComponent {
  /**
   * Not cached: each get calls appComponent.dataService() again.
   */
  private DataServiceProvider dataServiceProvider;

  private Provider<RankApiService> rankApiServiceProvider;

  private Provider<RankRepository> rankRepositoryProvider;

  private DaggerRankComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.dataServiceProvider = new DataServiceProvider(builder.appComponent);
    // DoubleCheck memoizes, so obtainNetService runs at most once per component, on first use.
    this.rankApiServiceProvider = DoubleCheck.provider(RankModule_RankApiServiceFactory.create(builder.rankModule, dataServiceProvider));
    // Needs rankApiServiceProvider already set, which is why it comes after the line above.
    this.rankRepositoryProvider = DoubleCheck.provider(RankRepository_Factory.create(dataServiceProvider, rankApiServiceProvider));
  }

  @Override
  public RankRepository rankRepository() {
    // Returns the same repository instance on every call to this component.
    return rankRepositoryProvider.get();
  }

  @Override
  public void inject(RankViewModel viewModel) {
    injectRankViewModel(viewModel);
  }

  @Override
  public void inject(RankListViewModel viewModel) {
    injectRankListViewModel(viewModel);
  }

  @Override
  public void inject(SecondRankViewModel viewModel) {
    injectSecondRankViewModel(viewModel);
  }

  @Override
  public void inject(SecondRankListViewModel viewModel) {
    injectSecondRankListViewModel(viewModel);
  }

  private RankViewModel injectRankViewModel(RankViewModel instance) {
    // Writes the repository into the view model's field; the caller keeps ownership of the view
    // model.
    RankViewModel_MembersInjector.injectMRepository(instance, rankRepositoryProvider.get());
    return instance;
  }

  private RankListViewModel injectRankListViewModel(RankListViewModel instance) {
    RankListViewModel_MembersInjector.injectMRepository(instance, rankRepositoryProvider.get());
    return instance;
  }

  private SecondRankViewModel injectSecondRankViewModel(SecondRankViewModel instance) {
    SecondRankViewModel_MembersInjector.injectMRepository(instance, rankRepositoryProvider.get());
    return instance;
  }

  private SecondRankListViewModel injectSecondRankListViewModel(SecondRankListViewModel instance) {
    SecondRankListViewModel_MembersInjector.injectMRepository(instance, rankRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private RankModule rankModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public RankComponent build() {
      // An unset module is replaced by a new RankModule, which has no state.
      if (rankModule == null) {
        this.rankModule = new RankModule();
      }
      // Throws IllegalStateException if appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRankComponent(this);
    }

    public Builder rankModule(RankModule rankModule) {
      // A null argument fails here with NullPointerException rather than at build time.
      this.rankModule = Preconditions.checkNotNull(rankModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class DataServiceProvider implements Provider<DataService> {
    private final AppComponent appComponent;

    DataServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataService get() {
      // A null from appComponent.dataService() throws NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.dataService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
