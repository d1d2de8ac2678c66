/*
 * Component implementation that wires three providers in a fixed order: DataService from
 * AppComponent, then the API service, then the repository. Both public methods read the repository
 * from the same cached provider. As a result, collectionRepository and every injected
 * CollectionViewModel share one repository for the life of a component instance.
 */
package com.jalnerex.collection.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.data.DataService;
import com.jalnerex.collection.data.CollectionApiService;
import com.jalnerex.collection.data.CollectionRepository;
import com.jalnerex.collection.data.CollectionRepository_Factory;
import com.jalnerex.collection.viewmodel.CollectionViewModel;
import com.jalnerex.collection.viewmodel.CollectionViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCollectionComponent implements CollectionComponent {

  private Provider<CollectionApiService> collectionApiServiceProvider;

  private Provider<CollectionRepository> collectionRepositoryProvider;

  private AppComponentDataServiceProvider dataServiceProvider;

  private DaggerCollectionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: the API service factory needs dataServiceProvider, and the repository needs
   * both. Assigning them out of order would pass null providers to the factories.
   */
  private void initialize(final Builder builder) {
    this.dataServiceProvider = new AppComponentDataServiceProvider(builder.appComponent);
    // DoubleCheck caches the first result, so obtainNetService runs once per component.
    this.collectionApiServiceProvider = DoubleCheck.provider(CollectionModule_CollectionApiServiceFactory.create(builder.collectionModule, dataServiceProvider));
    // The repository is also cached, so every later get returns the same object.
    this.collectionRepositoryProvider = DoubleCheck.provider(CollectionRepository_Factory.create(dataServiceProvider, collectionApiServiceProvider));
  }

  @Override
  public CollectionRepository collectionRepository() {
    return collectionRepositoryProvider.get();
  }

  @Override
  public void inject(CollectionViewModel collectionViewModel) {
    injectCollectionViewModel(collectionViewModel);
  }

  private CollectionViewModel injectCollectionViewModel(CollectionViewModel instance) {
    // Sets the field through the MembersInjector's injectMRepository, using the cached repository.
    CollectionViewModel_MembersInjector.injectMRepository(instance, collectionRepositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private CollectionModule collectionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * CollectionModule is optional and defaults to a new instance. AppComponent is required, and
     * checkBuilderRequirement throws if it was never set.
     */
    public CollectionComponent build() {
      if (collectionModule == null) {
        this.collectionModule = new CollectionModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCollectionComponent(this);
    }

    public Builder collectionModule(CollectionModule collectionModule) {
      // Both setters reject null right away, so a null cannot reach build.
      this.collectionModule = Preconditions.checkNotNull(collectionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's dataService method to a Provider. It holds no cached value, so each
   * get calls the component method again.
   */
  private static class AppComponentDataServiceProvider implements Provider<DataService> {
    private final AppComponent appComponent;

    AppComponentDataServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataService get() {
      // A null from the app component throws here, with the message given.
      return Preconditions.checkNotNull(appComponent.dataService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
