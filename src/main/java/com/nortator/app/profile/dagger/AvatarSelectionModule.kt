/*
 * Dagger wiring for the avatar selection screen. The module holds the view callback it was built
 * with and provides it, so AvatarSelectionPresenter's injected mView gets that instance. The
 * nested component adds AppComponent's dependencies and injects AvatarSelectionFragment.
 */
package com.nortator.app.profile.dagger

import com.nortator.app.base.daggerconfig.ActivityScope
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.profile.callback.AvatarSelectionCallback
import com.nortator.app.profile.view.AvatarSelectionFragment
import dagger.Component
import dagger.Module
import dagger.Provides

@Module
class AvatarSelectionModule(private val mView: AvatarSelectionCallback) {

    @Provides
    fun provideView(): AvatarSelectionCallback{
        return mView
    }

    @ActivityScope @Component(dependencies = [AppComponent::class], modules = [AvatarSelectionModule::class])
    interface AvatarSelectionComponent{
        fun inject(fragment: AvatarSelectionFragment)
    }
}
