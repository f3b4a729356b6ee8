/*
 * Dagger module that holds the TopicDetailCallback passed at construction and returns it from
 * provideView. Its nested ActivityScope component depends on AppComponent and injects
 * TopicDetailFragment, so the callback must be supplied before the component is built.
 */
package com.nortator.app.home.dagger

import com.nortator.app.base.daggerconfig.ActivityScope
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.home.callback.TopicDetailCallback
import com.nortator.app.home.view.TopicDetailFragment

import dagger.Component
import dagger.Module
import dagger.Provides

@Module
class TopicDetailModule (private val mView: TopicDetailCallback) {

    @Provides
    fun provideView(): TopicDetailCallback {
        return mView
    }

    @ActivityScope
    @Component(modules = [TopicDetailModule::class], dependencies = [AppComponent::class])
    interface TopicDetailComponent {
        fun inject(fragment: TopicDetailFragment)
    }
}
