/*
 * Wires the app's object graph for Dagger. It builds one shared set of long-lived objects
 * (preferences, executors, database, DAO, HTTP client, service, repository and view-model factory)
 * and injects them into the application, four activities, one content provider and three fragment
 * types. Callers get a Builder from builder(), set the Application, then call build(), which runs
 * initialize() to create every provider before any injection. inject(App) hands the app two
 * class-keyed dispatching injectors, which later turn each activity or provider instance into its
 * own subcomponent and inject its fields. Nested subcomponents read this component's providers
 * directly, so injected preferences, executors, database, repository and view-model factory are
 * the same cached objects everywhere.
 */
package com.draravio.di;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.draravio.ActivityModule_ContributeBuyingActivity;
import com.draravio.ActivityModule_ContributeMySuggestionProvider;
import com.draravio.ActivityModule_ContributeSearchActivity;
import com.draravio.App;
import com.draravio.AppExecutors;
import com.draravio.AppExecutors_Factory;
import com.draravio.App_MembersInjector;
import com.draravio.BillingActivity_MembersInjector;
import com.draravio.BuyingActivity;
import com.draravio.api.MallService;
import com.draravio.db.GoodDao;
import com.draravio.db.MallDb;
import com.draravio.repository.GoodRepository;
import com.draravio.repository.GoodRepository_Factory;
import com.draravio.ui.MallActivity;
import com.draravio.ui.MallActivityModule_ContributeMainActivity;
import com.draravio.ui.MallActivity_MembersInjector;
import com.draravio.ui.MySuggestionProvider;
import com.draravio.ui.MySuggestionProvider_MembersInjector;
import com.draravio.ui.SearchResultsActivity;
import com.draravio.ui.SearchResultsActivity_MembersInjector;
import com.draravio.ui.good.FavoriteFragment;
import com.draravio.ui.good.FavoriteFragment_Factory;
import com.draravio.ui.good.FavoriteFragment_MembersInjector;
import com.draravio.ui.good.GoodFragment;
import com.draravio.ui.good.GoodFragment_Factory;
import com.draravio.ui.good.GoodFragment_MembersInjector;
import com.draravio.ui.good.GoodViewModel;
import com.draravio.ui.good.GoodViewModel_Factory;
import com.draravio.ui.gooddetail.GoodDetailActivity;
import com.draravio.ui.gooddetail.GoodDetailActivityModule_ContributeDetailActivity;
import com.draravio.ui.gooddetail.GoodDetailActivityModule_ContributeGoodDetailFragment;
import com.draravio.ui.gooddetail.GoodDetailFragment;
import com.draravio.ui.gooddetail.GoodDetailFragment_MembersInjector;
import com.draravio.ui.gooddetail.GoodDetailViewModel;
import com.draravio.ui.gooddetail.GoodDetailViewModel_Factory;
import com.draravio.viewmodel.GithubViewModelFactory;
import com.draravio.viewmodel.GithubViewModelFactory_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Each provider field is set once in initialize(). The inner subcomponent classes are non-static
 * so they can read these fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each of the six builder-provider fields returns a fresh subcomponent builder on every get().
   * The activity and content-provider maps below point at them, and
   * goodDetailFragmentSubcomponentBuilderProvider is also shared by all four activity
   * subcomponents' fragment maps.
   */
  private Provider<MallActivityModule_ContributeMainActivity.MallActivitySubcomponent.Builder>
      mallActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBuyingActivity.BuyingActivitySubcomponent.Builder>
      buyingActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSearchActivity.SearchResultsActivitySubcomponent.Builder>
      searchResultsActivitySubcomponentBuilderProvider;

  private Provider<GoodDetailActivityModule_ContributeDetailActivity.GoodDetailActivitySubcomponent.Builder>
      goodDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMySuggestionProvider.MySuggestionProviderSubcomponent.Builder>
      mySuggestionProviderSubcomponentBuilderProvider;

  private Provider<GoodDetailActivityModule_ContributeGoodDetailFragment.GoodDetailFragmentSubcomponent.Builder>
      goodDetailFragmentSubcomponentBuilderProvider;

  /**
   * Wraps the Application given to the Builder; the preferences and database factories read it.
   */
  private Provider<Application> applicationProvider;

  /**
   * This field is set to a DoubleCheck wrapper, so the first get() builds the SharedPreferences
   * and every later get() returns that same object. The same holds for each field down to
   * goodRepositoryProvider.
   */
  private Provider<SharedPreferences> provideSpProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<MallDb> provideDbProvider;

  private Provider<GoodDao> provideGoodDaoProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<MallService> provideMallServiceProvider;

  private Provider<GoodRepository> goodRepositoryProvider;

  /**
   * This factory is not wrapped in DoubleCheck, so each get() makes a new GoodViewModel.
   * goodDetailViewModelProvider behaves the same way for GoodDetailViewModel.
   */
  private GoodViewModel_Factory goodViewModelProvider;

  private GoodDetailViewModel_Factory goodDetailViewModelProvider;

  /**
   * Provides a two-entry map from view-model class to its unscoped factory; it is the only input
   * to githubViewModelFactoryProvider.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<GithubViewModelFactory> githubViewModelFactoryProvider;

  /**
   * Private so a component can only come from Builder.build(), which has already checked that an
   * Application is set.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder per call. Each component built this way has its own cached objects, so
   * two components would not share a database or repository.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new four-entry map on each call, pairing each activity class with the provider of its
   * subcomponent builder. The raw Provider casts let those builder providers fill the
   * AndroidInjector.Factory slot. MySuggestionProvider is a ContentProvider, so it has its own map
   * instead.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(4).put(MallActivity.class, (Provider) mallActivitySubcomponentBuilderProvider).put(BuyingActivity.class, (Provider) buyingActivitySubcomponentBuilderProvider).put(SearchResultsActivity.class, (Provider) searchResultsActivitySubcomponentBuilderProvider).put(GoodDetailActivity.class, (Provider) goodDetailActivitySubcomponentBuilderProvider).build();
  }

  /**
   * The injector looks up an activity's class in this map. For a MallActivity it calls
   * mallActivitySubcomponentBuilderProvider.get(), seeds the new builder with the activity, builds
   * a MallActivitySubcomponentImpl and calls its inject(). A class with no entry gets no
   * subcomponent from this injector.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Same lookup for content providers, with MySuggestionProvider as the only key;
   * Collections.singletonMap makes the map immutable.
   */
  private Map<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>
      getMapOfClassOfAndProviderOfContentProviderFactoryOf() {
    return Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>singletonMap(MySuggestionProvider.class, (Provider) mySuggestionProviderSubcomponentBuilderProvider);
  }

  /**
   * Builds a fresh injector over a fresh one-entry map on each call.
   */
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfContentProviderFactoryOf());
  }

  /**
   * The unchecked suppression covers the raw Provider casts in the view-model map built at the end
   * of this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The six anonymous providers create a new builder per get(), so each injected activity,
    // provider or fragment gets its own subcomponent. Because each builder is created inside this
    // outer instance, it can reach the outer fields.
    this.mallActivitySubcomponentBuilderProvider = new Provider<MallActivityModule_ContributeMainActivity.MallActivitySubcomponent.Builder>() {
      @Override
      public MallActivityModule_ContributeMainActivity.MallActivitySubcomponent.Builder get() {
        return new MallActivitySubcomponentBuilder();
      }
    };
    this.buyingActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeBuyingActivity.BuyingActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeBuyingActivity.BuyingActivitySubcomponent.Builder get() {
        return new BuyingActivitySubcomponentBuilder();
      }
    };
    this.searchResultsActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeSearchActivity.SearchResultsActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeSearchActivity.SearchResultsActivitySubcomponent.Builder get(
          ) {
        return new SearchResultsActivitySubcomponentBuilder();
      }
    };
    this.goodDetailActivitySubcomponentBuilderProvider = new Provider<GoodDetailActivityModule_ContributeDetailActivity.GoodDetailActivitySubcomponent.Builder>() {
      @Override
      public GoodDetailActivityModule_ContributeDetailActivity.GoodDetailActivitySubcomponent.Builder get(
          ) {
        return new GoodDetailActivitySubcomponentBuilder();
      }
    };
    this.mySuggestionProviderSubcomponentBuilderProvider = new Provider<ActivityModule_ContributeMySuggestionProvider.MySuggestionProviderSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeMySuggestionProvider.MySuggestionProviderSubcomponent.Builder get(
          ) {
        return new MySuggestionProviderSubcomponentBuilder();
      }
    };
    this.goodDetailFragmentSubcomponentBuilderProvider = new Provider<GoodDetailActivityModule_ContributeGoodDetailFragment.GoodDetailFragmentSubcomponent.Builder>() {
      @Override
      public GoodDetailActivityModule_ContributeGoodDetailFragment.GoodDetailFragmentSubcomponent.Builder get(
          ) {
        return new GoodDetailFragmentSubcomponentBuilder();
      }
    };
    // The steps from here on run in dependency order. Each create() call receives the provider
    // fields as they stand at that moment, so a provider must be assigned before any line that
    // passes it on. Swapping the database and DAO lines, for example, would hand the DAO factory a
    // null provider.
    this.applicationProvider = InstanceFactory.create(builder.application);
    this.provideSpProvider = DoubleCheck.provider(AppModule_ProvideSpFactory.create(builder.appModule, applicationProvider));
    // AppExecutors takes no module and no inputs, yet it is cached like the module-built objects.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(builder.appModule, applicationProvider));
    // The DAO factory draws on provideDbProvider, so it uses the same cached MallDb as every other
    // consumer.
    this.provideGoodDaoProvider = DoubleCheck.provider(AppModule_ProvideGoodDaoFactory.create(builder.appModule, provideDbProvider));
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(builder.appModule));
    // The service factory draws on the cached OkHttpClient, so every service call path shares one
    // client.
    this.provideMallServiceProvider = DoubleCheck.provider(AppModule_ProvideMallServiceFactory.create(builder.appModule, provideOkHttpClientProvider));
    // The repository receives the executors, database, DAO and service, all four cached. The
    // single repository therefore shares them with the activities and fragments that inject the
    // same objects.
    this.goodRepositoryProvider = DoubleCheck.provider(GoodRepository_Factory.create(appExecutorsProvider, provideDbProvider, provideGoodDaoProvider, provideMallServiceProvider));
    // Both view-model factories take the cached repository and database but are left unscoped.
    // Every view-model request builds a new instance while its inputs stay shared.
    this.goodViewModelProvider = GoodViewModel_Factory.create(goodRepositoryProvider, provideDbProvider);
    this.goodDetailViewModelProvider = GoodDetailViewModel_Factory.create(goodRepositoryProvider, provideDbProvider);
    // For example, a request for GoodViewModel.class finds goodViewModelProvider in this two-entry
    // map and calls its get(). A class that is not GoodViewModel or GoodDetailViewModel has no
    // entry.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel> builder(2).put(GoodViewModel.class, (Provider) goodViewModelProvider).put(GoodDetailViewModel.class, (Provider) goodDetailViewModelProvider).build();
    // The view-model factory itself is cached, so every fragment that injects a
    // ViewModelProvider.Factory gets this one object over the same map.
    this.githubViewModelFactoryProvider = DoubleCheck.provider(GithubViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Gives the App one injector for activities and one for content providers. Each call builds new
   * injectors and maps, but the builder providers inside them are this component's fields.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    App_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    return instance;
  }

  /**
   * Collects the inputs for a component; application() must be called before build().
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public AppComponent build() {
      // appModule is assigned nowhere else in this class, so build() always creates it here with
      // the no-argument constructor.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // A missing Application fails here with an IllegalStateException instead of later inside a
      // provider.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects null at once. The method returns this so calls can chain
     * into build().
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * This builder backs mallActivitySubcomponentBuilderProvider. seedInstance() must be called with
   * a non-null MallActivity before build(), or build() throws an IllegalStateException. The other
   * five builders keep the same rule for their own seed types.
   */
  private final class MallActivitySubcomponentBuilder extends MallActivityModule_ContributeMainActivity.MallActivitySubcomponent.Builder {
    private MallActivity seedInstance;

    @Override
    public MallActivityModule_ContributeMainActivity.MallActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MallActivity.class.getCanonicalName() + " must be set");
      }
      return new MallActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MallActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity subcomponent for MallActivity. It adds builder providers for GoodFragment and
   * FavoriteFragment, and its fragment map also reuses the outer GoodDetailFragment builder, so
   * all three fragment types can be injected through this activity.
   */
  private final class MallActivitySubcomponentImpl implements MallActivityModule_ContributeMainActivity.MallActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeRepoFragment.GoodFragmentSubcomponent.Builder> goodFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeFavoriteFragment.FavoriteFragmentSubcomponent.Builder> favoriteFragmentSubcomponentBuilderProvider;

    private MallActivitySubcomponentImpl(MallActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    /**
     * Builds a new three-entry map per call. GoodDetailFragment maps to the outer component's
     * provider; the other two map to this subcomponent's own fields.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(GoodDetailFragment.class, (Provider) goodDetailFragmentSubcomponentBuilderProvider).put(GoodFragment.class, (Provider) goodFragmentSubcomponentBuilderProvider).put(FavoriteFragment.class, (Provider) favoriteFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Runs from the constructor, so both fragment builder providers exist before inject() builds
     * the fragment map that points at them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MallActivitySubcomponentBuilder builder) {

      this.goodFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeRepoFragment.GoodFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeRepoFragment.GoodFragmentSubcomponent.Builder get() {

          return new GoodFragmentSubcomponentBuilder();

        }

      };

      this.favoriteFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeFavoriteFragment.FavoriteFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeFavoriteFragment.FavoriteFragmentSubcomponent.Builder get() {

          return new FavoriteFragmentSubcomponentBuilder();

        }

      };

    }

    @Override
    public void inject(MallActivity activity) {

      injectMallActivity(activity);

    }

    /**
     * Injects the fragments this class creates itself in getGoodFragment(). It sets the same two
     * fields as GoodFragmentSubcomponentImpl, from the same cached view-model factory and
     * executors.
     */
    private GoodFragment injectGoodFragment(GoodFragment instance) {
      GoodFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) githubViewModelFactoryProvider.get());
      GoodFragment_MembersInjector.injectAppExecutors(instance, (AppExecutors) appExecutorsProvider.get());
      return instance;
    }

    private FavoriteFragment injectFavoriteFragment(FavoriteFragment instance) {
      FavoriteFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) githubViewModelFactoryProvider.get());
      FavoriteFragment_MembersInjector.injectAppExecutors(instance, (AppExecutors) appExecutorsProvider.get());
      return instance;
    }

    /**
     * Creates a new GoodFragment through its factory and injects it at once, so each MallActivity
     * injection yields a fresh, already-injected fragment; getFavoriteFragment() does the same for
     * FavoriteFragment.
     */
    private GoodFragment getGoodFragment() {
      return injectGoodFragment(GoodFragment_Factory.newGoodFragment());

    }

    private FavoriteFragment getFavoriteFragment() {
      return injectFavoriteFragment(FavoriteFragment_Factory.newFavoriteFragment());
    }

    /**
     * The two BillingActivity_MembersInjector calls come first and set the fragment injector and
     * SharedPreferences, which all four activity types receive. MallActivity then gets one new
     * GoodFragment, one new FavoriteFragment and the cached repository.
     */
    private MallActivity injectMallActivity(MallActivity instance) {
      BillingActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BillingActivity_MembersInjector.injectMSp(instance, (SharedPreferences) provideSpProvider.get());
      MallActivity_MembersInjector.injectGoodFragment(instance, getGoodFragment());
      MallActivity_MembersInjector.injectFavoriteFragment(instance, getFavoriteFragment());
      MallActivity_MembersInjector.injectRepository(instance, (GoodRepository) goodRepositoryProvider.get());
      return instance;
    }

    /**
     * Created when a GoodFragment's class is looked up in this activity's fragment map; it follows
     * the same seed-then-build rule as the activity builders.
     */
    private final class GoodFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeRepoFragment.GoodFragmentSubcomponent.Builder {
      private GoodFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeRepoFragment.GoodFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GoodFragment.class.getCanonicalName() + " must be set");
        }
        return new GoodFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GoodFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The constructor takes nothing from the builder. inject() fills the fragment's two fields
     * from the outer component's cached objects.
     */
    private final class GoodFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRepoFragment.GoodFragmentSubcomponent {

      private GoodFragmentSubcomponentImpl(GoodFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(GoodFragment fragment) {

        injectGoodFragment(fragment);
      }

      private GoodFragment injectGoodFragment(GoodFragment instance) {
        GoodFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) githubViewModelFactoryProvider.get());
        GoodFragment_MembersInjector.injectAppExecutors(instance, (AppExecutors) appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Counterpart of GoodFragmentSubcomponentBuilder for FavoriteFragment, reached through
     * favoriteFragmentSubcomponentBuilderProvider.
     */
    private final class FavoriteFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeFavoriteFragment.FavoriteFragmentSubcomponent.Builder {
      private FavoriteFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeFavoriteFragment.FavoriteFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FavoriteFragment.class.getCanonicalName() + " must be set");
        }
        return new FavoriteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavoriteFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects a FavoriteFragment with the cached view-model factory and executors, as the
     * enclosing class's injectFavoriteFragment does.
     */
    private final class FavoriteFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFavoriteFragment.FavoriteFragmentSubcomponent {

      private FavoriteFragmentSubcomponentImpl(FavoriteFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FavoriteFragment fragment) {

        injectFavoriteFragment(fragment);
      }

      private FavoriteFragment injectFavoriteFragment(FavoriteFragment instance) {
        FavoriteFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) githubViewModelFactoryProvider.get());
        FavoriteFragment_MembersInjector.injectAppExecutors(instance, (AppExecutors) appExecutorsProvider.get());
        return instance;
      }
    }
  }

  private final class BuyingActivitySubcomponentBuilder extends ActivityModule_ContributeBuyingActivity.BuyingActivitySubcomponent.Builder {
    private BuyingActivity seedInstance;

    @Override
    public ActivityModule_ContributeBuyingActivity.BuyingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BuyingActivity.class.getCanonicalName() + " must be set");
      }
      return new BuyingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BuyingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * BuyingActivity gets only the two BillingActivity_MembersInjector fields. Its fragment map
   * holds only GoodDetailFragment, so no other fragment class finds a factory through this
   * activity's injector.
   */
  private final class BuyingActivitySubcomponentImpl implements ActivityModule_ContributeBuyingActivity.BuyingActivitySubcomponent {

    private BuyingActivitySubcomponentImpl(BuyingActivitySubcomponentBuilder builder) {

    }

    /**
     * Collections.singletonMap gives an immutable one-entry map, built anew on each call.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {

      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(GoodDetailFragment.class, (Provider) goodDetailFragmentSubcomponentBuilderProvider);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(BuyingActivity activity) {
      injectBuyingActivity(activity);
    }

    private BuyingActivity injectBuyingActivity(BuyingActivity instance) {

      BillingActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BillingActivity_MembersInjector.injectMSp(instance, (SharedPreferences) provideSpProvider.get());
      return instance;

    }

  }

  private final class SearchResultsActivitySubcomponentBuilder extends ActivityModule_ContributeSearchActivity.SearchResultsActivitySubcomponent.Builder {
    private SearchResultsActivity seedInstance;

    @Override
    public ActivityModule_ContributeSearchActivity.SearchResultsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchResultsActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchResultsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchResultsActivity instance
        ) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Set up like BuyingActivity's subcomponent, with the same single-entry fragment map, plus one
   * extra injected field.
   */
  private final class SearchResultsActivitySubcomponentImpl implements ActivityModule_ContributeSearchActivity.SearchResultsActivitySubcomponent {

    private SearchResultsActivitySubcomponentImpl(SearchResultsActivitySubcomponentBuilder builder) {

    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {

      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(GoodDetailFragment.class, (Provider) goodDetailFragmentSubcomponentBuilderProvider);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(SearchResultsActivity activity) {
      injectSearchResultsActivity(activity);
    }

    private SearchResultsActivity injectSearchResultsActivity(SearchResultsActivity instance) {
      BillingActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BillingActivity_MembersInjector.injectMSp(instance, (SharedPreferences) provideSpProvider.get());
      // The database injected here is the same cached MallDb held by the repository and the
      // suggestion provider.
      SearchResultsActivity_MembersInjector.injectDb(instance, (MallDb) provideDbProvider.get());
      return instance;
    }
  }

  private final class GoodDetailActivitySubcomponentBuilder extends GoodDetailActivityModule_ContributeDetailActivity.GoodDetailActivitySubcomponent.Builder {
    private GoodDetailActivity seedInstance;

    @Override
    public GoodDetailActivityModule_ContributeDetailActivity.GoodDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GoodDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new GoodDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GoodDetailActivity instance
        ) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same shape as the BuyingActivity subcomponent: a GoodDetailFragment-only map, the shared
   * fragment injector and SharedPreferences.
   */
  private final class GoodDetailActivitySubcomponentImpl implements GoodDetailActivityModule_ContributeDetailActivity.GoodDetailActivitySubcomponent {

    private GoodDetailActivitySubcomponentImpl(GoodDetailActivitySubcomponentBuilder builder) {

    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {

      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(GoodDetailFragment.class, (Provider) goodDetailFragmentSubcomponentBuilderProvider);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(GoodDetailActivity activity) {
      injectGoodDetailActivity(activity);
    }

    private GoodDetailActivity injectGoodDetailActivity(GoodDetailActivity instance) {
      BillingActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BillingActivity_MembersInjector.injectMSp(instance, (SharedPreferences) provideSpProvider.get());
      return instance;
    }

  }

  /**
   * Backs the MySuggestionProvider.class entry in the content-provider map and follows the same
   * seed rule.
   */
  private final class MySuggestionProviderSubcomponentBuilder extends ActivityModule_ContributeMySuggestionProvider.MySuggestionProviderSubcomponent.Builder {
    private MySuggestionProvider seedInstance;

    @Override
    public ActivityModule_ContributeMySuggestionProvider.MySuggestionProviderSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MySuggestionProvider.class.getCanonicalName() + " must be set");
      }
      return new MySuggestionProviderSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MySuggestionProvider instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MySuggestionProviderSubcomponentImpl implements ActivityModule_ContributeMySuggestionProvider.MySuggestionProviderSubcomponent {

    private MySuggestionProviderSubcomponentImpl(MySuggestionProviderSubcomponentBuilder builder) {

    }

    @Override
    public void inject(MySuggestionProvider provider) {
      injectMySuggestionProvider(provider);
    }

    /**
     * The content provider receives only the cached MallDb, the same instance the repository and
     * search activity use.
     */
    private MySuggestionProvider injectMySuggestionProvider(MySuggestionProvider instance) {
      MySuggestionProvider_MembersInjector.injectDb(instance, (MallDb) provideDbProvider.get());
      return instance;
    }
  }

  private final class GoodDetailFragmentSubcomponentBuilder extends GoodDetailActivityModule_ContributeGoodDetailFragment.GoodDetailFragmentSubcomponent.Builder {
    private GoodDetailFragment seedInstance;

    @Override
    public GoodDetailActivityModule_ContributeGoodDetailFragment.GoodDetailFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GoodDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new GoodDetailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GoodDetailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Reachable from all four activity fragment maps, because each of them points at the one outer
   * goodDetailFragmentSubcomponentBuilderProvider.
   */
  private final class GoodDetailFragmentSubcomponentImpl implements GoodDetailActivityModule_ContributeGoodDetailFragment.GoodDetailFragmentSubcomponent {

    private GoodDetailFragmentSubcomponentImpl(GoodDetailFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(GoodDetailFragment fragment) {
      injectGoodDetailFragment(fragment);
    }

    /**
     * Beyond the view-model factory and executors the other two fragment types get, this fragment
     * also receives the cached SharedPreferences, the same instance the activities receive.
     */
    private GoodDetailFragment injectGoodDetailFragment(GoodDetailFragment instance) {
      GoodDetailFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) githubViewModelFactoryProvider.get());
      GoodDetailFragment_MembersInjector.injectAppExecutors(instance, (AppExecutors) appExecutorsProvider.get());
      GoodDetailFragment_MembersInjector.injectMSp(instance, (SharedPreferences) provideSpProvider.get());
      return instance;
    }
  }
}
