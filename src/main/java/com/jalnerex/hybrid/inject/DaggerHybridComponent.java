/*
 * Builds the hybrid object graph by hand. The Builder collects a required AppComponent and an
 * optional HybridModule, and the constructor then runs initialize to chain the providers. The
 * DataService comes from the AppComponent, the HybridApiService is obtained from it through the
 * module factory, and the HybridRepository is built from both. The api-service and repository
 * providers are wrapped in DoubleCheck, so one component instance creates each of them once. It
 * then hands the same repository to hybridRepository() and to every inject call.
 */
package com.jalnerex.hybrid.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.data.DataService;
import com.jalnerex.hybrid.data.HybridApiService;
import com.jalnerex.hybrid.data.HybridRepository;
import com.jalnerex.hybrid.data.HybridRepository_Factory;
import com.jalnerex.hybrid.viewmodel.WebViewModel;
import com.jalnerex.hybrid.viewmodel.WebViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 构建组件成员
 *
 * 加上@Component注解之后会自动创建 DaggerHybridComponent类
 */
public final class DaggerHybridComponent implements HybridComponent {

    private Provider<HybridApiService> hybridApiServiceProvider;
    private Provider<HybridRepository> hybridRepositoryProvider;
    private DataServiceProvider dataServiceProvider;

    private DaggerHybridComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * 外部使用Builder方式就是去构建组件
     */
    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // This provider is not cached, so each get asks the AppComponent for its DataService
        // again.
        this.dataServiceProvider = new DataServiceProvider(builder.appComponent);
        // Order matters here: dataServiceProvider must already be assigned, or the factory would
        // capture null and fail on its first get.
        this.hybridApiServiceProvider =
                DoubleCheck.provider(HybridModule_HybridApiServiceFactory.create(builder.hybridModule, dataServiceProvider));
        // This needs hybridApiServiceProvider set just above. DoubleCheck makes the first get
        // build the repository and later gets return that same instance.
        this.hybridRepositoryProvider =
                DoubleCheck.provider(
                        HybridRepository_Factory.create(dataServiceProvider, hybridApiServiceProvider));
    }

    @Override
    public HybridRepository hybridRepository() {
        return hybridRepositoryProvider.get();
    }

    @Override
    public void inject(WebViewModel webViewModel) {
        injectWebViewModel(webViewModel);
    }

    private WebViewModel injectWebViewModel(WebViewModel instance) {
        // Sets the WebViewModel's repository field. Because the provider is memoized, every view
        // model injected by this component shares one repository.
        WebViewModel_MembersInjector.injectMRepository(instance, hybridRepositoryProvider.get());
        return instance;
    }

    private static class DataServiceProvider implements Provider<DataService> {
        private final AppComponent appComponent;

        DataServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DataService get() {
            // If the AppComponent returns null, this fails at once with a NullPointerException
            // carrying this message instead of passing null down the chain.
            return Preconditions.checkNotNull(
                    appComponent.dataService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * 构建者模式
     */
    public static final class Builder {
        //其实也是个Module
        private HybridModule hybridModule;
        //注意，这里其实是个组件
        private AppComponent appComponent;

        private Builder() {
        }

        public HybridComponent build() {
            // The module is optional and is defaulted when the caller never set one.
            if (hybridModule == null) {
                this.hybridModule = new HybridModule();
            }
            // The AppComponent is mandatory, and build throws IllegalStateException if
            // appComponent(...) was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerHybridComponent(this);
        }

        public Builder hybridModule(HybridModule hybridModule) {
            // A null argument is rejected here rather than falling back to the default module.
            this.hybridModule = Preconditions.checkNotNull(hybridModule);
            return this;
        }

        //添加组件成员appComponent
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
