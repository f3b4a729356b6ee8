/*
 * Signs a Google account into Firebase and stores the result in the shared Session. init must be
 * called first because it records the activity and context, then creates the FirebaseAuth instance
 * and the Google sign-in client. firebaseAuthWithGoogle exchanges the account's ID token for a
 * Firebase credential. On success the AuthResult is written to Session; on failure only the
 * message is logged.
 */
package com.nortator.app.login.presenter

import android.content.Context
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.nortator.app.base.presenter.BasePresenter
import com.nortator.app.base.session.Session
import com.nortator.app.base.view.BaseActivity
import com.nortator.app.login.callback.LoginCallback
import com.nortator.app.utils.Constants
import javax.inject.Inject

class LoginPresenter @Inject constructor() : BasePresenter() {

    @Inject lateinit var mView: LoginCallback
    lateinit var signingClient: GoogleSignInClient
    lateinit var firebaseAuth: FirebaseAuth
    lateinit var context: Context
    lateinit var activity: BaseActivity

    fun init(activity: BaseActivity, context: Context) {
        this.context = context
        this.activity = activity
        configureFirebase()
    }

    fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        // If init has not run, firebaseAuth is unset and the call does nothing, with no sign-in
        // and no error.
        if (::firebaseAuth.isInitialized) {
            firebaseAuth.signInWithCredential(credential)
                .addOnSuccessListener { authResult: AuthResult? ->
                    Session.getInstance().authorizationData = authResult
                }
                .addOnFailureListener { exception ->
                    exception.message?.let {
                        Log.d("--->", it)
                    }
                }
        }
    }

    private fun configureFirebase() {
        if (::context.isInitialized && ::activity.isInitialized) {
            FirebaseApp.initializeApp(context)
            firebaseAuth = FirebaseAuth.getInstance()

            // Requests an ID token for the configured client id, which firebaseAuthWithGoogle
            // later needs, and also requests the user's email.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(Constants.GOOGLE_CLIENT_ID)
                .requestEmail()
                .build()

            // signingClient is bound to the activity passed to init.
            signingClient = GoogleSignIn.getClient(activity, gso)
        }
    }
}
