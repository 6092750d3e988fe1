/*
 * Dagger module that makes GoodFragment injectable through dagger.android. It binds the
 * GoodFragmentSubcomponent builder into the injector-factory map, keyed by the GoodFragment class.
 * Injecting a GoodFragment looks up this builder and creates a subcomponent for that fragment.
 */
package com.draravio.di;

import androidx.fragment.app.Fragment;

import com.draravio.ui.good.GoodFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeRepoFragment.GoodFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRepoFragment {
  private FragmentBuildersModule_ContributeRepoFragment() {}

  /**
   * The map key is GoodFragment.class, so this factory is chosen only for GoodFragment instances.
   */
  @Binds
  @IntoMap
  @FragmentKey(GoodFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GoodFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent injects one GoodFragment; its abstract Builder serves as the factory bound
   * above.
   */
  @Subcomponent
  public interface GoodFragmentSubcomponent extends AndroidInjector<GoodFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GoodFragment> {}
  }
}
