/*
 * Wraps StatisticsModule.statisticsApiService as a Dagger Factory. get pulls a DataService from
 * the provider and calls the module method through proxyStatisticsApiService. It caches nothing
 * itself; DaggerStatisticsComponent wraps it in DoubleCheck to keep a single scoped instance.
 */
package com.jalnerex.statistics.inject;

import com.jalnerex.base.data.DataService;
import com.jalnerex.statistics.data.StatisticsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatisticsModule_StatisticsApiServiceFactory implements Factory<StatisticsApiService> {
    private final StatisticsModule module;

    private final Provider<DataService> dataServiceProvider;

    public StatisticsModule_StatisticsApiServiceFactory(StatisticsModule module, Provider<DataService> dataServiceProvider) {
        this.module = module;
        this.dataServiceProvider = dataServiceProvider;
    }

    @Override
    public StatisticsApiService get() {
        return provideInstance(module, dataServiceProvider);
    }

    public static StatisticsApiService provideInstance(StatisticsModule module, Provider<DataService> dataServiceProvider) {
        return proxyStatisticsApiService(module, dataServiceProvider.get());
    }

    public static StatisticsModule_StatisticsApiServiceFactory create(StatisticsModule module, Provider<DataService> dataServiceProvider) {
        return new StatisticsModule_StatisticsApiServiceFactory(module, dataServiceProvider);
    }

    public static StatisticsApiService proxyStatisticsApiService(StatisticsModule instance, DataService dataService) {
        // A null from the module method becomes a NullPointerException with this message, since
        // the method is not marked @Nullable.
        return Preconditions.checkNotNull(instance.statisticsApiService(dataService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
