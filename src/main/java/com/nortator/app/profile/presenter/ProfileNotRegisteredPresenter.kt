/*
 * Signs the user into Firebase with a Google token, then updates session data through the
 * repository, then loads the user's info and tells the view where to go next. The presenter is its
 * own session-update callback, so a successful update leads into the user lookup in
 * onUpdateSucceeded. A user without a set avatar goes to avatar selection. A user with an avatar
 * goes to the registered profile, unless the Data passed to init holds a pending destination or
 * the paywall flag. The error counter is shared by both failure paths, so only the first failure
 * re-runs sign-in with the stored token.
 */
package com.nortator.app.profile.presenter

import android.annotation.SuppressLint
import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.nortator.app.base.presenter.BasePresenter
import com.nortator.app.base.view.BaseFragment
import com.nortator.app.capsules.view.CapsuleDetailFragment
import com.nortator.app.data.callback.GetUserInfoCallback
import com.nortator.app.data.callback.UpdateUserSessionDataCallback
import com.nortator.app.data.models.Data
import com.nortator.app.data.models.User
import com.nortator.app.data.repositories.RemoteRepository
import com.nortator.app.home.view.HomeFragment
import com.nortator.app.home.view.PremiumAdviceFragment
import com.nortator.app.home.view.ReplyFragment
import com.nortator.app.home.view.TopicDetailFragment
import com.nortator.app.profile.callback.ProfileNotRegisteredCallback
import com.nortator.app.utils.Constants
import javax.inject.Inject

class ProfileNotRegisteredPresenter @Inject constructor(): BasePresenter(), UpdateUserSessionDataCallback {

    @Inject lateinit var  remoteRepository: RemoteRepository
    @Inject lateinit var mView: ProfileNotRegisteredCallback
    private var token: String = ""
    /**
     * Counts failures of the session update and of the user lookup together, and is never reset.
     */
    private var error: Int = 0
    var data: Data? = null

    fun init(data: Data?){
        this.data = data
    }

    /**
     * The token is kept so that either error handler can repeat the whole sign-in.
     */
    fun signInWithFirebase(token: String){
        this.token = token
        mView.showLoading()
        val credential = GoogleAuthProvider.getCredential(token,null)
        FirebaseAuth.getInstance().signInWithCredential(credential)
                .addOnSuccessListener {
                    it.user
                    updateUserSessionData()
                }
                .addOnFailureListener{  mView.showError(it.message)}
    }

    private fun updateUserSessionData(){
        mView.showLoading()
        remoteRepository.updateUserSessionData(this)
    }

    @SuppressLint("NewApi")
    private fun checkDataToNextNavigation(data: Data, user: User){

        // The paywall comes first, but only for regular or anonymous users. After that
        // nextFragmentToGo is preferred over commingFromFragment, with home as the fallback.
        if(data.showPaywall && (user.type == Constants.UserTypes.REGULAR.type || user.type == Constants.UserTypes.ANONYMOUS.type)){
            mView.showPayWall(user)
        }else if (data.nextFragmentToGo != null){
            checkFragmentToGo(data.nextFragmentToGo!!,user)
        }else if(data.commingFromFragment != null){
            checkFragmentToGo(data.commingFromFragment!!,user)
        }else{mView.goToHome(user)}
    }

    /**
     * Routes on the runtime type of the fragment; other fragment types make no view call.
     */
    private fun checkFragmentToGo(fragment: BaseFragment, user: User){
        if(fragment is TopicDetailFragment){
            mView.goToDetailTopicFragment(user)
        }else if (fragment is HomeFragment){
            mView.goToHome(user)
        }else if(fragment is ReplyFragment){
            mView.goToReply(user)
        }else if(fragment is CapsuleDetailFragment){
            mView.goToCapsuleDetail(user)
        }else if (fragment is PremiumAdviceFragment){
            mView.goToPremiumAdvice(user)
        }
    }

    override fun onUpdateSucceeded() {
        // With no signed-in Firebase user, no lookup is made and the view gets no call.
        var uid = FirebaseAuth.getInstance().currentUser?.uid
        if(uid != null){
            remoteRepository.getUserInfo(uid,object : GetUserInfoCallback{
                override fun onSuccess(user: User) {
                    // Needs avatarSet to be exactly true and an avatar present; anything else,
                    // including a null flag, sends the user to avatar selection.
                    if(user.avatarSet != null && user.avatarSet == true && user.avatar != null) {
                        // Each of these checks is true only when data is non-null, which the
                        // data!! below depends on. If only comminFromTopic or selectedAnswer is
                        // set, navigation falls through to commingFromFragment or home.
                        if(
                                data?.comminFromTopic != null ||
                                data?.nextFragmentToGo != null ||
                                data?.selectedAnswer != null ||
                                data?.showPaywall == true
                                ){
                            checkDataToNextNavigation(data!!, user)
                        }else{mView.goToRegisteredProfile(user)}
                    }else{
                        mView.goToAvatarSelection(user)
                    }
                }

                override fun onError() {
                    // With error at 0, sign-in is retried and error becomes 1. A second failure,
                    // on either path, shows the message instead.
                    if (error < 1){
                        signInWithFirebase(token)
                    }else{
                        Log.d("--->","errror get user info")
                        mView.showError("Por favor, vuelve a intentarlo")
                    }
                    error++
                }
            })
        }
    }

    override fun onUpdateError() {
        if (error < 1){
            signInWithFirebase(token)
        }else{
            Log.d("--->","errror get user info")
            mView.showError("Por favor, vuelve a intentarlo")
        }
        error++
    }


}
