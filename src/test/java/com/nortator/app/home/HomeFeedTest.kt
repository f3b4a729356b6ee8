/*
 * Tests the home feed of HomeActivity: the category chips, the topic list for each chip, the
 * rebinding of reused rows, paging as the list reaches its end, and the exclusion of topics by the
 * user's profiling. home launches the activity and waits until the TopicsAdapter holds at least
 * one topic. ids returns the adapter's topic ids, or an empty list while the list view or its
 * adapter is missing, so it can be polled before the feed exists.
 */
package com.nortator.app.home

import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirestoreStore
import com.nortator.app.AppTest
import com.nortator.app.R
import com.nortator.app.base.session.Session
import com.nortator.app.home.adapter.TopicsAdapter
import com.nortator.app.home.view.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 5: the home feed of HomeActivity. */
class HomeFeedTest : AppTest() {

    private fun home(): HomeActivity {
        val activity = launch(HomeActivity::class.java)
        waitUntil { ids(activity).isNotEmpty() }
        return activity
    }

    private fun list(activity: HomeActivity) = activity.findViewById<RecyclerView>(R.id.topics_listview)

    private fun ids(activity: HomeActivity) =
        ((list(activity)?.adapter as? TopicsAdapter)?.data ?: arrayListOf()).map { it.id }

    @Test
    fun feedShowsChipsTopicOfTheDayAndSwitchesCategory() {
        signIn("ana@example.com")
        val activity = home()
        assertEquals(listOf("Para ti", "Salud sexual", "Relaciones", "Cuerpo"),
            texts(activity.findViewById(R.id.filter_listview)))
        val forMe = ids(activity)
        // The topic of the day comes first. The other five are compared as a set, so their order
        // is left open.
        assertEquals("t-dia", forMe[0])
        assertEquals(setOf("t-encuesta", "t-respira", "t-metodos", "t-consentimiento", "t-suelo"), forMe.drop(1).toSet())
        assertEquals(6, forMe.size)
        assertTrue(texts(activity).containsAll(listOf("Tema del día", "¿Cómo hablar de sexo con tu pareja?")))

        press(activity, "Relaciones")
        // Switching chip replaces the list. The topic of the day stays in it, but without its
        // header label.
        waitUntil { ids(activity).toSet() == setOf("t-dia", "t-metodos", "t-consentimiento") }
        assertTrue("Tema del día" !in texts(activity))
        val chips = listOf("Para ti", "Salud sexual", "Relaciones", "Cuerpo")
        // Only the pressed chip shows its selected marker, which is looked up in each chip text's
        // parent view.
        assertEquals(listOf(false, false, true, false),
            chips.map { (find(activity.window.decorView, it)!!.parent as View).findViewById<View>(R.id.selected).isShown })
        // Scrolls to the topic of the day so its row binds and shows the comment preview and
        // count.
        list(activity).scrollToPosition(ids(activity).indexOf("t-dia"))
        idle()
        assertTrue(texts(activity).containsAll(listOf("¿Cómo hablar de sexo con tu pareja?",
            "Yo empiezo preguntando qué le apetece.", "Ver 5 comentarios")))

        press(activity, "Para ti")
        // Back on the first chip the list matches the first load, order included.
        assertEquals(forMe, ids(activity))
        press(activity, "¿Cómo hablar de sexo con tu pareja?")
        assertEquals(R.id.topicDetailFragment,
            activity.findNavController(R.id.home_nav_host_fragment).currentDestination?.id)
    }

    /** [count] topics in no category, one a day back from [from] (seconds). */
    private fun addTopics(prefix: String, count: Int, from: Long) = (1..count).forEach { i ->
        FirestoreStore.set("topics/$prefix%02d".format(i), mapOf("title" to "Tema $i", "type" to "question",
            "published" to true, "publishedAt" to Timestamp(from - i * 86_400L, 0), "categories" to arrayListOf<Any>()))
    }

    @Test
    fun aRowBoundToAnotherTopicKeepsNoneOfTheFirst() {
        // The merge clears only t-metodos's description. Its row then has neither a description
        // nor comments, so anything left from the poll row's binding would show.
        FirestoreStore.set("topics/t-metodos", mapOf("description" to null), true)
        signIn("ana@example.com")
        val activity = home()
        val list = list(activity)
        list.scrollToPosition(ids(activity).indexOf("t-encuesta"))
        waitUntil { find(list, "Nunca") != null }
        // the poll's row (a description, one comment) bound as t-metodos (none of either)
        val holder = list.findViewHolderForAdapterPosition(ids(activity).indexOf("t-encuesta"))!!
        // Binds the poll's holder at t-metodos's position. The poll's description must be gone,
        // and the comment button must now select t-metodos.
        list.adapter!!.onBindViewHolder(holder, ids(activity).indexOf("t-metodos"))
        val row = holder.itemView
        assertTrue("Cuéntanos y mira qué responde la comunidad." !in texts(row))
        press(row, "Añadir comentario")
        assertEquals("t-metodos", activity.getSelectedTopic()!!.id)
    }

    @Test
    fun scrollingToTheEndLoadsPagesUntilAnEmptyOne() {
        // Sixty topic ids run from p01 to p60. Each is published one day (86,400 seconds) earlier
        // than the one before, so p01 is newest. Together with the first chip's six fixture topics
        // they make 66.
        addTopics("p", 60, 1_700_000_000L)
        signIn("ana@example.com")
        val activity = home()
        val list = list(activity)
        fun scrollToEnd() = list.scrollToPosition(ids(activity).size - 1).also { idle() }
        val first = ids(activity)
        // a page of 25, less the future topic and the one excluded by Ana's profiling
        assertEquals(23, first.size)
        scrollToEnd()
        // The second page adds 25 to the first 23, which gives 48. The first page stays in place
        // and in order.
        waitUntil { ids(activity).size == 48 }
        assertEquals(first, ids(activity).take(23))
        scrollToEnd()
        // The third page brings the last 18, fewer than a full page, for 66.
        waitUntil { ids(activity).size == 66 }
        scrollToEnd()
        waitUntil { true }
        // The count of distinct ids equals the list size, so a further scroll to the end loads no
        // topic twice.
        assertEquals(66, ids(activity).toSet().size)
        assertEquals(66, ids(activity).size)
    }

    @Test
    fun backOnACachedCategoryMorePagesFollowItsOwnTopics() {
        addTopics("p", 60, 1_700_000_000L)
        signIn("ana@example.com")
        val activity = home()
        val first = ids(activity)
        press(activity, "Relaciones")
        waitUntil { ids(activity).size == 3 }
        press(activity, "Para ti")
        // Back on the first chip, reaching the end of its restored list must load that chip's next
        // page. 48 distinct ids shows that nothing from the other chip or from a repeat got in.
        list(activity).scrollToPosition(first.size - 1)
        waitUntil { ids(activity).size == 48 }
        assertEquals(48, ids(activity).toSet().size)
    }

    @Test
    fun aUserWithNoTypeGetsTheChipsAndOnlyFutureTopicsLeaveParaTiEmpty() {
        // A full page of 25 topics that the feed leaves out, as the empty list below shows, so the
        // first chip ends up with nothing shown.
        addTopics("f", 25, 4_000_000_000L)
        // The merge clears only the user's type, and the chips must still load.
        FirestoreStore.set("users/g8e43ca37701228e74983efdbd0c", mapOf("type" to null), merge = true)
        signIn("ana@example.com")
        val activity = launch(HomeActivity::class.java)
        // The wait is on the session's categories, because ids stays empty here.
        waitUntil { Session.getInstance().categories?.first()?.topics != null }
        assertEquals(listOf("Para ti", "Salud sexual", "Relaciones", "Cuerpo"),
            texts(activity.findViewById(R.id.filter_listview)))
        assertEquals(listOf<String>(), ids(activity))
        press(activity, "Relaciones")
        waitUntil { ids(activity).toSet() == setOf("t-dia", "t-metodos", "t-consentimiento") }
    }

    @Test
    fun profilingExclusionIgnoresCaseAndNeedsAProfiling() {
        // An anonymous user has no stored profiling, so the topic that profiling would exclude is
        // shown.
        signInAnonymously()
        assertTrue("t-excluido" in ids(home()))

        // Once a profiling is stored for the signed-in account, the same topic leaves the list,
        // and the Salud sexual chip shows only its remaining two topics.
        FirestoreStore.set("users/g8e43ca37701228e74983efdbd0c", mapOf("profiling" to "vulva-penis"), merge = true)
        signIn("ana@example.com")
        val activity = home()
        assertTrue("t-excluido" !in ids(activity))
        press(activity, "Salud sexual")
        waitUntil { ids(activity).toSet() == setOf("t-encuesta", "t-metodos") }
    }
}
