/*
 * Tests the reply screen opened from m1 in topic t-dia, seeding documents straight into
 * FirestoreStore and checking both what the screen shows and what gets stored. The first test
 * follows the link to all answers, sends an answer and removes ana's like on m1. The second
 * rebinds a reused answer row and checks that nothing of its earlier message stays.
 */
package com.nortator.app.topic

import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirestoreStore
import com.nortator.app.R
import com.nortator.app.home.view.ReplyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ReplyTest : TopicScreens() {

    @Test
    fun allAnswersShowInRepliesWhereAReplyIsAddedAndStored() {
        // a8 and a9 come 16 and 17 hours after 1748768400, so a9 is the latest answer to m1.
        for ((id, hour) in listOf("a8" to 16L, "a9" to 17L)) FirestoreStore.set("topics/t-dia/messages/$id", mapOf(
            "userId" to "u-pablo", "userRole" to "regular", "text" to "Respuesta $id", "isVisible" to true,
            "answerToMessageId" to "m1", "sentAt" to Timestamp(1748768400L + hour * 3600, 0), "numberOfLikes" to 0L))
        // The merge keeps m1's other fields and sets its stored answer count to 4, which the link
        // text shows and the send later raises to 5.
        FirestoreStore.set("topics/t-dia/messages/m1", mapOf("numberOfAnswers" to 4L), true)
        val activity = home("ana@example.com")
        val detail = openTopic(activity)
        val m1Row = row(detail.binding.commentsList, m1)
        // the detail shows three answers and a link to all four
        assertFalse(texts(m1Row).contains("Respuesta a9"))
        assertTrue(texts(m1Row).contains("Ver las 4 respuestas"))
        press(m1Row, "Ver las 4 respuestas")
        // Waiting for a9 as well keeps the list checks below from running before the answers are
        // loaded.
        waitUntil { screen(activity) is ReplyFragment && texts(screen(activity)!!.requireView()).contains("Respuesta a9") }
        val reply = screen(activity) as ReplyFragment
        assertTrue(texts(reply.binding.list).containsAll(listOf(m1, m2, "Respuesta a8", "Respuesta a9")))
        tap(activity, "Escribe un comentario…")
        reply.binding.writeComment.messageET.setText("Gracias por la idea")
        click(reply.binding.writeComment.root, R.id.sendMessage)
        waitUntil { texts(reply.binding.list).contains("Gracias por la idea") }
        assertTrue(texts(reply.binding.list).indexOf("Gracias por la idea") > texts(reply.binding.list).indexOf("Respuesta a9"))
        // single() also fails on a duplicate send, and the stored answer must point at m1.
        assertEquals("m1", mine("text", "Gracias por la idea").single()["answerToMessageId"])
        assertEquals(5L, FirestoreStore.get("topics/t-dia/messages/m1")!!["numberOfAnswers"])
        // unliking the comment there
        click(row(reply.binding.list, m1), R.id.like_button)
        assertEquals("0", likes(row(reply.binding.list, m1)))
        assertTrue(texts(reply.binding.list).containsAll(listOf("Respuesta a9", "Gracias por la idea")))
        assertEquals(0L, FirestoreStore.get("topics/t-dia/messages/m1")!!["numberOfLikes"])
        // Only m4's like document remains, so unliking deleted ana's like of m1 and did not just
        // lower its counter.
        assertEquals(listOf("m4"), FirestoreStore.documents("topics/t-dia/likes").map { it.second["messageId"] })
    }

    @Test
    fun anAnswerRowBoundAgainShowsOnlyTheNewAnswer() {
        // m2 liked, with four answers of its own; a8 a later answer to m1 with none
        for ((id, to) in listOf("r1" to "m2", "r2" to "m2", "r3" to "m2", "r4" to "m2", "a8" to "m1"))
            FirestoreStore.set("topics/t-dia/messages/$id", mapOf("userId" to "u-pablo", "userRole" to "regular", "text" to "Respuesta $id",
                "isVisible" to true, "answerToMessageId" to to, "sentAt" to Timestamp(1748800000L, 0), "numberOfLikes" to 0L))
        FirestoreStore.set("topics/t-dia/likes/l3", mapOf("messageId" to "m2", "topicId" to "t-dia", "userId" to ana))
        val activity = home("ana@example.com")
        click(row(openTopic(activity).binding.commentsList, m1), R.id.answer)
        waitUntil { screen(activity) is ReplyFragment && texts(screen(activity)!!.requireView()).contains("Respuesta a8") }
        val answers = row((screen(activity) as ReplyFragment).binding.list, m1).findViewById<RecyclerView>(R.id.answers_list)!!
        val a8Row = texts(row(answers, "Respuesta a8"))
        // m2's row (answers m2, m3, a8) bound as a8
        val holder = answers.getChildViewHolder(row(answers, m2))
        // Position 2 holds a8, so binding it into the holder of the liked m2 must replace that
        // row's texts and clear the red heart.
        answers.adapter!!.onBindViewHolder(holder, 2)
        assertEquals(a8Row, texts(holder.itemView))
        assertFalse(liked(holder.itemView))
    }
}
