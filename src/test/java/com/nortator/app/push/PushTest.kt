/*
 * Checks how incoming push messages become notifications and where tapping one leads. deliver
 * packs string pairs into a messaging-event intent, runs the app's messaging service on it under
 * Robolectric and lets pending work finish. The notifications getter then reads what the shadow
 * NotificationManager holds. The first test follows a posted notification's tap intent through the
 * splash screen into Home and the topic screen. The second checks which messages post nothing and
 * which extras the tap intent keeps.
 */
package com.nortator.app.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.nortator.app.R
import com.nortator.app.base.session.Session
import com.nortator.app.home.view.HomeActivity
import com.nortator.app.splash.view.InitActivity
import com.nortator.app.start.FirstRunTest
import com.nortator.app.utils.MessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PushTest : FirstRunTest() {

    /**
     * A getter rather than a stored value, so each read asks the shadow manager again and sees
     * notifications posted since the last read.
     */
    private val notifications get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    /** Delivers a push message to the app's messaging service, as the Messaging stand-in does. */
    private fun deliver(vararg fields: Pair<String, String>) {
        // Each pair becomes a string extra of the event intent, so a test can send any mix of
        // content and gcm.notification fields.
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").putExtras(bundleOf(*fields))
        // Builds the service with that intent, creates it and passes the intent to onStartCommand
        // with flags 0 and start id 1.
        Robolectric.buildService(MessagingService::class.java, intent).create().startCommand(0, 1)
        // Lets work the service left pending finish before the caller inspects the posted
        // notifications.
        idle()
    }

    @Test
    fun dataMessagePostsNotificationWhoseTapOpensTheTopic() {
        signIn("ana@example.com")
        // With all three first-run steps marked done, the splash screen later sends this signed-in
        // user straight to Home.
        stepsDone(3)
        // Two topic messages arrive, but single() below expects only one notification, so the
        // second must replace the first rather than add a second entry.
        deliver("content-type" to "topic", "content-id" to "t-metodos", "gcm.notification.title" to "Primero")
        deliver("content-type" to "topic", "content-id" to "t-dia",
            "gcm.notification.title" to "Tema del día", "gcm.notification.body" to "Hablemos de confianza")
        val notification = notifications.single()
        assertEquals("SANDIA_CHANNEL_ID", notification.channelId)
        assertEquals("Tema del día", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Hablemos de confianza", notification.extras.getString(Notification.EXTRA_TEXT))
        // The tap action must be an immutable PendingIntent.
        assertTrue(shadowOf(notification.contentIntent).isImmutable)
        // savedIntent is the Intent wrapped inside the PendingIntent; launching splash with it and
        // taking its next activity reproduces the user's tap.
        val home = next(splash(shadowOf(notification.contentIntent).savedIntent)) as HomeActivity
        // Home navigates to the topic detail only after reading the extras, so the test waits for
        // the nav destination instead of asserting at once.
        waitUntil { home.findNavController(R.id.home_nav_host_fragment).currentDestination?.id == R.id.topicDetailFragment }
        assertEquals("t-dia", home.getSelectedTopic()!!.id)
        // Once the topic has opened, the pending id in Session is expected to be consumed.
        assertNull(Session.getInstance().notificationExtraId)
    }

    @Test
    fun noNotificationWithoutDataAndEmptyFieldsAreLeftOutOfTheIntent() {
        // A message with only notification fields and no content type or id posts nothing.
        deliver("gcm.notification.title" to "Sin datos")
        assertTrue(notifications.isEmpty())
        // An empty content-type still yields a notification, but the empty value is left out of
        // the tap intent while the non-empty content-id is kept.
        deliver("content-type" to "", "content-id" to "t-dia")
        val intent = shadowOf(notifications.single().contentIntent).savedIntent
        // The tap goes to the launcher activity, so the normal start checks run before any content
        // opens.
        assertEquals(InitActivity::class.java.name, intent.component!!.className)
        assertEquals("t-dia", intent.getStringExtra("content-id"))
        assertFalse(intent.hasExtra("content-type"))
    }
}
