/*
 * Dagger module that gives GoodDetailActivity its own subcomponent and puts that subcomponent's
 * builder into the activity injector map, keyed by the activity class.
 */
package com.draravio.ui.gooddetail;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GoodDetailActivityModule_ContributeDetailActivity.GoodDetailActivitySubcomponent.class)
public abstract class GoodDetailActivityModule_ContributeDetailActivity {

  /**
   * Registers the builder under the GoodDetailActivity key in the activity dispatching injector's
   * map.
   */
  @Binds
  @IntoMap
  @ActivityKey(GoodDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      GoodDetailActivitySubcomponent.Builder builder);

  /**
   * The subcomponent lists no modules, so everything it injects comes from its parent component's
   * bindings.
   */
  @Subcomponent
  public interface GoodDetailActivitySubcomponent extends AndroidInjector<GoodDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GoodDetailActivity> {}
  }

  private GoodDetailActivityModule_ContributeDetailActivity() {}
}
