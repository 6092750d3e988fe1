/*
 * Builds the Dagger graph once, injects the application, then hooks activity and fragment creation
 * so screens get injected. The graph is built by injectIfNecessary, guarded by a volatile flag and
 * double-checked locking. Activities that hand out a fragment injector are injected, and each
 * FragmentActivity gets fragment callbacks that inject fragments marked Injectable.
 */
package com.draravio

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.draravio.di.DaggerAppComponent
import com.draravio.di.Injectable
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasContentProviderInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class App : Application(), HasActivityInjector, HasContentProviderInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var contentProviderInjector: DispatchingAndroidInjector<ContentProvider>

    /**
     * Read outside the lock on the fast path, so it must be volatile for a write made on another
     * thread to be seen.
     */
    @Volatile
    private var injected = false

    // Content providers are created before onCreate, so whichever comes first builds the graph.
    private fun injectIfNecessary() {
        if (injected) return
        synchronized(this) {
            // Checked again under the lock so two threads that both passed the first check build
            // the graph only once.
            if (!injected) {
                DaggerAppComponent.builder().application(this).build().inject(this)
                injected = true
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        injectIfNecessary()
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is HasSupportFragmentInjector) {
                    AndroidInjection.inject(activity)
                }
                if (activity is FragmentActivity) {
                    // The true flag makes the callbacks fire for child fragments too, so nested
                    // Injectable fragments are injected as well.
                    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                        object : FragmentManager.FragmentLifecycleCallbacks() {
                            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                                if (f is Injectable) {
                                    AndroidSupportInjection.inject(f)
                                }
                            }
                        }, true
                    )
                }
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * Returns the lateinit field without injecting first, so a call before onCreate has built the
     * graph throws UninitializedPropertyAccessException.
     */
    override fun activityInjector(): AndroidInjector<Activity> = dispatchingAndroidInjector

    override fun contentProviderInjector(): AndroidInjector<ContentProvider> {
        // This path builds the graph itself because a provider can reach it before onCreate has
        // run.
        injectIfNecessary()
        return contentProviderInjector
    }
}
