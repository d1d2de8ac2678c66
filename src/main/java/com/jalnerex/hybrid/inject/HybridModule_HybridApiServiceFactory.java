/*
 * Adapts HybridModule.hybridApiService to a Provider. The component makes one factory through
 * create. Each get takes a DataService from the supplied provider and calls the module method
 * through proxyHybridApiService. The factory caches nothing itself; one instance per component
 * comes from the DoubleCheck wrapper the component puts around it.
 */
package com.jalnerex.hybrid.inject;

import com.jalnerex.base.data.DataService;
import com.jalnerex.hybrid.data.HybridApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 如果在Module中使用@Provides的方法有为参数，那么就需要构建Module的Factory
 */
public final class HybridModule_HybridApiServiceFactory implements Factory<HybridApiService> {
    private final HybridModule module;

    //依赖组件
    private final Provider<DataService> dataServiceProvider;

    /**
     * 构造器：接受工厂需要的依赖项
     */
    public HybridModule_HybridApiServiceFactory(HybridModule module, Provider<DataService> dataServiceProvider) {
        this.module = module;
        this.dataServiceProvider = dataServiceProvider;
    }

    /**
     * 所有工厂都需要实现Provider的get方法
     */
    @Override
    public HybridApiService get() {
        return provideInstance(module, dataServiceProvider);
    }

    /**
     * 当从组件中创建对象时的获取参数方式
     */
    public static HybridApiService provideInstance(
            HybridModule module, Provider<DataService> dataServiceProvider) {
        // The DataService is fetched on each call, not at construction, so resolving it waits
        // until the first get.
        return proxyHybridApiService(module, dataServiceProvider.get());
    }

    /**
     * 对象创建
     */
    public static HybridModule_HybridApiServiceFactory create(
            HybridModule module,
            Provider<DataService> dataServiceProvider) {
        return new HybridModule_HybridApiServiceFactory(module, dataServiceProvider);
    }

    /**
     * 调用方法创建对象
     */
    public static HybridApiService proxyHybridApiService(
            HybridModule instance,
            DataService dataService) {
        // A null from the module method throws NullPointerException with this message rather than
        // returning null.
        return Preconditions.checkNotNull(instance.hybridApiService(dataService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
