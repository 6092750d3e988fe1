/*
 * Builds GoodRepository instances for Dagger from four providers. get() asks each provider for a
 * value and passes the values to a new repository in the order executors, database, DAO, service.
 * create wraps the providers in a factory, and newGoodRepository constructs a repository directly
 * from ready values.
 */
package com.draravio.repository;

import com.draravio.AppExecutors;
import com.draravio.api.MallService;
import com.draravio.db.GoodDao;
import com.draravio.db.MallDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodRepository_Factory implements Factory<GoodRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<MallDb> dbProvider;

  private final Provider<GoodDao> goodDaoProvider;

  private final Provider<MallService> mallServiceProvider;

  public GoodRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<MallDb> dbProvider, Provider<GoodDao> goodDaoProvider,
      Provider<MallService> mallServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.dbProvider = dbProvider;
    this.goodDaoProvider = goodDaoProvider;
    this.mallServiceProvider = mallServiceProvider;
  }

  /**
   * Nothing is cached here. Every call builds a new repository and calls get() on all four
   * providers again.
   */
  @Override
  public GoodRepository get() {
    return provideInstance(appExecutorsProvider, dbProvider, goodDaoProvider, mallServiceProvider);
  }

  public static GoodRepository provideInstance(Provider<AppExecutors> appExecutorsProvider,
      Provider<MallDb> dbProvider, Provider<GoodDao> goodDaoProvider,
      Provider<MallService> mallServiceProvider) {
    // The providers are read left to right, so the executors provider is called first and the
    // service provider last.
    return new GoodRepository(appExecutorsProvider.get(), dbProvider.get(), goodDaoProvider.get(), mallServiceProvider.get());
  }

  public static GoodRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<MallDb> dbProvider, Provider<GoodDao> goodDaoProvider,
      Provider<MallService> mallServiceProvider) {
    return new GoodRepository_Factory(appExecutorsProvider, dbProvider, goodDaoProvider, mallServiceProvider);
  }

  public static GoodRepository newGoodRepository(AppExecutors appExecutors, MallDb db,
      GoodDao goodDao, MallService mallService) {
    return new GoodRepository(appExecutors, db, goodDao, mallService);
  }
}
