/*
 * View operations for the unregistered profile screen: a loading state, an error message that may
 * be null, a paywall, and navigation targets that each carry the User forward.
 */
package com.nortator.app.profile.callback

import com.nortator.app.data.models.User

interface ProfileNotRegisteredCallback {
    fun showPayWall(user: User)
    fun showError(message: String?)
    fun goToAvatarSelection(user: User)
    fun goToPremiumAdvice(user: User)
    fun goToRegisteredProfile(user: User)
    fun goToCapsuleDetail(user: User)
    fun showLoading()
    fun goToHome(user: User)
    fun goToDetailTopicFragment(user: User)
    fun goToReply(user: User)

}
