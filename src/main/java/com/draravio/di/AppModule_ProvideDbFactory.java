/*
 * Dagger factory for MallDb. Each get pulls the Application from appProvider and passes it to
 * AppModule.provideDb. The static create and helper methods let a component reach the same logic
 * with or without a factory instance. This class does no caching itself, so every get calls
 * provideDb again.
 */
package com.draravio.di;

import android.app.Application;

import com.draravio.db.MallDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDbFactory implements Factory<MallDb> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideDbFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public MallDb get() {
    return provideInstance(module, appProvider);
  }

  public static MallDb provideInstance(AppModule module, Provider<Application> appProvider) {
    return proxyProvideDb(module, appProvider.get());
  }

  public static AppModule_ProvideDbFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideDbFactory(module, appProvider);
  }

  public static MallDb proxyProvideDb(AppModule instance, Application app) {
    // checkNotNull throws NullPointerException with this message if provideDb returns null.
    return Preconditions.checkNotNull(instance.provideDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
