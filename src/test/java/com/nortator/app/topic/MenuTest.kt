/*
 * Exercises the per-comment options dialog: reporting a message, reporting its author, and
 * blocking or unblocking the author, from topic detail and from replies. menu() opens the dialog
 * from a row's more button and finds it by fragment tag. Each later action therefore needs a fresh
 * call once the previous dialog has closed. reports() and blockedByAna() read results back from
 * FirestoreStore, while comments() shows how the list reacts.
 */
package com.nortator.app.topic

import android.view.View
import com.google.firebase.firestore.FirestoreStore
import com.nortator.app.R
import com.nortator.app.home.dialog.MenuOptionsDialog
import com.nortator.app.home.view.HomeActivity
import com.nortator.app.home.view.ReplyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MenuTest : TopicScreens() {

    fun menu(activity: HomeActivity, list: View, text: String): MenuOptionsDialog {
        click(row(list, text), R.id.more_button)
        // The cast fails the test if no options dialog was shown under that tag.
        return activity.supportFragmentManager.findFragmentByTag("Dialogfragment") as MenuOptionsDialog
    }

    /**
     * One pair of reported id and reporter for each report document, in store order.
     */
    fun reports() = FirestoreStore.documents("reports").map { it.second["messageId"] to it.second["reportedBy"] }

    fun blockedByAna() = FirestoreStore.get("users/$ana")!!["blockedUsers"]

    @Test
    fun reportingAndBlockingFromTopicDetail() {
        val activity = home("ana@example.com")
        val list = openTopic(activity).binding.commentsList
        var dialog = menu(activity, list, m1)
        // Reporting a message first shows a confirmation area, and OK closes the dialog.
        click(dialog.binding.root, R.id.reportMessage)
        assertEquals(View.VISIBLE, dialog.binding.reviewContainer.visibility)
        click(dialog.binding.root, R.id.ok_button)
        dialog = menu(activity, list, m1)
        click(dialog.binding.root, R.id.reportUser)
        // Reporting the user adds a second report whose messageId field holds the author's user
        // id, the same value that blocking later puts in blockedUsers.
        assertEquals(listOf("m1" to ana, "u-pablo" to ana), reports().sortedBy { it.first as String })
        click(dialog.binding.root, R.id.ok_button)
        dialog = menu(activity, list, m1)
        // The label names what the next tap does, so it reads block while the author is not
        // blocked.
        assertEquals("Bloquear usuario", dialog.binding.blockUser.text.toString())
        click(dialog.binding.root, R.id.blockUser)
        assertEquals(listOf("u-pablo"), blockedByAna())
        // Blocking changes the first row to the blocked entry and keeps the other rows in their
        // places.
        assertEquals(listOf(blocked, m2, m4), comments(list))
        dialog = menu(activity, list, blocked)
        assertEquals("Desbloquear usuario", dialog.binding.blockUser.text.toString())
        click(dialog.binding.root, R.id.blockUser)
        // Unblocking leaves blockedUsers as an empty list rather than removing the field.
        assertEquals(listOf<String>(), blockedByAna())
        assertEquals(listOf(m1, m2, m4), comments(list))
    }

    @Test
    fun reportingAndBlockingFromReplies() {
        val activity = home("ana@example.com")
        click(row(openTopic(activity).binding.commentsList, m1), R.id.answer)
        waitUntil { screen(activity) is ReplyFragment }
        val list = (screen(activity) as ReplyFragment).binding.list
        click(menu(activity, list, m1).binding.root, R.id.reportMessage)
        // From replies only the message report is made, so a single report exists.
        assertEquals(listOf("m1" to ana), reports())
        click(menu(activity, list, m1).binding.root, R.id.blockUser)
        assertEquals(listOf("u-pablo"), blockedByAna())
        assertEquals(listOf(blocked, m2), comments(list))
        click(menu(activity, list, blocked).binding.root, R.id.blockUser)
        assertEquals(listOf<String>(), blockedByAna())
        assertEquals(listOf(m1, m2), comments(list))
    }

    @Test
    fun aMenuOpenWhenTheScreenIsRecreatedCloses() {
        val activity = home("ana@example.com")
        click(row(openTopic(activity).binding.commentsList, m1), R.id.answer)
        waitUntil { screen(activity) is ReplyFragment }
        menu(activity, (screen(activity) as ReplyFragment).binding.list, m1)
        // recreate() builds a new HomeActivity, and launched.last() is that new instance.
        activity.recreate()
        idle()
        val recreated = launched.last().get() as HomeActivity
        // The options dialog must not come back in the recreated activity's fragment manager.
        assertNull(recreated.supportFragmentManager.findFragmentByTag("Dialogfragment"))
    }
}
