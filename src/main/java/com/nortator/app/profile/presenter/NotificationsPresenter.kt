/*
 * Records the user's notification type remotely, first saving and sending a push token when none
 * is stored locally. The type update is sent on every path, whether or not a token was obtained.
 */
package com.nortator.app.profile.presenter

import com.nortator.app.base.preferences.SharedPreferences
import com.nortator.app.base.presenter.BasePresenter
import com.nortator.app.data.repositories.RemoteRepository
import com.nortator.app.profile.callback.NotificationsCallback
import javax.inject.Inject

class NotificationsPresenter @Inject constructor(): BasePresenter() {

    @Inject
    lateinit var mView: NotificationsCallback

    @Inject
    lateinit var remoteRepository: RemoteRepository

    fun updateNotificationsType(type: String){

        // A null or empty stored token takes the fetch branch below; a non-empty token is not sent
        // again.
        if (SharedPreferences.getNotificationsToken() != null && SharedPreferences.getNotificationsToken()!!.isNotEmpty()){
            remoteRepository.updateUserNotificationsType(type)
        }else{
            getNotificationsToken(object: GetNotificationsTokenCallback{
                override fun onSuccess(token: String) {
                    // Stored before sending, so later calls take the direct branch above.
                    SharedPreferences.setNotificationsToken(token)
                    updateNotificationsToken(token)
                    remoteRepository.updateUserNotificationsType(type)
                }

                override fun onError() {
                    // The type is still sent when no token could be fetched.
                    remoteRepository.updateUserNotificationsType(type)
                }

            })
        }
    }

    fun updateNotificationsToken(token: String){
        remoteRepository.updateUserNotificationsToken(token)
    }
}
