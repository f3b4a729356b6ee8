/*
 * Dagger module that wraps a ReplyCallback and returns that instance from provideView. The nested
 * ActivityScope component, which depends on AppComponent, injects ReplyFragment through it.
 */
package com.nortator.app.home.dagger

import com.nortator.app.base.daggerconfig.ActivityScope
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.home.callback.ReplyCallback
import com.nortator.app.home.view.ReplyFragment

import dagger.Component
import dagger.Module
import dagger.Provides

@Module
class ReplyModule (private val mView: ReplyCallback) {

    @Provides
    fun provideView(): ReplyCallback {
        return mView
    }

    @ActivityScope
    @Component(modules = [ReplyModule::class], dependencies = [AppComponent::class])
    interface ReplyComponent {
        fun inject(fragment: ReplyFragment)
    }
}
