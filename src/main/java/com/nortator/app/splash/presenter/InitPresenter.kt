/*
 * Runs the startup sequence behind the splash screen: it refreshes the notifications token when
 * one is stored, makes sure a Firebase user exists (signing in anonymously if needed), fetches
 * that user's record, then picks the next screen. Control moves through asynchronous callbacks:
 * init leads to login, login to updateUserSessionData, whose callbacks call checkUser, and
 * getUserInfo's onSuccess or onError ends in showBlockedUser or navigateNext on the injected
 * SplashCallback. mView and remoteRepository are lateinit fields, so init must run only after
 * injection has set them.
 */
package com.nortator.app.splash.presenter

import android.util.Log

import com.google.firebase.auth.FirebaseAuth
import com.nortator.app.base.preferences.SharedPreferences
import com.nortator.app.base.presenter.BasePresenter
import com.nortator.app.base.session.Session
import com.nortator.app.base.view.BaseActivity
import com.nortator.app.data.callback.GetUserInfoCallback
import com.nortator.app.data.callback.UpdateUserSessionDataCallback
import com.nortator.app.data.models.User
import com.nortator.app.data.repositories.RemoteRepository
import com.nortator.app.splash.callback.SplashCallback

import javax.inject.Inject

class InitPresenter @Inject constructor() : BasePresenter(), UpdateUserSessionDataCallback,
    GetUserInfoCallback {
    private var auth: FirebaseAuth = FirebaseAuth.getInstance()

    @Inject
    lateinit var mView: SplashCallback

    @Inject
    lateinit var remoteRepository: RemoteRepository

    fun init(activity: BaseActivity) {

        // A fresh token is requested only when a non-empty one is already stored. Both outcomes,
        // and the else branch, continue to login, so a token failure never stops startup.
        if (SharedPreferences.instance.getNotificationsToken() != null && SharedPreferences.instance.getNotificationsToken()!!.isNotEmpty()) {
            getNotificationsToken(object : BasePresenter.GetNotificationsTokenCallback {
                override fun onSuccess(token: String) {
                    SharedPreferences.setNotificationsToken(token)
                    remoteRepository.updateUserNotificationsToken(token)
                    login(activity)
                }

                override fun onError() {
                    login(activity)
                }
            })
        } else {
            login(activity)
        }
    }

    fun login(activity: BaseActivity) {
        if (auth.currentUser != null) {
            Log.d("--->", "user logged: ${auth.currentUser?.getIdToken(true).toString()}")
            Session.getInstance().user = auth.currentUser
            checkUser()
        } else {
            // The listener is scoped to the activity, so the Tasks API drops it if the activity
            // stops first. A failed sign-in skips the user lookup and goes straight to navigation.
            auth.signInAnonymously().addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    remoteRepository.updateUserSessionData(this)
                    Log.d("--->", "sign in successfull: ${auth.currentUser?.getIdToken(true).toString()}")
                    Session.getInstance().user = auth.currentUser
                    Log.d("--->", "user id: ${FirebaseAuth.getInstance().uid}")
                } else {
                    Log.d("--->", "login failed")
                    navigateNext()
                }
            }
        }
    }

    fun checkUser() {
        // With no signed-in user nothing is requested and no callback arrives, so no screen is
        // chosen.
        val currentUser = FirebaseAuth.getInstance().currentUser
        currentUser?.let { user ->
            user.uid.let { uid ->
                remoteRepository.getUserInfo(uid, this)
            }
        }
    }

    fun navigateNext(){
        // Both onboarding flags must be set before customization is considered; for example,
        // onboarding shown but notifications onboarding not shown still opens onboarding.
        if (SharedPreferences.isOnBoardingShowed()){
            if (SharedPreferences.isOnBoardingNotificationsShowed()){
                if (SharedPreferences.isCustomizationShowed()){
                    mView.goToHome()
                } else {
                    mView.goToCustomization()
                }
            } else {
                mView.goToOnboarding()
            }
        } else {
            mView.goToOnboarding()
        }
    }

    override fun onUpdateSucceeded() {
        checkUser()
    }

    /**
     * An update failure does not stop startup; the user lookup runs anyway.
     */
    override fun onUpdateError() {
        Log.d("--->", "on update error")
        checkUser()
    }

    override fun onSuccess(user: User) {
        // Only an explicit false blocks the user; a null isActive counts as active and goes on to
        // navigation.
        if (user.isActive != null && !user.isActive!!){
            mView.showBlockedUser()
        } else {
            navigateNext()
        }
    }

    override fun onError() {
        Log.d("--->", "on error")
        navigateNext()
    }
}
