package com.draravio.ui.gooddetail;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * This registers the GoodDetailFragment subcomponent builder in the injector factory map, keyed by
 * fragment class.
 */
@dagger.Module(subcomponents = GoodDetailActivityModule_ContributeGoodDetailFragment.GoodDetailFragmentSubcomponent.class)
public abstract class GoodDetailActivityModule_ContributeGoodDetailFragment {
  /**
   * Never instantiated. The module only declares bindings.
   */
  private GoodDetailActivityModule_ContributeGoodDetailFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(GoodDetailFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GoodDetailFragmentSubcomponent.Builder builder);

  /**
   * Each injected GoodDetailFragment gets its own subcomponent built from this builder.
   */
  @Subcomponent
  public interface GoodDetailFragmentSubcomponent extends AndroidInjector<GoodDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GoodDetailFragment> {}
  }
}
