/*
 * Contract grouping two error variants, going back, monthly Subscription data and five navigation
 * targets that each take a User.
 */
package com.nortator.app.home.callback

import com.nortator.app.data.models.Subscription
import com.nortator.app.data.models.User

interface FreemiumAdviceCallback {
    fun showError()
    fun showError(message: String)
    fun goBack()
    fun setMonthlyData(sub: Subscription)
    fun goToReply(user: User)
    fun goToCapsuleDetail(user: User)
    fun goToPremiumAdvice(user: User)
    fun goToHome(user: User)
    fun goToDetailTopicFragment(user: User)
}
