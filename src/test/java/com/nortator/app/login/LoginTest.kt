/*
 * Tests Google sign-in from LoginActivity. askGoogle taps the button and takes the intent the
 * activity started for a result. Each test then delivers the chooser's answer through
 * Robolectric's receiveResult. An OK result carrying an account must sign the user in with
 * Firebase and put that user in Session's authorization data. A cancelled result leaves nobody
 * signed in.
 */
package com.nortator.app.login

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.nortator.app.AppTest
import com.nortator.app.base.session.Session
import com.nortator.app.login.view.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LoginTest : AppTest() {

    /** Opens the login screen and taps its button; returns the Google sign-in request the host receives. */
    private fun askGoogle(): Pair<LoginActivity, Intent> {
        val login = launch(LoginActivity::class.java)
        tap(login, "Continuar con Google")
        return login to shadowOf(login).nextStartedActivityForResult.intent
    }

    @Test
    fun chosenGoogleAccountSignsInWithFirebase() {
        val (login, request) = askGoogle()
        // The account chooser is the host's part: it hands back the chosen account, as Google's does.
        val account = GoogleSignInAccount.zab(
            """{"tokenId":"ana@example.com","email":"ana@example.com","expirationTime":"0","grantedScopes":[],"obfuscatedIdentifier":"ana"}""")
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        // The wait ends once Session holds authorization data, whose user must be the same object
        // as Firebase's current user.
        waitUntil { Session.getInstance().authorizationData != null }
        val user = FirebaseAuth.getInstance().currentUser!!
        assertEquals("g8e43ca37701228e74983efdbd0c", user.uid)
        assertEquals("ana@example.com", user.email)
        assertSame(user, Session.getInstance().authorizationData!!.user)
    }

    @Test
    fun cancelledChooserSignsNobodyIn() {
        val (login, request) = askGoogle()
        shadowOf(login).receiveResult(request, Activity.RESULT_CANCELED, null)
        idle()
        // idle runs any pending work from the cancelled result before checking that no user was
        // signed in.
        assertNull(FirebaseAuth.getInstance().currentUser)
    }
}
