/*
 * Creates GoodDetailViewModel objects. get() forwards the two stored providers to the static
 * provideInstance, which resolves them and calls the view model's constructor.
 * newGoodDetailViewModel does the same with values already in hand, and create builds the factory
 * from providers.
 */
package com.draravio.ui.gooddetail;

import com.draravio.db.MallDb;
import com.draravio.repository.GoodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a GoodDetailViewModel from its two providers. Each get() call constructs a new view model.
 */
public final class GoodDetailViewModel_Factory implements Factory<GoodDetailViewModel> {
  private final Provider<GoodRepository> repositoryProvider;

  private final Provider<MallDb> mallDbProvider;

  public GoodDetailViewModel_Factory(Provider<GoodRepository> repositoryProvider,
      Provider<MallDb> mallDbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mallDbProvider = mallDbProvider;
  }

  @Override
  public GoodDetailViewModel get() {
    return provideInstance(repositoryProvider, mallDbProvider);
  }

  public static GoodDetailViewModel provideInstance(Provider<GoodRepository> repositoryProvider,
      Provider<MallDb> mallDbProvider) {
    // The repository is resolved before the database, matching the constructor's parameter order.
    // An exception from either provider means no view model is built.
    return new GoodDetailViewModel(repositoryProvider.get(), mallDbProvider.get());
  }

  public static GoodDetailViewModel_Factory create(Provider<GoodRepository> repositoryProvider,
      Provider<MallDb> mallDbProvider) {
    return new GoodDetailViewModel_Factory(repositoryProvider, mallDbProvider);
  }

  public static GoodDetailViewModel newGoodDetailViewModel(GoodRepository repository, MallDb mallDb) {
    return new GoodDetailViewModel(repository, mallDb);
  }
}
