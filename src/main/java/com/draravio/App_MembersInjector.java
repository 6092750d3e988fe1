/*
 * Fills App's two injector fields: the activity dispatcher and the content-provider dispatcher. A
 * provider for each is held from construction. injectMembers pulls one instance from each provider
 * and writes it through the static setters, which other code can also call to set a single field.
 */
package com.draravio;

import android.app.Activity;
import android.content.ContentProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider) {
    return new App_MembersInjector(
        dispatchingAndroidInjectorProvider, contentProviderInjectorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Every call to injectMembers calls get() on both providers again, so whether the same
    // dispatcher is returned each time depends on how the provider is scoped.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectContentProviderInjector(instance, contentProviderInjectorProvider.get());
  }

  /**
   * Assigns the field directly, so App's field must not be private for this same-package code to
   * compile.
   */
  public static void injectDispatchingAndroidInjector(
      App instance, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectContentProviderInjector(
      App instance, DispatchingAndroidInjector<ContentProvider> contentProviderInjector) {
    instance.contentProviderInjector = contentProviderInjector;
  }
}
