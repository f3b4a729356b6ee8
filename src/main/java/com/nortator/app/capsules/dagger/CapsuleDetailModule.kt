/*
 * Dagger wiring for the capsule detail screen: the module hands out the view callback given to its
 * constructor, and the component, which depends on AppComponent, injects CapsuleDetailFragment so
 * the presenter can receive that callback.
 */
package com.nortator.app.capsules.dagger

import com.nortator.app.base.daggerconfig.ActivityScope
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.capsules.callback.CapsuleDetailCallback
import com.nortator.app.capsules.view.CapsuleDetailFragment
import dagger.Component
import dagger.Module
import dagger.Provides

@Module
class CapsuleDetailModule(private val mView: CapsuleDetailCallback) {

    @Provides
    fun provideView() = mView

    @ActivityScope
    @Component(
        dependencies = [(AppComponent::class)],
        modules = [(CapsuleDetailModule::class)]
    )
    interface CapsuleDetailComponent {
        fun inject(fragment: CapsuleDetailFragment)
    }
}
