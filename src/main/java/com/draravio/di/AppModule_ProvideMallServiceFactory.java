/*
 * Dagger factory for MallService. get obtains an OkHttpClient from clientProvider and passes it to
 * AppModule.provideMallService, so the service is built on whatever client that binding supplies.
 * The static helpers give components the same path without an instance. The factory keeps no
 * result; each get resolves a client and builds again through the module.
 */
package com.draravio.di;

import com.draravio.api.MallService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideMallServiceFactory implements Factory<MallService> {
  private final AppModule module;

  private final Provider<OkHttpClient> clientProvider;

  public AppModule_ProvideMallServiceFactory(AppModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public MallService get() {
    return provideInstance(module, clientProvider);
  }

  public static MallService provideInstance(AppModule module,
      Provider<OkHttpClient> clientProvider) {
    return proxyProvideMallService(module, clientProvider.get());
  }

  public static AppModule_ProvideMallServiceFactory create(AppModule module,
      Provider<OkHttpClient> clientProvider) {
    return new AppModule_ProvideMallServiceFactory(module, clientProvider);
  }

  public static MallService proxyProvideMallService(AppModule instance, OkHttpClient client) {
    // provideMallService must not return null; otherwise checkNotNull throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideMallService(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
