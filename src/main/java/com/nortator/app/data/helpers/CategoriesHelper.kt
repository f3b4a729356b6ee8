/*
 * Converts raw Firestore maps into Category, PollOption with nested advice and links, PollVotes,
 * Message, Like and Expert models. Each mapper creates an empty model, copies entries by key with
 * nullable casts and returns it, so a missing key leaves that property null. Only the Message
 * mapper catches failures; in the others a wrongly typed value throws ClassCastException to the
 * caller. The class holds nothing but key constants, so calls can come in any order.
 */
package com.nortator.app.data.helpers

import android.util.Log

import com.google.firebase.Timestamp
import com.nortator.app.data.models.Category
import com.nortator.app.data.models.Expert
import com.nortator.app.data.models.ExpertAdvice
import com.nortator.app.data.models.Like
import com.nortator.app.data.models.Message
import com.nortator.app.data.models.PollOption
import com.nortator.app.data.models.PollVotes

import java.util.ArrayList
import java.util.HashMap

class CategoriesHelper {
    /**
     * These key names are shared by the category and poll-option mappers, and ORDER_KEY is used by
     * both.
     */
    private val IMAGE_KEY = "image"
    private val NAME_KEY = "name"
    private val CHOICE_KEY = "choice"
    private val EXPERT_ADVICE_KEY = "expertAdvice"
    private val NUMBER_OF_VOTES_KEY = "numberOfVotes"
    private val ORDER_KEY = "order"

    /**
     * Firestore returns whole numbers as Long, so order is read as Long; a floating value stored
     * there would throw.
     */
    fun firestoreDataToCategoryModel(data: HashMap<String, Any?>): Category {
        val fetchedData = Category()

        fetchedData.image = data[IMAGE_KEY] as String?
        fetchedData.name = data[NAME_KEY] as String?
        fetchedData.order = data[ORDER_KEY] as Long?

        return fetchedData
    }

    fun firestoreDataToPollOptionsModel(data: HashMap<String, Any?>): PollOption {
        val fetchedData = PollOption()

        fetchedData.choice = data[CHOICE_KEY] as String?
        fetchedData.numberOfVotes = data[NUMBER_OF_VOTES_KEY] as Long?
        fetchedData.order = data[ORDER_KEY] as Long?
        val expertAdvice: HashMap<*, *>? = data[EXPERT_ADVICE_KEY] as HashMap<*, *>?
        expertAdvice?.let {
            // This block runs only when expertAdvice holds a map. Its fields go into the
            // PollOption's own expertAdvice object, which otherwise stays as PollOption built it.
            fetchedData.expertAdvice.complete = it["complete"] as String?
            fetchedData.expertAdvice.readingMinutes = it["readingMinutes"] as Long?
            fetchedData.expertAdvice.short = it["short"] as String?
            fetchedData.expertAdvice.video = it["video"] as String?
            val links: ArrayList<*>? = it["links"] as ArrayList<*>?
            links?.let {
                // A new list is built in source order; for example, two link maps give two Link
                // objects at indexes 0 and 1.
                val fetchedLinks = arrayListOf<ExpertAdvice.Link>()

                for (link in links) {
                    val fetchedLink = ExpertAdvice.Link()
                    // Each element must be a map; anything else throws here and aborts the whole
                    // mapping, because this method has no catch.
                    link as HashMap<*, *>
                    fetchedLink.image = link["image"] as String?
                    fetchedLink.title = link["title"] as String?
                    fetchedLink.url = link["url"] as String?

                    fetchedLinks.add(fetchedLink)
                }
                // The list is assigned only when links holds a list, so a missing links key keeps
                // the existing value.
                fetchedData.expertAdvice.links = fetchedLinks
            }
        }

        return fetchedData
    }

    /**
     * votedAt must be a Firebase Timestamp object; a Date or a number there throws
     * ClassCastException.
     */
    fun firestoreDataToPollVotesModel(data: HashMap<String, Any?>): PollVotes {
        val fetchedData = PollVotes()

        fetchedData.optionId = data["optionId"] as String?
        fetchedData.userId = data["userId"] as String?
        fetchedData.votedAt = data["votedAt"] as Timestamp?

        return fetchedData
    }

    /**
     * Returns null instead of throwing when any field has the wrong type, so callers must skip or
     * otherwise handle null results.
     */
    fun firestoreDataToMessageModel(data: HashMap<String, Any?>): Message? {
        return try {
            val fetchedData = Message()

            fetchedData.answerToMessageId = data["answerToMessageId"] as String?
            fetchedData.askTheExpert = data["askTheExpert"] as Boolean?
            fetchedData.isVisible = data["isVisible"] as Boolean?
            fetchedData.numberOfAnswers = data["numberOfAnswers"] as Long?
            fetchedData.numberOfLikes = data["numberOfLikes"] as Long?
            fetchedData.popularity = data["popularity"] as Long?
            fetchedData.referencingMessageId = data["referencingMessageId"] as String?
            fetchedData.referencingMessageText = data["referencingMessageText"] as String?
            fetchedData.sentAt = data["sentAt"] as Timestamp?
            fetchedData.text = data["text"] as String?
            fetchedData.topicId = data["topicId"] as String?
            fetchedData.userAvatar = data["userAvatar"] as String?
            fetchedData.userId = data["userId"] as String?
            fetchedData.userRole = data["userRole"] as String?

            return fetchedData
        } catch (e: Exception) {
            // Logs the cast failure at debug level under the tag shown, and then the expression
            // yields null.
            Log.d("--->", "exception: ${e.message}")
            null
        }
    }

    fun firestoreDataToLikeModel(data: HashMap<String, Any?>): Like {
        val fetchedData = Like()

        fetchedData.messageId = data["messageId"] as String?
        fetchedData.topicId = data["topicId"] as String?
        fetchedData.userId = data["userId"] as String?

        return fetchedData
    }

    /**
     * Uses the same keys as ExpertHelper.firestoreDataToExpertModel, but the nullable casts give
     * null for missing keys where that version throws.
     */
    fun firestoreDataToExpertModel(data: HashMap<String, Any?>): Expert {
        val fetchedData = Expert()

        fetchedData.name = data["name"] as String?
        fetchedData.profilePicture = data["profilePicture"] as String?
        fetchedData.userId = data["userId"] as String?

        return fetchedData
    }
}
