/*
 * Fills StatisticsRepository's package-visible mApiService field after construction. The instance
 * method takes the service from its provider, while the static injectMApiService lets callers pass
 * a service directly.
 */
package com.jalnerex.statistics.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsRepository_MembersInjector implements MembersInjector<StatisticsRepository> {
    private final Provider<StatisticsApiService> mApiServiceProvider;

    public StatisticsRepository_MembersInjector(Provider<StatisticsApiService> mApiServiceProvider) {
        this.mApiServiceProvider = mApiServiceProvider;
    }

    public static MembersInjector<StatisticsRepository> create(Provider<StatisticsApiService> mApiServiceProvider) {
        return new StatisticsRepository_MembersInjector(mApiServiceProvider);
    }

    @Override
    public void injectMembers(StatisticsRepository instance) {
        injectMApiService(instance, mApiServiceProvider.get());
    }

    public static void injectMApiService(StatisticsRepository instance, StatisticsApiService mApiService) {
        // Writes the field directly, which works only because this class is in the repository's
        // package.
        instance.mApiService = mApiService;
    }
}
