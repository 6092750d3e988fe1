/*
 * Declares a Dagger subcomponent for SearchResultsActivity and puts its builder into the activity
 * injector-factory map, keyed by SearchResultsActivity's class.
 */
package com.draravio;

import android.app.Activity;

import com.draravio.ui.SearchResultsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeSearchActivity.SearchResultsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSearchActivity {

  @Binds
  @IntoMap
  @ActivityKey(SearchResultsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SearchResultsActivitySubcomponent.Builder builder);

  /**
   * The nested Builder is what the map binding above hands out; a dispatcher calls it to build
   * this subcomponent and inject the activity.
   */
  @Subcomponent
  public interface SearchResultsActivitySubcomponent
      extends AndroidInjector<SearchResultsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchResultsActivity> {}
  }

  private ActivityModule_ContributeSearchActivity() {}
}
