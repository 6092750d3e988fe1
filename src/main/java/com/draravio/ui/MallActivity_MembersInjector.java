/*
 * Fills MallActivity's injected fields from the providers it was created with. injectMembers first
 * sets the two fields inherited from BillingActivity, the fragment injector and the
 * SharedPreferences. It then sets the good fragment, the favourite fragment and the repository,
 * calling get() on each provider once per injection. The static inject methods set a single field
 * from a value the caller already has, without any provider.
 */
package com.draravio.ui;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.draravio.BillingActivity_MembersInjector;
import com.draravio.repository.GoodRepository;
import com.draravio.ui.good.FavoriteFragment;
import com.draravio.ui.good.GoodFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The BillingActivity fields are set through that class's static injectors, then MallActivity's
 * own fields are assigned directly, so they cannot be private.
 */
public final class MallActivity_MembersInjector implements MembersInjector<MallActivity> {
  /**
   * Supplies the fragment injector, which is stored on the instance through
   * BillingActivity_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  /**
   * Supplies the SharedPreferences that BillingActivity_MembersInjector.injectMSp stores.
   */
  private final Provider<SharedPreferences> mSpProvider;

  private final Provider<GoodFragment> goodFragmentProvider;

  private final Provider<FavoriteFragment> favoriteFragmentProvider;

  private final Provider<GoodRepository> repositoryProvider;

  public MallActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> mSpProvider,
      Provider<GoodFragment> goodFragmentProvider,
      Provider<FavoriteFragment> favoriteFragmentProvider,
      Provider<GoodRepository> repositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mSpProvider = mSpProvider;
    this.goodFragmentProvider = goodFragmentProvider;
    this.favoriteFragmentProvider = favoriteFragmentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A plain factory over the constructor; the providers are kept unresolved, so each injectMembers
   * call asks them again.
   */
  public static MembersInjector<MallActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> mSpProvider,
      Provider<GoodFragment> goodFragmentProvider,
      Provider<FavoriteFragment> favoriteFragmentProvider,
      Provider<GoodRepository> repositoryProvider) {
    return new MallActivity_MembersInjector(
        dispatchingAndroidInjectorProvider,
        mSpProvider,
        goodFragmentProvider,
        favoriteFragmentProvider,
        repositoryProvider);
  }

  @Override
  public void injectMembers(MallActivity instance) {
    // Superclass fields are set before MallActivity's own, so the object is filled in the order of
    // its class hierarchy.
    BillingActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    BillingActivity_MembersInjector.injectMSp(instance, mSpProvider.get());
    // Whether get() returns a new fragment or a shared one depends on how the provider is scoped,
    // not on this class.
    injectGoodFragment(instance, goodFragmentProvider.get());
    injectFavoriteFragment(instance, favoriteFragmentProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectGoodFragment(MallActivity instance, GoodFragment goodFragment) {
    instance.goodFragment = goodFragment;
  }

  public static void injectFavoriteFragment(
      MallActivity instance, FavoriteFragment favoriteFragment) {
    instance.favoriteFragment = favoriteFragment;
  }

  public static void injectRepository(MallActivity instance, GoodRepository repository) {
    instance.repository = repository;
  }
}
