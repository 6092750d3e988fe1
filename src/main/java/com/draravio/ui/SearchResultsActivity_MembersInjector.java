/*
 * Fills the injected fields of a SearchResultsActivity from three providers. injectMembers takes
 * one value from each provider and assigns it. BillingActivity_MembersInjector's static methods
 * handle the two fields shared with BillingActivity, and only db is set here. The static create
 * method and the public constructor give the same injector, and injectDb sets the field from a
 * value already in hand.
 */
package com.draravio.ui;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.draravio.BillingActivity_MembersInjector;
import com.draravio.db.MallDb;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the BillingActivity fields through that class's static injectors, then the database.
 */
public final class SearchResultsActivity_MembersInjector
    implements MembersInjector<SearchResultsActivity> {
  /**
   * Holds the fragment injector handed to BillingActivity; its get() runs once for every
   * injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<SharedPreferences> mSpProvider;

  private final Provider<MallDb> dbProvider;

  public SearchResultsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> mSpProvider,
      Provider<MallDb> dbProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mSpProvider = mSpProvider;
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<SearchResultsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> mSpProvider,
      Provider<MallDb> dbProvider) {
    return new SearchResultsActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, mSpProvider, dbProvider);
  }

  @Override
  public void injectMembers(SearchResultsActivity instance) {
    // Superclass fields are set before this class's own field. Each provider's get() runs once per
    // injection, so whether two activities share an instance depends on the providers passed in.
    BillingActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    BillingActivity_MembersInjector.injectMSp(instance, mSpProvider.get());
    injectDb(instance, dbProvider.get());
  }

  public static void injectDb(SearchResultsActivity instance, MallDb db) {
    instance.db = db;
  }
}
