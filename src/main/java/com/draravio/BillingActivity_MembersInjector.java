/*
 * Injects BillingActivity's fragment injector dispatcher and its SharedPreferences field. The
 * constructor stores a provider for each. injectMembers takes one value from each provider and
 * assigns it through the public static setters. BuyingActivity_MembersInjector reuses these
 * setters, so both activity types set the fields the same way.
 */
package com.draravio;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BillingActivity_MembersInjector implements MembersInjector<BillingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<SharedPreferences> mSpProvider;

  public BillingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> mSpProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mSpProvider = mSpProvider;
  }

  public static MembersInjector<BillingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> mSpProvider) {
    return new BillingActivity_MembersInjector(dispatchingAndroidInjectorProvider, mSpProvider);
  }

  @Override
  public void injectMembers(BillingActivity instance) {
    // The dispatcher is set before the preferences, but neither setter reads the other field, so
    // this order does not change the result.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectMSp(instance, mSpProvider.get());
  }

  public static void injectDispatchingAndroidInjector(
      BillingActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * A null from the provider is stored as is; this setter makes no check.
   */
  public static void injectMSp(BillingActivity instance, SharedPreferences mSp) {
    instance.mSp = mSp;
  }
}
