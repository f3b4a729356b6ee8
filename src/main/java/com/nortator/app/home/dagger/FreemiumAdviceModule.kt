/*
 * Dagger module that holds the FreemiumAdviceCallback given to its constructor, and provideView
 * hands back that same instance. The nested ActivityScope component depends on AppComponent and
 * uses this module to inject FreemiumAdviceFragment, so the module must be built before the
 * component.
 */
package com.nortator.app.home.dagger

import com.nortator.app.base.daggerconfig.ActivityScope
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.home.callback.FreemiumAdviceCallback
import com.nortator.app.home.view.FreemiumAdviceFragment

import dagger.Component
import dagger.Module
import dagger.Provides

@Module
class FreemiumAdviceModule (private val mView: FreemiumAdviceCallback) {

    @Provides
    fun provideView(): FreemiumAdviceCallback {
        return mView
    }

    @ActivityScope
    @Component(modules = [FreemiumAdviceModule::class], dependencies = [AppComponent::class])
    interface FreemiumAdviceComponent {
        fun inject(fragment: FreemiumAdviceFragment)
    }
}
