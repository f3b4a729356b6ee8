/*
 * Dagger wiring for the capsules screen: the module hands out the view callback given to its
 * constructor, and the component, built on AppComponent, injects CapsulesFragment so the presenter
 * receives that callback.
 */
package com.nortator.app.capsules.dagger

import com.nortator.app.base.daggerconfig.ActivityScope
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.capsules.callback.CapsulesCallback
import com.nortator.app.capsules.view.CapsulesFragment
import dagger.Component
import dagger.Module
import dagger.Provides

@Module
class CapsulesModule(private val mView: CapsulesCallback) {

    @Provides
    fun provideView() = mView

    @ActivityScope
    @Component(
        dependencies = [(AppComponent::class)],
        modules = [(CapsulesModule::class)]
    )
    interface CapsulesComponent {
        fun inject(fragment: CapsulesFragment)
    }
}
