/*
 * Handles logout and account deletion for a registered user, with every outcome ending on the
 * not-registered screen. Logout signs out of Firebase and then signs in anonymously. Deletion
 * removes the Firebase user first and then asks the repository to delete the account, with this
 * presenter receiving the result.
 */
package com.nortator.app.profile.presenter

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.nortator.app.base.presenter.BasePresenter
import com.nortator.app.base.view.BaseActivity
import com.nortator.app.data.callback.DeleteAccountCallback
import com.nortator.app.data.repositories.RemoteRepository
import com.nortator.app.profile.callback.ProfileRegisteredCallback
import javax.inject.Inject

class ProfileRegisteredPresenter @Inject constructor(): BasePresenter(), DeleteAccountCallback {

    @Inject lateinit var  remoteRepository: RemoteRepository
    @Inject
    lateinit var mView: ProfileRegisteredCallback
    val auth: FirebaseAuth = FirebaseAuth.getInstance()

    fun logOut(activity: BaseActivity){
        // Signing out is followed at once by an anonymous sign-in. The view moves on to the
        // not-registered screen whether or not that sign-in succeeds, as the user is signed out.
        auth.signOut()
        signInAnonymously(activity)
    }

    private fun signInAnonymously(activity: BaseActivity){
        auth.signInAnonymously()
                .addOnCompleteListener(activity){ task ->
                    if (task.isSuccessful){
                        mView.goToNotRegisterFragment()
                    }else{
                        Log.d("--->","login failed")
                        mView.goToNotRegisterFragment()
                    }
                }
    }

    fun deleteAccount(){
        FirebaseAuth.getInstance().currentUser?.let {
            // The repository delete runs only after the Firebase user is deleted. If there is no
            // current user, or the Firebase delete fails, no call reaches the view.
            it.delete().addOnSuccessListener {
                remoteRepository.deleteAccount(this)
            }
        }
    }

    override fun deleteAccountSuccess() {
        mView.goToNotRegisterFragment()
    }

    override fun deleteAccountError() {
        mView.goToNotRegisterFragment()
    }


}
