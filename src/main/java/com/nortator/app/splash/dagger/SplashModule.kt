/*
 * Dagger wiring for the splash screen. The module returns the activity it was built with wherever
 * a SplashCallback is needed. The activity-scoped component also depends on AppComponent and
 * injects InitActivity.
 */
package com.nortator.app.splash.dagger

import com.nortator.app.base.daggerconfig.ActivityScope
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.splash.callback.SplashCallback
import com.nortator.app.splash.view.InitActivity

import dagger.Component
import dagger.Module
import dagger.Provides

@Module
class SplashModule(private val mView: SplashCallback) {
    @Provides
    fun provideView(): SplashCallback {
        return mView
    }

    @ActivityScope
    @Component(modules = [SplashModule::class], dependencies = [AppComponent::class])
    interface SplashComponent {
        fun inject(initActivity: InitActivity)
    }
}
