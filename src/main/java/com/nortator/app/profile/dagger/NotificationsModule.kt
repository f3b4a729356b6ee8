/*
 * Dagger wiring for the notifications screen. The module returns the NotificationsCallback passed
 * to its constructor, which fills NotificationsPresenter's mView. The component, scoped with
 * ActivityScope and depending on AppComponent, injects NotificationsFragment.
 */
package com.nortator.app.profile.dagger

import com.nortator.app.base.daggerconfig.ActivityScope
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.profile.callback.NotificationsCallback
import com.nortator.app.profile.view.NotificationsFragment
import dagger.Component
import dagger.Module
import dagger.Provides

@Module
class NotificationsModule(private val mView: NotificationsCallback) {

    @Provides
    fun provideView(): NotificationsCallback {
        return mView
    }

    @ActivityScope
    @Component(dependencies = [AppComponent::class], modules = [NotificationsModule::class])
    interface NotificationsComponent {
        fun inject(fragment: NotificationsFragment)
    }
}
