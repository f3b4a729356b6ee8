/*
 * Dagger wiring for the notifications onboarding screen. The module keeps the view given to its
 * constructor and provides it wherever OnboardingNotificationsCallback is injected. The nested
 * component takes shared bindings from AppComponent and injects OnboardingNotificationsFragment.
 */
package com.nortator.app.onboarding.dagger

import com.nortator.app.base.daggerconfig.ActivityScope
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.onboarding.callback.OnboardingNotificationsCallback
import com.nortator.app.onboarding.view.OnboardingNotificationsFragment

import dagger.Component
import dagger.Provides

@dagger.Module
class OnBoardingNotificationsModule(private val mView: OnboardingNotificationsCallback) {

    @Provides
    fun provideView(): OnboardingNotificationsCallback {
        return mView
    }

    @ActivityScope
    @Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(OnBoardingNotificationsModule::class))
    interface OnboardingNotificationsComponent {
        fun inject(fragment: OnboardingNotificationsFragment)
    }
}
