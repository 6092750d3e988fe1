/*
 * Produces GoodFragment instances ready for use. get() forwards the stored providers to the static
 * provideInstance, which builds the fragment and fills its fields through
 * GoodFragment_MembersInjector's static setters. create builds the factory itself from providers.
 * newGoodFragment returns a bare fragment whose appExecutors and viewModelFactory are still unset.
 */
package com.draravio.ui.good;

import androidx.lifecycle.ViewModelProvider;

import com.draravio.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a GoodFragment through its @Inject constructor and then injects its fields. Each get() call
 * constructs a new instance.
 */
public final class GoodFragment_Factory implements Factory<GoodFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GoodFragment_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public GoodFragment get() {
    return provideInstance(appExecutorsProvider, viewModelFactoryProvider);
  }

  public static GoodFragment provideInstance(Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Construction comes first so the setters have a target, and appExecutors is assigned before
    // viewModelFactory. An exception from either provider ends the method before the fragment is
    // returned.
    GoodFragment instance = new GoodFragment();
    GoodFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    GoodFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static GoodFragment_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GoodFragment_Factory(appExecutorsProvider, viewModelFactoryProvider);
  }

  /**
   * Only constructs; the caller injects the fields.
   */
  public static GoodFragment newGoodFragment() {
    return new GoodFragment();
  }
}
