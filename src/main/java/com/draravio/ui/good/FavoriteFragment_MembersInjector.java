/*
 * Injects a FavoriteFragment that already exists. injectMembers takes one value from each stored
 * provider and passes it to the matching public static setter. FavoriteFragment_Factory calls
 * those same setters after constructing a fragment itself, so both paths assign the same two
 * fields in the same order.
 */
package com.draravio.ui.good;

import androidx.lifecycle.ViewModelProvider;

import com.draravio.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the public lateinit fields of FavoriteFragment directly.
 */
public final class FavoriteFragment_MembersInjector implements MembersInjector<FavoriteFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FavoriteFragment_MembersInjector(Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FavoriteFragment> create(Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FavoriteFragment_MembersInjector(appExecutorsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavoriteFragment instance) {
    // Values are fetched at call time, so injecting the same fragment twice overwrites both fields
    // with whatever the providers return then.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppExecutors(FavoriteFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectViewModelFactory(FavoriteFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
