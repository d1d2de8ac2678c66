/*
 * Builds a StatisticsRepository for Dagger in two steps: construct it with the DataService from
 * one provider, then set mApiService through the members injector with the service from the other.
 * get and provideInstance follow that order. newStatisticsRepository only constructs, leaving
 * mApiService unset until the caller injects it, as DaggerStatisticsComponent does.
 */
package com.jalnerex.statistics.data;

import com.jalnerex.base.data.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsRepository_Factory implements Factory<StatisticsRepository> {
    private final Provider<DataService> dataServiceProvider;

    private final Provider<StatisticsApiService> mApiServiceProvider;

    public StatisticsRepository_Factory(Provider<DataService> dataServiceProvider, Provider<StatisticsApiService> mApiServiceProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.mApiServiceProvider = mApiServiceProvider;

    }

    @Override
    public StatisticsRepository get() {
        return provideInstance(dataServiceProvider, mApiServiceProvider);
    }

    public static StatisticsRepository provideInstance(Provider<DataService> dataServiceProvider, Provider<StatisticsApiService> mApiServiceProvider) {
        // Each call creates a new instance; this class caches nothing.
        StatisticsRepository instance = new StatisticsRepository(dataServiceProvider.get());
        StatisticsRepository_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
        return instance;
    }

    public static StatisticsRepository_Factory create(Provider<DataService> dataServiceProvider, Provider<StatisticsApiService> mApiServiceProvider) {
        return new StatisticsRepository_Factory(dataServiceProvider, mApiServiceProvider);
    }

    public static StatisticsRepository newStatisticsRepository(DataService dataService) {
        return new StatisticsRepository(dataService);
    }
}
