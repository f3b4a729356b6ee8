/*
 * Runs Google sign-in, requesting an ID token for the configured client ID and the email, and
 * turns the activity result into that token string. createIntent builds and keeps the sign-in
 * client, and parseResult reads the account from the returned intent and then signs that client
 * out. A cancelled result, an ApiException or a missing token all give an empty string.
 */
package com.nortator.app.profile.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.nortator.app.utils.Constants

class GoogleSignInActivityContract : ActivityResultContract<Unit, String>(){

    private lateinit var googleSignInClient: GoogleSignInClient

    override fun createIntent(context: Context, input: Unit): Intent {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(Constants.GOOGLE_CLIENT_ID)
            .requestEmail()
            .build()

        // The client is stored because parseResult signs out with it. After a recreation the
        // result reaches a new instance that never ran createIntent and has no client.
        googleSignInClient = GoogleSignIn.getClient(context, gso)
        return googleSignInClient.signInIntent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String {
        // A cancelled or failed activity result ends here without reading the intent.
        if(resultCode != Activity.RESULT_OK) return ""
        val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
        return try {
            val account = task.getResult(ApiException::class.java)
            // Signing out once the account is read clears it from the client, so a later sign-in
            // starts without a remembered account; the token is already in hand.
            if (this::googleSignInClient.isInitialized) googleSignInClient.signOut()
            // A null idToken maps to the empty string like the other failure cases, so callers
            // need to test only for empty.
            return account.idToken ?: ""
        } catch (e: ApiException) {
            ""
        }
    }
}
