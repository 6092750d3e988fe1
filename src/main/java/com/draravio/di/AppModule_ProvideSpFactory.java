/*
 * Dagger factory for SharedPreferences. get fetches the Application from appProvider and calls
 * AppModule.provideSp with it. The static create and helper methods expose the same logic to a
 * component. No instance is stored here, so each get calls provideSp again.
 */
package com.draravio.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSpFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideSpFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, appProvider);
  }

  public static SharedPreferences provideInstance(AppModule module,
      Provider<Application> appProvider) {
    return proxyProvideSp(module, appProvider.get());
  }

  public static AppModule_ProvideSpFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideSpFactory(module, appProvider);
  }

  public static SharedPreferences proxyProvideSp(AppModule instance, Application app) {
    // A null result from provideSp is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSp(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
