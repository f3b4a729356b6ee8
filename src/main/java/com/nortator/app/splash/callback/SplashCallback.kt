/*
 * Navigation targets the splash presenter picks between once its startup checks finish.
 */
package com.nortator.app.splash.callback

interface SplashCallback {

    fun goToOnboarding()

    fun goToCustomization()

    fun goToHome()

    fun showBlockedUser()
}
