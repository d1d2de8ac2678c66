/*
 * Implements AlibcComponent by building its providers once, in initialize, from a Builder that
 * must hold an AppComponent. DataService is fetched from AppComponent on demand. The repository
 * provider is wrapped in DoubleCheck, so alibcRepository() and every inject call share one
 * AlibcRepository per component instance. Injecting a view model writes that repository into its
 * field through AlibcTradeViewModel_MembersInjector.
 */
package com.jalnerex.alibctrade.inject;

import com.jalnerex.alibctrade.data.AlibcRepository;
import com.jalnerex.alibctrade.data.AlibcRepository_Factory;
import com.jalnerex.alibctrade.viewmodel.AlibcTradeViewModel;
import com.jalnerex.alibctrade.viewmodel.AlibcTradeViewModel_MembersInjector;
import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.data.DataService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAlibcComponent implements AlibcComponent {
  private AppComponentDataServiceProvider dataServiceProvider;

  private Provider<AlibcRepository> alibcRepositoryProvider;

  private DaggerAlibcComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.dataServiceProvider = new AppComponentDataServiceProvider(builder.appComponent);
    // DoubleCheck builds the repository on the first get() and returns that same object
    // afterwards, even across threads. Without it, each get() would build a new repository and a
    // new API service.
    this.alibcRepositoryProvider = DoubleCheck.provider(AlibcRepository_Factory.create(dataServiceProvider));
  }

  @Override
  public AlibcRepository alibcRepository() {
    return alibcRepositoryProvider.get();
  }

  @Override
  public void inject(AlibcTradeViewModel alibcTradeModel) {
    injectAlibcTradeViewModel(alibcTradeModel);
  }

  private AlibcTradeViewModel injectAlibcTradeViewModel(AlibcTradeViewModel instance) {
    AlibcTradeViewModel_MembersInjector.injectMRepository(instance, alibcRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public AlibcComponent build() {
      // AppComponent is the one required dependency. build fails immediately when it is missing,
      // rather than creating a component whose DataService lookups would dereference null.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlibcComponent(this);
    }

    @Deprecated
    public Builder alibcModule(AlibcModule alibcModule) {
      Preconditions.checkNotNull(alibcModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentDataServiceProvider implements Provider<DataService> {
    private final AppComponent appComponent;

    AppComponentDataServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataService get() {
      // Runs on every get(), so a null DataService from AppComponent is rejected at each lookup,
      // not only the first.
      return Preconditions.checkNotNull(appComponent.dataService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
