/*
 * Implements the inject StatisticsComponent, the Dagger graph that yields StatisticsRepository
 * instances. Builder collects the required AppComponent and an optional StatisticsModule, creates
 * a default module when none was given, and fails when the AppComponent is missing. initialize
 * wires a DataService provider that reads from the AppComponent and wraps the module's api service
 * factory in DoubleCheck, so the component creates one StatisticsApiService and reuses it.
 * statisticsRepository builds a new repository on each call and then injects that shared service
 * into it.
 */
package com.jalnerex.statistics.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.data.DataService;
import com.jalnerex.statistics.data.StatisticsApiService;
import com.jalnerex.statistics.data.StatisticsRepository;
import com.jalnerex.statistics.data.StatisticsRepository_Factory;
import com.jalnerex.statistics.data.StatisticsRepository_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStatisticsComponent implements StatisticsComponent {
    private AppComponent appComponent;

    private Provider<StatisticsApiService> statisticsApiServiceProvider;

    /**
     * Used only by the api service factory; statisticsRepository calls appComponent.dataService
     * directly.
     */
    private AppComponentDataServiceProvider dataServiceProvider;

    private DaggerStatisticsComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.dataServiceProvider = new AppComponentDataServiceProvider(builder.appComponent);
        // DoubleCheck keeps the first result, which gives the ComponentScope on the @Provides
        // method its effect; without it every repository would get its own service.
        this.statisticsApiServiceProvider = DoubleCheck.provider(StatisticsModule_StatisticsApiServiceFactory.create(builder.statisticsModule, dataServiceProvider));
    }

    @Override
    public StatisticsRepository statisticsRepository() {
        return injectStatisticsRepository(StatisticsRepository_Factory.newStatisticsRepository(Preconditions.checkNotNull(appComponent.dataService(), "Cannot return null from a non-@Nullable component method")));
    }

    private StatisticsRepository injectStatisticsRepository(StatisticsRepository instance) {
        StatisticsRepository_MembersInjector.injectMApiService(instance, statisticsApiServiceProvider.get());
        return instance;
    }

    public static final class Builder {
        private StatisticsModule statisticsModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public StatisticsComponent build() {
            if (statisticsModule == null) {
                this.statisticsModule = new StatisticsModule();
            }
            // Throws IllegalStateException when appComponent was never set.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerStatisticsComponent(this);
        }

        public Builder statisticsModule(StatisticsModule statisticsModule) {
            this.statisticsModule = Preconditions.checkNotNull(statisticsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Asks the AppComponent for the DataService again on every get and turns a null result into a
     * NullPointerException.
     */
    private static class AppComponentDataServiceProvider implements Provider<DataService> {
        private final AppComponent appComponent;

        AppComponentDataServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DataService get() {
            return Preconditions.checkNotNull(appComponent.dataService(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
