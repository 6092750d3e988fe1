/*
 * Lets Dagger inject MySuggestionProvider, a content provider, by declaring a subcomponent for it
 * and binding that subcomponent's builder into the content-provider injector-factory map under the
 * provider's class key.
 */
package com.draravio;

import android.content.ContentProvider;

import com.draravio.ui.MySuggestionProvider;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ContentProviderKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeMySuggestionProvider.MySuggestionProviderSubcomponent.class)
public abstract class ActivityModule_ContributeMySuggestionProvider {

  @Binds
  @IntoMap
  @ContentProviderKey(MySuggestionProvider.class)
  abstract AndroidInjector.Factory<? extends ContentProvider> bindAndroidInjectorFactory(
      MySuggestionProviderSubcomponent.Builder builder);

  @Subcomponent
  public interface MySuggestionProviderSubcomponent
      extends AndroidInjector<MySuggestionProvider> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MySuggestionProvider> {}
  }

  private ActivityModule_ContributeMySuggestionProvider() {}
}
