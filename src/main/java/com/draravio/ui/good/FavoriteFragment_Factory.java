/*
 * Creates FavoriteFragment instances with both fields filled. get() hands the stored providers to
 * the static provideInstance, which constructs the fragment and then calls
 * FavoriteFragment_MembersInjector's static setters. The factory and the injector therefore assign
 * the same fields in the same way. create wraps two providers in a factory, while
 * newFavoriteFragment skips injection entirely.
 */
package com.draravio.ui.good;

import androidx.lifecycle.ViewModelProvider;

import com.draravio.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FavoriteFragment through its @Inject constructor and then injects its fields. Each get() call
 * constructs a new instance.
 */
public final class FavoriteFragment_Factory implements Factory<FavoriteFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FavoriteFragment_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public FavoriteFragment get() {
    return provideInstance(appExecutorsProvider, viewModelFactoryProvider);
  }

  public static FavoriteFragment provideInstance(Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The fragment is built before any provider is asked, and appExecutors is set before
    // viewModelFactory. If either provider's get() throws, no instance is returned.
    FavoriteFragment instance = new FavoriteFragment();
    FavoriteFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    FavoriteFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static FavoriteFragment_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FavoriteFragment_Factory(appExecutorsProvider, viewModelFactoryProvider);
  }

  /**
   * Only constructs; the caller injects the fields.
   */
  public static FavoriteFragment newFavoriteFragment() {
    return new FavoriteFragment();
  }
}
