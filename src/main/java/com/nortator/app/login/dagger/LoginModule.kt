/*
 * Hands the LoginCallback given at construction to Dagger. It also declares the activity-scoped
 * component that depends on AppComponent and injects a LoginFragment.
 */
package com.nortator.app.login.dagger

import com.nortator.app.base.daggerconfig.ActivityScope
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.login.callback.LoginCallback
import com.nortator.app.login.view.LoginFragment
import dagger.Component
import dagger.Module
import dagger.Provides

@Module
class LoginModule (private val mView: LoginCallback) {

    /**
     * Every call returns the one instance passed to the constructor.
     */
    @Provides
    fun provideView(): LoginCallback {
        return mView
    }

    @ActivityScope
    @Component(dependencies = [AppComponent::class], modules = [LoginModule::class])
    interface LoginComponent {
        fun inject(loginFragment: LoginFragment)
    }
}
