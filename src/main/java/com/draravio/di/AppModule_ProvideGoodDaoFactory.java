/*
 * Dagger factory for GoodDao. get asks dbProvider for a MallDb and hands it to
 * AppModule.provideGoodDao, so building a DAO first resolves the database binding. The static
 * create and helpers expose the same path. Nothing is cached here; each get resolves the database
 * and calls provideGoodDao again.
 */
package com.draravio.di;

import com.draravio.db.GoodDao;
import com.draravio.db.MallDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGoodDaoFactory implements Factory<GoodDao> {
  private final AppModule module;

  private final Provider<MallDb> dbProvider;

  public AppModule_ProvideGoodDaoFactory(AppModule module, Provider<MallDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GoodDao get() {
    return provideInstance(module, dbProvider);
  }

  public static GoodDao provideInstance(AppModule module, Provider<MallDb> dbProvider) {
    return proxyProvideGoodDao(module, dbProvider.get());
  }

  public static AppModule_ProvideGoodDaoFactory create(AppModule module,
      Provider<MallDb> dbProvider) {
    return new AppModule_ProvideGoodDaoFactory(module, dbProvider);
  }

  public static GoodDao proxyProvideGoodDao(AppModule instance, MallDb db) {
    // A null DAO from provideGoodDao becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideGoodDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
