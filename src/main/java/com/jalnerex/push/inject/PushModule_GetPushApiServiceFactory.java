/*
 * Dagger factory that makes PushModule.getPushApiService available as a Provider. Calling get
 * pulls a DataService from the supplied provider, calls the module method through
 * proxyGetPushApiService, and rejects a null result. The factory itself creates a new result on
 * every get. One-per-component caching comes only from the DoubleCheck wrapper that
 * DaggerPushComponent puts around it.
 */
package com.jalnerex.push.inject;

import com.jalnerex.base.data.DataService;
import com.jalnerex.push.data.PushApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PushModule_GetPushApiServiceFactory implements Factory<PushApiService> {
	private final PushModule module;

	private final Provider<DataService> dataServiceProvider;

	public PushModule_GetPushApiServiceFactory(PushModule module, Provider<DataService> dataServiceProvider) {
		this.module = module;
		this.dataServiceProvider = dataServiceProvider;
	}

	@Override
	public PushApiService get() {
		return provideInstance(module, dataServiceProvider);
	}

	public static PushApiService provideInstance(PushModule module, Provider<DataService> dataServiceProvider) {
		// The DataService is requested on each call rather than held, so it always reflects what
		// the provider currently returns.
		return proxyGetPushApiService(module, dataServiceProvider.get());
	}

	public static PushModule_GetPushApiServiceFactory create(PushModule module,
			Provider<DataService> dataServiceProvider) {
		return new PushModule_GetPushApiServiceFactory(module, dataServiceProvider);
	}

	public static PushApiService proxyGetPushApiService(PushModule instance, DataService dataService) {
		// A null PushApiService from the module fails here with a NullPointerException and this
		// message.
		return Preconditions.checkNotNull(instance.getPushApiService(dataService),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
