/*
 * Fills the two fields of a GoodFragment built elsewhere. injectMembers reads each provider once
 * and passes the value to a public static setter. GoodFragment_Factory calls the same setters
 * directly, so both paths assign the same fields in the same order.
 */
package com.draravio.ui.good;

import androidx.lifecycle.ViewModelProvider;

import com.draravio.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the public lateinit fields of GoodFragment directly.
 */
public final class GoodFragment_MembersInjector implements MembersInjector<GoodFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GoodFragment_MembersInjector(Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GoodFragment> create(Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GoodFragment_MembersInjector(appExecutorsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GoodFragment instance) {
    // Whether two fragments share one AppExecutors depends on how these providers are scoped, not
    // on this class, since each call simply asks them again.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppExecutors(GoodFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectViewModelFactory(GoodFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
