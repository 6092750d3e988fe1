/*
 * Dagger module that makes FavoriteFragment injectable through dagger.android. It puts the
 * FavoriteFragmentSubcomponent builder into the injector-factory map, keyed by the
 * FavoriteFragment class. When a FavoriteFragment asks to be injected, that builder is looked up
 * and a subcomponent is built for it.
 */
package com.draravio.di;

import androidx.fragment.app.Fragment;

import com.draravio.ui.good.FavoriteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeFavoriteFragment.FavoriteFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeFavoriteFragment {
  /**
   * The private constructor means the module is never instantiated; only its abstract binding is
   * used.
   */
  private FragmentBuildersModule_ContributeFavoriteFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FavoriteFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FavoriteFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent injects one FavoriteFragment's members; its Builder is what the map binding
   * supplies.
   */
  @Subcomponent
  public interface FavoriteFragmentSubcomponent extends AndroidInjector<FavoriteFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavoriteFragment> {}
  }
}
