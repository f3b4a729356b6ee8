/*
 * Serializable topic carrying Firestore references, publish timestamps, counters, poll options and
 * votes, expert advice, messages and likes.
 */
package com.nortator.app.data.models

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentReference
import java.io.Serializable

class Topic : Serializable {
    var id: String? = null
    var categories: ArrayList<DocumentReference>? = null
    /**
     * Both a reference and an Expert object are kept; nothing here keeps them in sync.
     */
    var expertReference: DocumentReference? = null
    var expert: Expert? = null
    var mainImage: String? = null
    var moderatorReference: DocumentReference? = null
    var moderator: Expert? = null
    var numberOfLikes: Long? = null
    var numberOfComments: Long? = null
    var publishedAt: Timestamp? = null
    var published: Boolean? = null
    var title: String? = null
    /**
     * A val, so this TopComment instance is fixed at construction and cannot be replaced.
     */
    val topComment = TopComment()
    var type: String? = null
    var updatedAt: Timestamp? = null
    var description: String? = null
    /**
     * These lists start empty and are non-null, unlike categories and profilingExclusion, which
     * start null.
     */
    var pollOptions: ArrayList<PollOption> = ArrayList()
    var pollVotes: ArrayList<PollVotes> = ArrayList()
    var expertAdvice: ExpertAdvice = ExpertAdvice()
    var messages = ArrayList<Message>()
    var likes: ArrayList<Like> = ArrayList()
    var profilingExclusion: ArrayList<String>? = null
    var topicOfDay = false
}
