package com.draravio;

import dagger.internal.Factory;

/**
 * AppExecutors has a no-argument @Inject constructor, so one stateless factory instance serves
 * every caller. Each get() builds a new AppExecutors; the component scopes it with DoubleCheck.
 */
public final class AppExecutors_Factory implements Factory<AppExecutors> {
  private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

  @Override
  public AppExecutors get() {
    return provideInstance();
  }

  public static AppExecutors provideInstance() {
    return new AppExecutors();
  }

  public static AppExecutors_Factory create() {
    return INSTANCE;
  }

  public static AppExecutors newAppExecutors() {
    return new AppExecutors();
  }
}
