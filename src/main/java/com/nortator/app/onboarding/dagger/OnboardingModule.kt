/*
 * Dagger wiring for the onboarding pager screen. The module returns its constructor's view for
 * OnboardingCallback requests, and the nested component draws shared bindings from AppComponent to
 * inject OnBoardingViewPagerFragment.
 */
package com.nortator.app.onboarding.dagger

import com.nortator.app.base.daggerconfig.ActivityScope
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.onboarding.callback.OnboardingCallback
import com.nortator.app.onboarding.view.OnBoardingViewPagerFragment

import dagger.Component
import dagger.Provides

@dagger.Module
class OnboardingModule(private val mView: OnboardingCallback) {

    @Provides
    fun provideView(): OnboardingCallback {
        return mView
    }

    @ActivityScope
    @Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(OnboardingModule::class))
    interface OnboardingComponent {
        fun inject(fragment: OnBoardingViewPagerFragment)
    }
}
