/*
 * Sets the repository field of a ProductDetailViewModel from a Provider. The constructor, or
 * create(), keeps the provider; injectMembers asks it for a repository on each call and passes
 * that to injectMRepository. injectMRepository writes the package-private mRepository field
 * directly, so this class has to share the view model's package.
 */
package com.jalnerex.pruduct.viewmodel;

import com.jalnerex.pruduct.data.ProductRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailViewModel_MembersInjector
        implements MembersInjector<ProductDetailViewModel> {
    private final Provider<ProductRepository> mRepositoryProvider;

    public ProductDetailViewModel_MembersInjector(
            Provider<ProductRepository> mRepositoryProvider) {
        this.mRepositoryProvider = mRepositoryProvider;
    }

    public static MembersInjector<ProductDetailViewModel> create(
            Provider<ProductRepository> mRepositoryProvider) {
        return new ProductDetailViewModel_MembersInjector(mRepositoryProvider);
    }

    @Override
    public void injectMembers(ProductDetailViewModel instance) {
        injectMRepository(instance, mRepositoryProvider.get());
    }

    public static void injectMRepository(
            ProductDetailViewModel instance, ProductRepository mRepository) {
        instance.mRepository = mRepository;
    }
}
