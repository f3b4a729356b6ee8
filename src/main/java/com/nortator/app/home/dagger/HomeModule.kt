/*
 * Dagger module that supplies the HomeCallback given to its constructor. It also declares an
 * activity-scoped component that depends on AppComponent and injects HomeFragment and HomeActivity
 * from this module.
 */
package com.nortator.app.home.dagger

import com.nortator.app.base.daggerconfig.ActivityScope
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.home.callback.HomeCallback
import com.nortator.app.home.view.HomeActivity
import com.nortator.app.home.view.HomeFragment

import dagger.Component
import dagger.Module
import dagger.Provides

@Module
class HomeModule (private val mView: HomeCallback) {

    /**
     * Not scoped, but every call returns the same instance held since construction.
     */
    @Provides
    fun provideView(): HomeCallback {
        return mView
    }

    @ActivityScope
    @Component(modules = [HomeModule::class], dependencies = [AppComponent::class])
    interface HomeComponent {
        fun inject(fragment: HomeFragment)
        fun inject(activity: HomeActivity)
    }
}
