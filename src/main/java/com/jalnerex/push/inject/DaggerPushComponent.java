/*
 * Dagger component implementation that builds the push feature's object graph on top of an
 * AppComponent. Builder.build requires an AppComponent and creates a default PushModule if none
 * was set, then initialize wires the providers in dependency order. DataServiceProvider fetches
 * the DataService from AppComponent on each get. The PushApiService and PushRepository providers
 * are wrapped in DoubleCheck, so each is created once per component instance and then shared. That
 * shared repository is what pushRepository returns and what inject assigns to a PushViewModel.
 */
package com.jalnerex.push.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.data.DataService;
import com.jalnerex.push.data.PushApiService;
import com.jalnerex.push.data.PushRepository;
import com.jalnerex.push.data.PushRepository_Factory;
import com.jalnerex.push.viewmodel.PushViewModel;
import com.jalnerex.push.viewmodel.PushViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPushComponent implements PushComponent {

	private DataServiceProvider dataServiceProvider;

	private Provider<PushApiService> getPushApiServiceProvider;

	private Provider<PushRepository> pushRepositoryProvider;

	private DaggerPushComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	private void initialize(final Builder builder) {
		// Must be created first because both providers below read the DataService through it.
		this.dataServiceProvider = new DataServiceProvider(builder.appComponent);
		// DoubleCheck caches the first result, which gives PushModule's @ComponentScope method one
		// PushApiService per component.
		this.getPushApiServiceProvider = DoubleCheck
				.provider(PushModule_GetPushApiServiceFactory.create(builder.pushModule, dataServiceProvider));
		// The repository factory gets both the DataService and the cached PushApiService, so every
		// caller of this component sees one PushRepository.
		this.pushRepositoryProvider = DoubleCheck
				.provider(PushRepository_Factory.create(dataServiceProvider, getPushApiServiceProvider));
	}

	@Override
	public PushRepository pushRepository() {
		return pushRepositoryProvider.get();
	}

	@Override
	public void inject(PushViewModel pushViewModel) {
		injectPushViewModel(pushViewModel);
	}

	private PushViewModel injectPushViewModel(PushViewModel instance) {
		// Assigns the scoped repository to the view model's mRepository member; repeated
		// injections reuse the same instance.
		PushViewModel_MembersInjector.injectMRepository(instance, pushRepositoryProvider.get());
		return instance;
	}

	private static class DataServiceProvider implements Provider<DataService> {
		private final AppComponent appComponent;

		DataServiceProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public DataService get() {
			// An AppComponent that returns null fails here with a NullPointerException carrying
			// this message, not later inside the repository.
			return Preconditions.checkNotNull(appComponent.dataService(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	public static final class Builder {
		private PushModule pushModule;

		private AppComponent appComponent;

		private Builder() {
		}

		public PushComponent build() {
			// PushModule has no required state, so a fresh one is used when the caller supplies
			// none.
			if (pushModule == null) {
				this.pushModule = new PushModule();
			}
			// Fails with an exception if appComponent(...) was never called, because
			// DataServiceProvider needs it.
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerPushComponent(this);
		}

		public Builder pushModule(PushModule pushModule) {
			// Null modules are rejected right away instead of being silently replaced by the
			// default.
			this.pushModule = Preconditions.checkNotNull(pushModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
