package com.jalnerex.baicai_message.viewmodel;

import com.jalnerex.baicai_message.data.BaiCaiMessageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaiCaiMessageViewModel_MembersInjector implements MembersInjector<BaiCaiMessageViewModel> {
  private final Provider<BaiCaiMessageRepository> mRepositoryProvider;

  public BaiCaiMessageViewModel_MembersInjector(Provider<BaiCaiMessageRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<BaiCaiMessageViewModel> create(Provider<BaiCaiMessageRepository> mRepositoryProvider) {
    return new BaiCaiMessageViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(BaiCaiMessageViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(BaiCaiMessageViewModel instance,
      BaiCaiMessageRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
