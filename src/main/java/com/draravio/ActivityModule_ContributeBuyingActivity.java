/*
 * Registers a Dagger subcomponent that injects BuyingActivity and binds that subcomponent's
 * builder into the activity injector-factory map under BuyingActivity's class key, so a
 * dispatching Android injector can look it up at runtime.
 */
package com.draravio;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeBuyingActivity.BuyingActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBuyingActivity {

  @Binds
  @IntoMap
  @ActivityKey(BuyingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      BuyingActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface BuyingActivitySubcomponent extends AndroidInjector<BuyingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BuyingActivity> {}
  }

  /**
   * The private constructor blocks instantiation; Dagger only reads the abstract binding
   * declarations.
   */
  private ActivityModule_ContributeBuyingActivity() {}
}
