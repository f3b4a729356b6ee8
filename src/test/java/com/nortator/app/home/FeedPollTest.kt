/*
 * Tests voting on a poll topic in the home feed, and the percentage rules of TopicDetailPresenter.
 * pollInFeed launches HomeActivity, waits until the poll topic is in the TopicsAdapter data,
 * scrolls it into view and waits for an option's text. results reads each AnswerPercentages row of
 * the poll into its option text, the percentage shown and its checked state. Votes are checked
 * both in the stored documents under the poll topic and on screen. The presenter tests call
 * getVotesPercentages and getVotedOptionId on plain views, with no activity.
 */
package com.nortator.app.home

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.nortator.app.AppTest
import com.nortator.app.R
import com.nortator.app.base.custom_views.AnswerPercentages
import com.nortator.app.base.session.Session
import com.nortator.app.data.models.PollVotes
import com.nortator.app.data.models.Topic
import com.nortator.app.home.adapter.TopicsAdapter
import com.nortator.app.home.presenter.TopicDetailPresenter
import com.nortator.app.home.view.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Job 6: voting in a poll of the feed, and the percentage rules of TopicDetailPresenter. */
class FeedPollTest : AppTest() {

    /** The feed scrolled to the poll topic, with its options shown. */
    private fun pollInFeed(): HomeActivity {
        val activity = launch(HomeActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.topics_listview)
        waitUntil { (list.adapter as TopicsAdapter).data.any { it.id == "t-encuesta" } }
        // RecyclerView binds only visible rows, and the poll row may start off screen, so the list
        // is scrolled to it first.
        list.scrollToPosition((list.adapter as TopicsAdapter).data.indexOfFirst { it.id == "t-encuesta" })
        waitUntil { find(activity.window.decorView, "Nunca") != null }
        return activity
    }

    /** Option text to (percentage shown, marked as the user's). */
    private fun results(activity: HomeActivity): Map<String, Pair<String, Boolean>> {
        // Climbs three parents from one option's text to the container that holds one
        // AnswerPercentages per option. This depends on how the row layout is nested.
        val options = find(activity.window.decorView, "Nunca")!!.parent.parent.parent as ViewGroup
        // A percentage that isn't shown maps to the empty string, which is how the state before
        // voting looks in the expected maps.
        return (0 until options.childCount).map { options.getChildAt(it) as AnswerPercentages }.associate {
            it.binding.optionText.text.toString() to
                ((if (it.binding.percent.isShown) it.binding.percent.text.toString() else "") to it.checked)
        }
    }

    @Test
    fun voteInFeedIsStoredAndShowsPercentages() {
        signIn("moderador@example.com")
        // The voter's uid is the key of the vote document checked below.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val activity = pollInFeed()
        assertEquals(mapOf("Cada año" to ("" to false), "Cada dos años" to ("" to false), "Nunca" to ("" to false)),
            results(activity))

        press(activity, "Nunca")
        waitUntil { FirestoreStore.get("topics/t-encuesta/poll-votes/$uid") != null }
        // The vote is stored under the voter's uid with the chosen option's id, and that option's
        // stored counter reads 1.
        assertEquals("o3", FirestoreStore.get("topics/t-encuesta/poll-votes/$uid")!!["optionId"])
        assertEquals(1L, FirestoreStore.get("topics/t-encuesta/poll-options/o3")!!["numberOfVotes"])
        // votes 2,1,1: 50, 25, 25, with no extra point for the user's choice, whose share is exact
        assertEquals(mapOf("Cada año" to ("50%" to false), "Cada dos años" to ("25%" to false), "Nunca" to ("25%" to true)),
            results(activity))
    }

    @Test
    fun pollAlreadyVotedShowsResultsAtOnce() {
        signIn("ana@example.com")
        val activity = pollInFeed()
        // votes 2,1,0 and Ana's choice "Cada año": 66 + 1, 33, 0
        assertEquals(mapOf("Cada año" to ("67%" to true), "Cada dos años" to ("33%" to false), "Nunca" to ("0%" to false)),
            results(activity))
    }

    /** The feed of a user about to cast the poll's first vote. */
    private fun firstVoterInFeed(): HomeActivity {
        // Zeroes the counts of o1 and o2 with a merge, so the other fields stay. The next vote is
        // then the only one in the poll.
        for (o in listOf("o1", "o2")) FirestoreStore.set("topics/t-encuesta/poll-options/$o", mapOf("numberOfVotes" to 0L), true)
        signIn("moderador@example.com")
        return pollInFeed()
    }

    /**
     * With one vote in all, the chosen option holds 1 of 1, which is 100%, and each other option
     * shows 0%.
     */
    private val firstVoteResults = mapOf("Cada año" to ("100%" to true), "Cada dos años" to ("0%" to false), "Nunca" to ("0%" to false))

    @Test
    fun aFirstVoteStillShowsWhenItsRowIsBoundAgain() {
        val activity = firstVoterInFeed()
        press(activity, "Cada año")
        // bound again as when it scrolls back into view: the counts are read from the topic once more
        val list = activity.findViewById<RecyclerView>(R.id.topics_listview)
        val index = (list.adapter as TopicsAdapter).data.indexOfFirst { it.id == "t-encuesta" }
        // Calls onBindViewHolder directly on the poll's holder, with the adapter position looked
        // up by topic id. The results must still show the new vote.
        list.adapter!!.onBindViewHolder(list.findViewHolderForAdapterPosition(index)!!, index)
        assertEquals(firstVoteResults, results(activity))
    }

    @Test
    fun aFirstVoteInTopicDetailStillShowsBackInTheFeed() {
        val activity = firstVoterInFeed()
        // Opens the poll's detail from the session's selected category. The vote is cast there,
        // and then back leads to the feed, whose list has to show that vote.
        activity.goToDetailFragment(Session.getInstance().selectedCategory!!.topics!!.first { it.id == "t-encuesta" }, false, false)
        waitUntil { texts(activity).contains("Populares") }
        press(activity, "Cada año")
        activity.onBackPressedDispatcher.onBackPressed()
        // After back the feed's list view is created anew, so it is looked up again once it
        // exists.
        waitUntil { activity.findViewById<RecyclerView>(R.id.topics_listview) != null }
        val list = activity.findViewById<RecyclerView>(R.id.topics_listview)
        list.scrollToPosition((list.adapter as TopicsAdapter).data.indexOfFirst { it.id == "t-encuesta" })
        waitUntil { find(activity.window.decorView, "Nunca") != null }
        assertEquals(firstVoteResults, results(activity))
    }

    /**
     * Builds one AnswerPercentages per vote count, with the texts o0, o1 and so on in order, as
     * input for the presenter.
     */
    private fun views(vararg votes: Int) = votes.mapIndexed { i, v ->
        AnswerPercentages(RuntimeEnvironment.getApplication()).apply { setText("o$i"); this.votes = v }
    }.let { ArrayList(it) }

    @Test
    fun detailPercentagesAddUpTo100WithTheUsersOptionMarked() {
        val presenter = TopicDetailPresenter()
        val three = views(2, 1, 0)
        // Votes 2,1,0 with the third option as the user's and the flag true. The user's option
        // gains one vote, giving 2,1,1 out of 4, which is 50, 25 and 25. Only that option is
        // checked, and its label reads 25%.
        presenter.getVotesPercentages(three, three[2], true)
        assertEquals(listOf(2, 1, 1), three.map { it.votes })
        assertEquals(listOf(50, 25, 25), three.map { it.percentage })
        assertEquals(listOf(false, false, true), three.map { it.checked })
        assertEquals("25%", three[2].binding.percent.text.toString())

        val seven = views(1, 1, 1, 1, 1, 1, 1)
        // Seven single votes with the flag false: the counts stay as they are. Each share of 100/7
        // is 14 when floored, which makes 98. The two missing points land on positions 0 and 2,
        // the latter being the user's, so the total is 100.
        presenter.getVotesPercentages(seven, seven[2], false)
        assertEquals(listOf(15, 14, 15, 14, 14, 14, 14), seven.map { it.percentage })
        assertEquals(1, seven.count { it.checked })

        signIn("ana@example.com")
        val me = FirebaseAuth.getInstance().currentUser!!.uid
        val topic = Topic()
        // A topic with no poll votes gives null.
        assertNull(presenter.getVotedOptionId(topic))
        // The user has two entries here, and the result is o3, the later one in the list. The
        // other user's vote plays no part.
        topic.pollVotes.addAll(listOf(PollVotes().apply { userId = me; optionId = "o1" },
            PollVotes().apply { userId = me; optionId = "o3" }, PollVotes().apply { userId = "u-pablo"; optionId = "o2" }))
        assertEquals("o3", presenter.getVotedOptionId(topic))
    }
}
