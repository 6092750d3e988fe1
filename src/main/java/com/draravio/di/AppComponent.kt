/*
 * Singleton Dagger component that builds the app graph from the application instance and injects
 * App. Its modules supply the injector maps for activities, fragments and the content provider,
 * which App's dispatching injectors read, plus the app-wide bindings from AppModule.
 */
package com.draravio.di

import android.app.Application
import com.draravio.ActivityModule_ContributeBuyingActivity
import com.draravio.ActivityModule_ContributeMySuggestionProvider
import com.draravio.ActivityModule_ContributeSearchActivity
import com.draravio.App
import com.draravio.ui.MallActivityModule_ContributeMainActivity
import com.draravio.ui.gooddetail.GoodDetailActivityModule_ContributeDetailActivity
import com.draravio.ui.gooddetail.GoodDetailActivityModule_ContributeGoodDetailFragment
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        AndroidSupportInjectionModule::class,
        AppModule::class,
        MallActivityModule_ContributeMainActivity::class,
        ActivityModule_ContributeBuyingActivity::class,
        ActivityModule_ContributeSearchActivity::class,
        GoodDetailActivityModule_ContributeDetailActivity::class,
        ActivityModule_ContributeMySuggestionProvider::class,
        GoodDetailActivityModule_ContributeGoodDetailFragment::class
    ]
)
interface AppComponent {
    /**
     * The Application passed to application must be set before build; App passes itself, and
     * AppModule's providers take it as their Application.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(app: App)
}
