/*
 * Supplies AlibcRepository to the dependency graph. Each get() takes a DataService from the
 * provider and constructs a new repository, so a single shared instance only happens when this
 * factory is wrapped, as DaggerAlibcComponent does with DoubleCheck.
 */
package com.jalnerex.alibctrade.data;

import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlibcRepository_Factory implements Factory<AlibcRepository> {
  private final Provider<DataService> dataServiceProvider;

  public AlibcRepository_Factory(Provider<DataService> dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public AlibcRepository get() {
    return provideInstance(dataServiceProvider);
  }

  public static AlibcRepository provideInstance(Provider<DataService> dataServiceProvider) {
    return new AlibcRepository(dataServiceProvider.get());
  }

  public static AlibcRepository_Factory create(Provider<DataService> dataServiceProvider) {
    return new AlibcRepository_Factory(dataServiceProvider);
  }

  public static AlibcRepository newAlibcRepository(DataService dataService) {
    return new AlibcRepository(dataService);
  }
}
