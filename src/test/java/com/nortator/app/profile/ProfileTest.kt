package com.nortator.app.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.nortator.app.AppTest
import com.nortator.app.R
import com.nortator.app.home.view.HomeActivity
import com.nortator.app.profile.view.AvatarSelectionFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ProfileTest : AppTest() {

    private fun home(): HomeActivity {
        FirebaseAuth.getInstance().signInAnonymously()
        FirestoreStore.set("users/${FirebaseAuth.getInstance().currentUser!!.uid}", mapOf("type" to "anonymous"))
        val activity = launch(HomeActivity::class.java)
        waitUntil { activity.user != null }
        return activity
    }

    private fun shown(activity: HomeActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.home_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /** Google's account chooser answers with an account holding [token] (or is cancelled when null). */
    private fun chooseAccount(activity: Activity, token: String?) {
        val request = shadowOf(activity).nextStartedActivityForResult
        val result = token?.let {
            Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab(
                """{"tokenId":"$it","expirationTime":"${Long.MAX_VALUE / 2000}","obfuscatedIdentifier":"$it","grantedScopes":[]}"""))
        }
        shadowOf(activity).receiveResult(request.intent, if (token == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, result)
    }

    @Test
    fun signInWithGoogleLeadsANewAccountToTheAvatarChoice() {
        val activity = home()
        activity.findViewById<View>(R.id.profile).performClick()
        idle()
        println(texts(activity))
        tap(activity, "Continuar con Google")
        chooseAccount(activity, "nuevo@example.com")
        waitUntil { shown(activity) is AvatarSelectionFragment }
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        println(uid + " " + FirestoreStore.get("users/$uid"))
        println(texts(activity))
    }
}
