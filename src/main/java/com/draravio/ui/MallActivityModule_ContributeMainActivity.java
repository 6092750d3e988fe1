/*
 * Dagger module that declares a subcomponent for MallActivity and binds that subcomponent's
 * builder into the activity injector map. AndroidInjection can then build one subcomponent for
 * each MallActivity it injects, with the two fragment builder modules inside it.
 */
package com.draravio.ui;

import android.app.Activity;

import com.draravio.di.FragmentBuildersModule_ContributeFavoriteFragment;
import com.draravio.di.FragmentBuildersModule_ContributeRepoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MallActivityModule_ContributeMainActivity.MallActivitySubcomponent.class)
public abstract class MallActivityModule_ContributeMainActivity {

  /**
   * Registers the builder under the MallActivity key in the activity dispatching injector's map.
   */
  @Binds
  @IntoMap
  @ActivityKey(MallActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MallActivitySubcomponent.Builder builder);

  /**
   * The fragment modules make GoodFragment and FavoriteFragment injectable under this activity.
   */
  @Subcomponent(modules = {
      FragmentBuildersModule_ContributeRepoFragment.class,
      FragmentBuildersModule_ContributeFavoriteFragment.class
  })
  public interface MallActivitySubcomponent extends AndroidInjector<MallActivity> {
    // Through AndroidInjector.Builder, the activity being injected is seeded into the builder
    // before build.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MallActivity> {}
  }

  /**
   * The class is never instantiated; Dagger uses only its annotations and abstract binding.
   */
  private MallActivityModule_ContributeMainActivity() {}
}
