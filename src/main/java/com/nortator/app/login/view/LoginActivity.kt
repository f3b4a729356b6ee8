/*
 * Hosts the login screen and receives the Google sign-in result. The result is parsed into an
 * account and handed to the LoginFragment that registered itself in the fragment field, whose
 * presenter then completes the login.
 */
package com.nortator.app.login.view

import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.nortator.app.base.view.BaseActivity
import com.nortator.app.databinding.ActivityLoginBinding

class LoginActivity: BaseActivity() {

    lateinit var binding: ActivityLoginBinding
    lateinit var fragment: LoginFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Every activity result reaching this method is parsed as a Google sign-in result; getResult
     * throws ApiException when the intent reports failure, which lands in the catch below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            // Google Sign In was successful, authenticate with Firebase
            val account: GoogleSignInAccount = task.getResult(ApiException::class.java)
            // The fragment field is set only by LoginFragment.onCreateView, so if no fragment has
            // registered yet the account is dropped instead of throwing
            // UninitializedPropertyAccessException.
            if (this::fragment.isInitialized) {
                fragment.doLogin(account)
            }

        } catch (e: ApiException) {
            // Google Sign In failed
            Log.w("--->", "Google sign in failed", e)
        }
    }
}
