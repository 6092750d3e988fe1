/*
 * Supplies MySuggestionProvider's MallDb from a provider. The provider's onCreate calls
 * AndroidInjection.inject, which runs before any query reaches it.
 */
package com.draravio.ui;

import com.draravio.db.MallDb;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the provider's db field directly, so it cannot be private.
 */
public final class MySuggestionProvider_MembersInjector
    implements MembersInjector<MySuggestionProvider> {
  private final Provider<MallDb> dbProvider;

  public MySuggestionProvider_MembersInjector(Provider<MallDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<MySuggestionProvider> create(Provider<MallDb> dbProvider) {
    return new MySuggestionProvider_MembersInjector(dbProvider);
  }

  @Override
  public void injectMembers(MySuggestionProvider instance) {
    // get() is called once per injection, so the field holds whatever instance the provider
    // returns at that moment.
    injectDb(instance, dbProvider.get());
  }

  public static void injectDb(MySuggestionProvider instance, MallDb db) {
    instance.db = db;
  }
}
