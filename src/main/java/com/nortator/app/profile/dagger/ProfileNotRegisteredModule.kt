/*
 * Dagger wiring for the unregistered profile screen. The module supplies the
 * ProfileNotRegisteredCallback it was constructed with as the view binding. The nested component
 * joins it with AppComponent's dependencies under ActivityScope and injects
 * ProfileNotRegisteredFragment with the resulting graph.
 */
package com.nortator.app.profile.dagger

import com.nortator.app.base.daggerconfig.ActivityScope
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.profile.callback.ProfileNotRegisteredCallback
import com.nortator.app.profile.view.ProfileNotRegisteredFragment
import dagger.Component
import dagger.Module
import dagger.Provides

@Module
class ProfileNotRegisteredModule(private val mView: ProfileNotRegisteredCallback) {

    @Provides
    fun provideView(): ProfileNotRegisteredCallback{
        return mView
    }

    @ActivityScope @Component(dependencies = [AppComponent::class], modules = [ProfileNotRegisteredModule::class])
    interface ProfileNotRegisteredComponent{
        fun inject(fragment: ProfileNotRegisteredFragment)
    }
}
