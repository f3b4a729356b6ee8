package com.nortator.app.topic

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirestoreStore
import com.nortator.app.AppTest
import com.nortator.app.R
import com.nortator.app.base.session.Session
import com.nortator.app.home.view.HomeActivity
import com.nortator.app.home.view.TopicDetailFragment

/** Topic detail and its conversation, reached from the home feed of HomeActivity. */
abstract class TopicScreens : AppTest() {
    val ana = "g8e43ca37701228e74983efdbd0c"
    val title = "¿Cómo hablar de sexo con tu pareja?"
    val m1 = "Yo empiezo preguntando qué le apetece."
    val m2 = "¡Buena idea, lo probaré!"
    val m4 = "¿Es normal sentir vergüenza al hablarlo?"
    val blocked = "Mensaje de un usuario bloqueado"
    val m7 = "Os dejo una guía para empezar la conversación."

    /** Home with [token]'s user (or an anonymous one), its feed loaded. */
    fun home(token: String?): HomeActivity {
        if (token != null) signIn(token) else signInAnonymously()
        val activity = launch(HomeActivity::class.java)
        waitUntil { activity.getUser() != null && texts(activity).contains(title) }
        return activity
    }

    /** Opens t-dia as the feed does and waits for its comments. */
    fun openTopic(activity: HomeActivity, goToComments: Boolean = false): TopicDetailFragment {
        val topic = Session.getInstance().selectedCategory!!.topics!!.first { it.id == "t-dia" }
        activity.goToDetailFragment(topic, goToComments, false)
        waitUntil { (screen(activity) as? TopicDetailFragment)?.view?.let { texts(it).contains("Populares") } == true }
        return screen(activity) as TopicDetailFragment
    }

    fun screen(activity: HomeActivity): Fragment? = activity.supportFragmentManager
        .findFragmentById(R.id.home_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /** The innermost list row showing [text]. */
    fun row(root: View, text: String): View {
        var view = find(root, text) ?: throw AssertionError("no '$text' in ${texts(root)}")
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    fun click(root: View, id: Int) {
        root.findViewById<View>(id)!!.performClick()
        idle()
    }

    /** Whether the row's heart shows the comment as liked. */
    fun liked(row: View) = row.findViewById<View>(R.id.like_button)!!.background.constantState ===
        ContextCompat.getDrawable(row.context, R.drawable.like_red)!!.constantState

    fun likes(root: View) = root.findViewById<android.widget.TextView>(R.id.likes_number)!!.text.toString()

    fun messages() = FirestoreStore.documents("topics/t-dia/messages").map { it.second }

    fun mine(key: String, value: Any?) = messages().filter { it["userId"] == ana && it[key] == value }

    /** The comment texts shown under [root], in screen order. */
    fun comments(root: View): List<String> = texts(root).filter { it in setOf(m1, m2, m4, m7, blocked) }

    /** An expert's top-level comment [m7], older than the others but the most popular. */
    fun addExpertComment() = FirestoreStore.set("topics/t-dia/messages/m7", mapOf(
        "userId" to "gebae07fbe9b7db600c1b4eaea52", "userRole" to "expert", "text" to m7, "isVisible" to true,
        "sentAt" to Timestamp(1748768400L, 0), "numberOfLikes" to 0L, "popularity" to 9L))
}
