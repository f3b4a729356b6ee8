/*
 * Dagger wiring for the registered profile screen. The module hands out the
 * ProfileRegisteredCallback given at construction wherever that type is injected. The nested
 * ActivityScope component depends on AppComponent and performs field injection into
 * ProfileRegisteredFragment.
 */
package com.nortator.app.profile.dagger

import com.nortator.app.base.daggerconfig.ActivityScope
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.profile.callback.ProfileRegisteredCallback
import com.nortator.app.profile.view.ProfileRegisteredFragment
import dagger.Component
import dagger.Module
import dagger.Provides

@Module
class ProfileRegisteredModule(private val mView: ProfileRegisteredCallback) {

    @Provides
    fun provideView(): ProfileRegisteredCallback{
        return mView
    }

    @ActivityScope @Component(dependencies = [AppComponent::class], modules = [ProfileRegisteredModule::class])
    interface ProfileRegisteredComponent{
        fun inject(fragment: ProfileRegisteredFragment)
    }
}
