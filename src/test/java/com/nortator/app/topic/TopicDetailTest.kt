/*
 * Tests the topic detail screen for t-dia: its texts, the order and filtering of comments, where
 * "see advice" leads for a regular user and for a subscriber, and that a reused comment row keeps
 * nothing from before. Tests change FirestoreStore documents, then sign in and open the screen
 * through the TopicScreens helpers, and wait for the UI before asserting. One test calls
 * RemoteRepository.getMessages directly, and the last one checks the composers of screens already
 * left.
 */
package com.nortator.app.topic

import android.graphics.Rect
import android.view.View
import com.google.firebase.firestore.FirestoreStore
import com.nortator.app.R
import com.nortator.app.data.callback.GetMessagesCallback
import com.nortator.app.data.models.Message
import com.nortator.app.data.models.Topic
import com.nortator.app.data.repositories.RemoteRepository
import com.nortator.app.home.view.FreemiumAdviceFragment
import com.nortator.app.home.view.HomeFragment
import com.nortator.app.home.view.PremiumAdviceFragment
import com.nortator.app.home.view.ReplyFragment
import com.nortator.app.home.view.TopicDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TopicDetailTest : TopicScreens() {

    @Test
    fun tappingATopicShowsItsExpertModeratorCommentsAndLikes() {
        val activity = home("ana@example.com")
        // Presses the topic title on the home feed, the way a user opens it, whereas openTopic
        // calls goToDetailFragment directly.
        press(activity.window.decorView, title)
        waitUntil { (screen(activity) as? TopicDetailFragment)?.view?.let { texts(it).contains("Populares") } == true }
        val detail = screen(activity) as TopicDetailFragment
        assertTrue(texts(detail.requireView()).containsAll(listOf(title, "Hablar de lo que nos gusta mejora la relación.",
            "Dra. Laura Gómez", "Marta Ruiz", "Elige un momento tranquilo y habla en primera persona.", "3 min")))
        val list = detail.binding.commentsList
        // Populares: m1 (popularity 5) before m4 (3); answers under their message; the hidden m6 left out
        assertEquals(listOf(m1, m2, m4), comments(list))
        assertTrue(texts(row(list, m1)).containsAll(listOf(m2, "Recordad ser respetuosos en los comentarios.")))
        assertTrue(texts(row(list, m4)).contains("Es muy normal. Empieza por temas pequeños y ve avanzando."))
        assertNull(find(list, "Mensaje retirado por moderación."))
        assertTrue(liked(row(list, m1)))
        assertFalse(liked(row(list, m4)))
        // Opened without goToComments, the detail stays at the top, unlike the scrolled case in
        // the filters test.
        assertEquals(0, detail.binding.scrollView.scrollY)
        // a regular user's "see advice" leads to the paywall
        click(detail.requireView(), R.id.see_advice)
        waitUntil { screen(activity) is FreemiumAdviceFragment }
    }

    @Test
    fun messagesArriveWithTheirModeratorAndExpert() {
        var writers: List<String?>? = null
        RemoteRepository().getMessages(Topic().apply { id = "t-dia" }, object : GetMessagesCallback {
            override fun onSuccess(messages: ArrayList<Message>) {
                // Only moderator and expert messages are kept, each reduced to the name of
                // whichever writer object it carries, with the moderator tried first.
                writers = messages.filter { it.userRole != "regular" }.map { it.moderator?.name ?: it.expert?.name }
            }
            override fun onError() {}
        })
        // onError leaves writers null, so on failure this wait never sees a result.
        waitUntil { writers != null }
        assertEquals(listOf("Marta Ruiz", "Dra. Laura Gómez"), writers)
    }

    @Test
    fun aSubscribersSeeAdviceOpensThePremiumAdvice() {
        val activity = home("suscriptor@example.com")
        click(openTopic(activity).requireView(), R.id.see_advice)
        waitUntil { screen(activity) is PremiumAdviceFragment }
    }

    @Test
    fun aCommentRowBoundAgainShowsOnlyTheNewComment() {
        addExpertComment()
        // The merge adds blockedUsers to ana's user document, so m1 from u-pablo shows as the
        // blocked placeholder.
        FirestoreStore.set("users/$ana", mapOf("blockedUsers" to listOf("u-pablo")), true)
        for (id in listOf("a8", "a9")) FirestoreStore.set("topics/t-dia/messages/$id", mapOf("userId" to "u-pablo",
            "userRole" to "regular", "text" to "Respuesta $id", "isVisible" to true, "answerToMessageId" to "m1"))
        FirestoreStore.set("topics/t-dia/messages/m5", mapOf("isVisible" to false), true)
        val list = openTopic(home("ana@example.com")).binding.commentsList
        val m4Row = texts(row(list, m4))
        // the blocked m1's row (liked, four answers) bound as the expert's m7, then as m4 (not liked, no answers)
        val holder = list.getChildViewHolder(row(list, blocked))
        // Adapter positions count only top-level comments, with answers sitting inside their row:
        // 0 is m7, 1 is the blocked m1 and 2 is m4, following the Populares order in the filters
        // test.
        list.adapter!!.onBindViewHolder(holder, 0)
        list.adapter!!.onBindViewHolder(holder, 2)
        // Binding m7 and then m4 checks that neither the blocked m1's state nor m7's is left in
        // the holder.
        assertEquals(m4Row, texts(holder.itemView))
        assertFalse(liked(holder.itemView))
    }

    @Test
    fun filtersOrderAndSelectCommentsAndGoToCommentsScrolls() {
        addExpertComment()
        FirestoreStore.set("users/$ana", mapOf("blockedUsers" to listOf("u-pablo")), true)
        val activity = home("ana@example.com")
        val detail = openTopic(activity, goToComments = true)
        // goToComments makes the screen scroll down on its own, and the filter bar must then be in
        // view.
        waitUntil { detail.binding.scrollView.scrollY > 0 }
        assertTrue(detail.binding.commentsFilterList.getGlobalVisibleRect(Rect()))
        val list = detail.binding.commentsList
        // u-pablo is blocked: his m1 shows as blocked; Populares: m7 (9), m1 (5), m4 (3)
        assertEquals(listOf(m7, blocked, m2, m4), comments(list))
        tap(activity, "Nuevos")
        // Nuevos puts m7, which has the oldest sentAt, last, while m2 stays under the blocked m1.
        assertEquals(listOf(m4, blocked, m2, m7), comments(list))
        val filters = detail.binding.commentsFilterList
        assertEquals(View.VISIBLE, row(filters, "Nuevos").findViewById<View>(R.id.underline)!!.visibility)
        assertEquals(View.GONE, row(filters, "Populares").findViewById<View>(R.id.underline)!!.visibility)
        tap(activity, "Respuestas expertas")
        assertEquals(listOf(m7), comments(list))
        tap(activity, "Mis comentarios")
        assertEquals(listOf(m4), comments(list))
        tap(activity, "Populares")
        // Going back to Populares restores the first order, so the earlier filters left it intact.
        assertEquals(listOf(m7, blocked, m2, m4), comments(list))
    }

    @Test
    fun leftScreensNoLongerFollowTheKeyboard() {
        val activity = home("ana@example.com")
        val detail = openTopic(activity)
        click(row(detail.binding.commentsList, m1), R.id.answer)
        waitUntil { screen(activity) is ReplyFragment }
        val reply = screen(activity) as ReplyFragment
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { (screen(activity) as? TopicDetailFragment)?.view != null }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { screen(activity) is HomeFragment }
        val composers = listOf(detail.binding.writeComment, reply.binding.writeComment)
        // Both composers are shown and a layout pass is forced after both screens are gone; a
        // keyboard handler still attached to the window would get its chance to hide them here.
        composers.forEach { it.sendCommentContainer.visibility = View.VISIBLE }
        activity.window.decorView.requestLayout()
        idle()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), composers.map { it.sendCommentContainer.visibility })
    }
}
