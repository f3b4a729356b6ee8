package com.nortator.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirestoreStore
import com.nortator.app.base.session.Session
import com.nortator.app.data.callback.UpdateUserSessionDataCallback
import com.nortator.app.data.repositories.RemoteRepository
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Runs the app under Robolectric against the stand-ins, fresh from the seed for every test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun resetBackends() {
        com.nortator.app.base.preferences.SharedPreferences.preferences.edit().clear().commit()
        FirestoreStore.reset()
        FirebaseAuth.getInstance().signOut()
        Session.getInstance().apply {
            clearCategories()
            notificationExtraType = null
            notificationExtraId = null
        }
    }

    val launched = mutableListOf<ActivityController<*>>()

    /** Ends the test's activities and image loads, so no late work of theirs runs into the next test. */
    @After
    fun closeActivities() {
        launched.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        Glide.tearDown()
    }

    fun signIn(token: String) {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null))
        idle()
    }

    /** An anonymous user as the splash makes one: signed in, then its session data stored. */
    fun signInAnonymously() {
        FirebaseAuth.getInstance().signInAnonymously()
        idle()
        RemoteRepository().updateUserSessionData(object : UpdateUserSessionDataCallback {
            override fun onUpdateSucceeded() {}
            override fun onUpdateError() {}
        })
        idle()
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T {
        val activity = Robolectric.buildActivity(type, intent).setup().also { launched += it }.get()
        idle()
        return activity
    }

    /** The activity that [from] started last, launched as the system would. */
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("no activity started")
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** The user leaves [activity] for another app and comes back to it. */
    fun leaveAndReturn(activity: Activity) {
        launched.first { it.get() === activity }.pause().stop().restart().resume()
        idle()
    }

    /** Lets the main looper and the app's background work run until [done] holds. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out")
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the view showing [text] as a finger would: through the nearest view that takes taps. */
    fun press(root: View, text: String) {
        try { waitUntil { find(root, text) != null } } catch (e: AssertionError) { throw AssertionError("no '$text' in ${texts(root)}") }
        var view = find(root, text)!!
        while (!view.isClickable && !view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    fun press(activity: Activity, text: String) = press(activity.window.decorView, text)

    fun tap(activity: Activity, text: String) {
        (find(activity.window.decorView, text) ?: throw AssertionError("no '$text' in ${texts(activity)}")).performClick()
        idle()
    }
}
