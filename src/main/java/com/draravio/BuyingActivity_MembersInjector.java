/*
 * Injects a BuyingActivity by setting the same two fields that BillingActivity's injector sets:
 * the fragment injector dispatcher and the SharedPreferences. It keeps its own providers but
 * writes through BillingActivity_MembersInjector's static setters, so both activities share one
 * assignment path.
 */
package com.draravio;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuyingActivity_MembersInjector implements MembersInjector<BuyingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<SharedPreferences> mSpProvider;

  public BuyingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> mSpProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mSpProvider = mSpProvider;
  }

  public static MembersInjector<BuyingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> mSpProvider) {
    return new BuyingActivity_MembersInjector(dispatchingAndroidInjectorProvider, mSpProvider);
  }

  @Override
  public void injectMembers(BuyingActivity instance) {
    // A BuyingActivity can be passed to the BillingActivity setters because it is a
    // BillingActivity subtype; fields declared only in BuyingActivity are not set here.
    BillingActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    BillingActivity_MembersInjector.injectMSp(instance, mSpProvider.get());
  }
}
