/*
 * Creates GoodViewModel instances. get() passes both providers to the static provideInstance,
 * which resolves a GoodRepository and a MallDb and hands them to the constructor in that order.
 * create builds the factory from providers, and newGoodViewModel takes dependencies that are
 * already resolved.
 */
package com.draravio.ui.good;

import com.draravio.db.MallDb;
import com.draravio.repository.GoodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a GoodViewModel from its two providers. Each get() call constructs a new view model.
 */
public final class GoodViewModel_Factory implements Factory<GoodViewModel> {
  private final Provider<GoodRepository> repositoryProvider;

  private final Provider<MallDb> mallDbProvider;

  public GoodViewModel_Factory(Provider<GoodRepository> repositoryProvider,
      Provider<MallDb> mallDbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mallDbProvider = mallDbProvider;
  }

  @Override
  public GoodViewModel get() {
    return provideInstance(repositoryProvider, mallDbProvider);
  }

  public static GoodViewModel provideInstance(Provider<GoodRepository> repositoryProvider,
      Provider<MallDb> mallDbProvider) {
    // repositoryProvider is resolved before mallDbProvider; if either throws, no view model is
    // created.
    return new GoodViewModel(repositoryProvider.get(), mallDbProvider.get());
  }

  public static GoodViewModel_Factory create(Provider<GoodRepository> repositoryProvider,
      Provider<MallDb> mallDbProvider) {
    return new GoodViewModel_Factory(repositoryProvider, mallDbProvider);
  }

  public static GoodViewModel newGoodViewModel(GoodRepository repository, MallDb mallDb) {
    return new GoodViewModel(repository, mallDb);
  }
}
