/*
 * Turns a provider of the view-model map into GithubViewModelFactory instances. get() resolves the
 * map through provideInstance and passes it to the constructor, and newGithubViewModelFactory
 * takes a map directly.
 */
package com.draravio.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds a GithubViewModelFactory from the provider of the view-model map. The component wraps
 * this in DoubleCheck, so get() runs once there.
 */
public final class GithubViewModelFactory_Factory implements Factory<GithubViewModelFactory> {
  /**
   * The map's values are providers, so the factory built here gets a way to create each view model
   * class rather than ready-made view models.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public GithubViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public GithubViewModelFactory get() {
    return provideInstance(creatorsProvider);
  }

  public static GithubViewModelFactory provideInstance(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    // The map is resolved at the moment the factory is built, once per call.
    return new GithubViewModelFactory(creatorsProvider.get());
  }

  public static GithubViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new GithubViewModelFactory_Factory(creatorsProvider);
  }

  public static GithubViewModelFactory newGithubViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new GithubViewModelFactory(creators);
  }
}
