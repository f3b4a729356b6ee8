/*
 * Dagger module that keeps the PremiumAdviceCallback passed in and returns it from provideView.
 * Its nested ActivityScope component, which depends on AppComponent, injects
 * PremiumAdviceFragment, so the module needs the view before the component is built.
 */
package com.nortator.app.home.dagger

import com.nortator.app.base.daggerconfig.ActivityScope
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.home.callback.PremiumAdviceCallback
import com.nortator.app.home.view.PremiumAdviceFragment

import dagger.Component
import dagger.Module
import dagger.Provides

@Module
class PremiumAdviceModule(private val mView: PremiumAdviceCallback) {

    @Provides
    fun provideView(): PremiumAdviceCallback {
        return mView
    }

    @ActivityScope
    @Component(modules = [PremiumAdviceModule::class], dependencies = [AppComponent::class])
    interface PremiumAdviceComponent {
        fun inject(fragment: PremiumAdviceFragment)
    }
}
