/*
 * Sends the user's chosen notification type to the remote repository. When no push token is stored
 * yet, it first tries to fetch one, then saves and uploads it.
 */
package com.nortator.app.onboarding.presenter

import com.nortator.app.base.preferences.SharedPreferences
import com.nortator.app.base.presenter.BasePresenter
import com.nortator.app.data.repositories.RemoteRepository
import com.nortator.app.onboarding.callback.OnboardingNotificationsCallback

import javax.inject.Inject

class OnBoardingNotificationsPresenter @Inject constructor(): BasePresenter(){

    @Inject
    lateinit var mView: OnboardingNotificationsCallback

    @Inject
    lateinit var remoteRepository: RemoteRepository

    fun updateUserNotificationsType(type:String) {
        // The ?: 0 treats a missing token like an empty one, so both go down the fetch path.
        if (SharedPreferences.getNotificationsToken()?.length ?: 0 > 0) {
            remoteRepository.updateUserNotificationsType(type)
        } else {
            getNotificationsToken(object: BasePresenter.GetNotificationsTokenCallback {
                override fun onSuccess(token: String) {
                    // Storing the token first means later calls take the short branch above. The
                    // token is uploaded before the type.
                    SharedPreferences.setNotificationsToken(token)
                    updateNotificationsToken(token)
                    remoteRepository.updateUserNotificationsType(type)
                }

                override fun onError() {
                    // A failed token fetch still sends the type, so the type update never waits on
                    // a token.
                    remoteRepository.updateUserNotificationsType(type)
                }
            })
        }

    }

    fun updateNotificationsToken(token:String) {
        remoteRepository.updateUserNotificationsToken(token)
    }
}
