/*
 * The one view operation for the registered profile screen, switching to the unregistered profile
 * fragment.
 */
package com.nortator.app.profile.callback

interface ProfileRegisteredCallback {
    fun goToNotRegisterFragment()
}
