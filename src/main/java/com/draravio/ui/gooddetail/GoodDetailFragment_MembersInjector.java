/*
 * Fills three fields of an existing GoodDetailFragment from providers held since construction.
 * injectMembers fetches one value per provider and routes each through a public static setter, in
 * the order mSp, viewModelFactory, appExecutors. The static setters can also be called directly
 * with values resolved elsewhere, and create is a static alternative to the constructor.
 */
package com.draravio.ui.gooddetail;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.draravio.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the public lateinit fields of GoodDetailFragment directly.
 */
public final class GoodDetailFragment_MembersInjector
    implements MembersInjector<GoodDetailFragment> {
  private final Provider<SharedPreferences> mSpProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public GoodDetailFragment_MembersInjector(Provider<SharedPreferences> mSpProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.mSpProvider = mSpProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<GoodDetailFragment> create(
      Provider<SharedPreferences> mSpProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new GoodDetailFragment_MembersInjector(
        mSpProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(GoodDetailFragment instance) {
    // Nothing is cached here, so injecting the same fragment again replaces all three fields. If a
    // provider throws, the fields set before it keep their new values and the later ones stay
    // unset.
    injectMSp(instance, mSpProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectMSp(GoodDetailFragment instance, SharedPreferences mSp) {
    instance.mSp = mSp;
  }

  public static void injectViewModelFactory(GoodDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppExecutors(GoodDetailFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
