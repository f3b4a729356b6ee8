/*
 * Tests the comment area of a topic detail screen: writing and sending, asking the expert, likes,
 * and the sign-in redirect for anonymous users. Each test opens Home for a user, opens the topic
 * and drives the composer and list by clicks. It then checks both the visible rows and the
 * documents under topics/t-dia in FirestoreStore. Results depend on the seeded topic: an existing
 * like on message m1 and a message count that one send brings to 6.
 */
package com.nortator.app.topic

import android.view.View
import com.google.firebase.firestore.FirestoreStore
import com.nortator.app.R
import com.nortator.app.home.view.TopicDetailFragment
import com.nortator.app.profile.view.ProfileNotRegisteredFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CommentTest : TopicScreens() {

    @Test
    fun aCommentAskingTheExpertShowsFirstAndIsStored() {
        val activity = home("ana@example.com")
        val detail = openTopic(activity)
        val composer = detail.binding.writeComment
        // Tapping the hint opens the composer for a signed-in user; for an anonymous one the same
        // tap leads to sign-in instead.
        tap(activity, "Escribe un comentario…")
        click(composer.root, R.id.ask_expert_info)
        assertEquals(View.VISIBLE, composer.expertAskingContainer.visibility)
        // The expert explanation opens over a dimmed background, and its own back button hides it
        // again.
        assertEquals(View.VISIBLE, detail.binding.disableBackground.visibility)
        click(composer.root, R.id.backButton)
        assertEquals(View.GONE, composer.expertAskingContainer.visibility)
        composer.messageET.setText("¿Y si no quiere hablar?")
        // Marks the message as a question for the expert before sending.
        composer.expertAttention.performClick()
        click(composer.root, R.id.sendMessage)
        val list = detail.binding.commentsList
        waitUntil { find(list, "¿Y si no quiere hablar?") != null }
        // An expert question is expected at child 0 of the list.
        assertEquals(row(list, "¿Y si no quiere hablar?"), list.getChildAt(0))
        val stored = mine("text", "¿Y si no quiere hablar?").single()
        assertEquals(true, stored["askTheExpert"])
        // A plain user's comment is stored with role regular, and the topic's message counter goes
        // up by one.
        assertEquals("regular", stored["userRole"])
        assertEquals(6L, FirestoreStore.get("topics/t-dia")!!["numberOfMessages"])
        // A successful send clears the text field.
        assertEquals("", composer.messageET.text.toString())
    }

    @Test
    fun theFirstCommentOfATopicShows() {
        // Deletes every seeded message so the list starts empty and the first comment has nothing
        // to join.
        FirestoreStore.documents("topics/t-dia/messages").forEach { FirestoreStore.delete(it.first) }
        val activity = home("ana@example.com")
        val detail = openTopic(activity)
        tap(activity, "Escribe un comentario…")
        detail.binding.writeComment.messageET.setText("Primero")
        click(detail.binding.writeComment.root, R.id.sendMessage)
        waitUntil { find(detail.binding.commentsList, "Primero") != null }
    }

    @Test
    fun anAnonymousWriterOrAdviceReaderIsSentToSignIn() {
        // A null account opens Home without anyone signed in.
        val activity = home(null)
        openTopic(activity)
        tap(activity, "Escribe un comentario…")
        waitUntil { screen(activity) is ProfileNotRegisteredFragment }
        // The redirected tap wrote no message, so the count is unchanged.
        assertEquals(6, messages().size)
        // so is one who wants the whole advice
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { screen(activity) is TopicDetailFragment }
        click(screen(activity)!!.requireView(), R.id.see_advice)
        waitUntil { screen(activity) is ProfileNotRegisteredFragment }
    }

    @Test
    fun likingAndUnlikingMovesTheCountByOne() {
        val activity = home("ana@example.com")
        val list = openTopic(activity).binding.commentsList
        click(row(list, m4), R.id.like_button)
        // One tap adds a like: the row shows 2 and the heart is marked.
        assertEquals("2", likes(row(list, m4)))
        assertTrue(liked(row(list, m4)))
        // A lambda, so each call reads the likes collection again instead of keeping an old
        // snapshot.
        val likes = { FirestoreStore.documents("topics/t-dia/likes").map { it.second }.filter { it["userId"] == ana } }
        // A like document with this user's id and messageId m4 joins the seeded m1 one, and the
        // message's numberOfLikes goes from 1 to 2.
        assertEquals(listOf("m1", "m4"), likes().map { it["messageId"] }.sortedBy { it as String })
        assertEquals(2L, FirestoreStore.get("topics/t-dia/messages/m4")!!["numberOfLikes"])
        // A second tap deletes that like document and drops the shown and stored counts back to 1.
        click(row(list, m4), R.id.like_button)
        assertEquals("1", likes(row(list, m4)))
        assertFalse(liked(row(list, m4)))
        assertEquals(listOf("m1"), likes().map { it["messageId"] })
        assertEquals(1L, FirestoreStore.get("topics/t-dia/messages/m4")!!["numberOfLikes"])
        // an answer's heart too
        click(row(list, m2), R.id.like_button)
        assertEquals("1", likes(row(list, m2)))
        // Replies take likes the same way as top-level comments.
        assertEquals(listOf("m1", "m2"), likes().map { it["messageId"] }.sortedBy { it as String })
    }

    @Test
    fun aMissingLikeCountStartsAtOneAndNeverGoesNegative() {
        // Stores a null like count on both messages before Home opens, so the screen starts from a
        // missing count.
        FirestoreStore.set("topics/t-dia/messages/m1", mapOf("numberOfLikes" to null), true)
        FirestoreStore.set("topics/t-dia/messages/m4", mapOf("numberOfLikes" to null), true)
        val activity = home("ana@example.com")
        val list = openTopic(activity).binding.commentsList
        click(row(list, m4), R.id.like_button)
        // Liking from a missing count gives 1.
        assertEquals("1", likes(row(list, m4)))
        click(row(list, m1), R.id.like_button)
        // The seeded like on m1 makes this tap an unlike. From a missing count the result stays at
        // 0 instead of -1, and the row shows an empty label for it.
        assertEquals("", likes(row(list, m1)))
        assertFalse(liked(row(list, m1)))
        assertEquals(0L, FirestoreStore.get("topics/t-dia/messages/m1")!!["numberOfLikes"])
    }
}
