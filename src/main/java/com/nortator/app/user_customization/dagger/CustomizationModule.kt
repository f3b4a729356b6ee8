/*
 * Wires the customization screen into Dagger: the module keeps the view it is built with and
 * provides it as CustomizationCallback, and the nested activity-scoped component adds
 * AppComponent's bindings to inject CustomizationActivity.
 */
package com.nortator.app.user_customization.dagger

import com.nortator.app.base.daggerconfig.ActivityScope
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.user_customization.callback.CustomizationCallback
import com.nortator.app.user_customization.view.CustomizationActivity

import dagger.Component
import dagger.Module
import dagger.Provides

@Module
class CustomizationModule(
    val mView: CustomizationCallback) {

    @Provides
    fun provideView() = mView

    @ActivityScope
    @Component(
        dependencies = [AppComponent::class],
        modules = [CustomizationModule::class])
    interface CustomizationComponent {
        fun inject(activity: CustomizationActivity)
    }
}
