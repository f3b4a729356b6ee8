/*
 * Maps a raw topic map into a Topic, keeping categories, expert and moderator as DocumentReference
 * values without fetching them. Nested expertAdvice and topComment maps are unpacked into the
 * Topic's own sub-objects, and advice links become Link objects in source order. A value of the
 * wrong type throws ClassCastException to the caller.
 */
package com.nortator.app.data.helpers

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentReference
import com.nortator.app.data.models.ExpertAdvice
import com.nortator.app.data.models.Topic

import java.util.ArrayList
import java.util.HashMap

class TopicHelper {
    private val CATEGORIES_KEY = "categories"
    private val EXPERT_KEY = "expert"
    private val EXPERT_ADVICE_KEY = "expertAdvice"
    private val MAIN_IMAGE_KEY = "mainImage"
    private val MODERATOR_KEY = "moderator"
    private val NUMBER_OF_LIKES_KEY = "numberOfLikes"
    private val NUMBER_OF_MESSAGES_KEY = "numberOfMessages"
    private val PUBLISHED_KEY = "published"
    private val PUBLISHED_AT_KEY = "publishedAt"
    private val TITLE_KEY = "title"
    private val TOP_COMMENT_KEY = "topComment"
    private val TYPE_KEY = "type"
    private val UPDATED_AT_KEY = "updatedAt"
    private val DESCRIPTION_KEY = "description"

    /**
     * The numberOfMessages key fills numberOfComments, and any missing key leaves its property
     * null.
     */
    fun firestoreDataToTopicModel(data: HashMap<String, Any?>): Topic {
        val fetchedData = Topic()

        // Generic casts check only that the value is an ArrayList; element types are not checked
        // until the elements are used.
        fetchedData.categories = data[CATEGORIES_KEY] as ArrayList<DocumentReference>?
        fetchedData.expertReference = data[EXPERT_KEY] as DocumentReference?
        fetchedData.mainImage = data[MAIN_IMAGE_KEY] as String?
        fetchedData.moderatorReference = data[MODERATOR_KEY] as DocumentReference?
        fetchedData.numberOfLikes = data[NUMBER_OF_LIKES_KEY] as Long?
        fetchedData.numberOfComments = data[NUMBER_OF_MESSAGES_KEY] as Long?
        fetchedData.published = data[PUBLISHED_KEY] as Boolean?
        fetchedData.publishedAt = data[PUBLISHED_AT_KEY] as Timestamp?
        fetchedData.title = data[TITLE_KEY] as String?
        fetchedData.description = data[DESCRIPTION_KEY] as String?

        val expertAdvice: HashMap<*, *>? = data[EXPERT_ADVICE_KEY] as HashMap<*, *>?
        expertAdvice?.let {
            // Mirrors the poll-option advice mapping in CategoriesHelper, writing into the Topic's
            // existing expertAdvice object.
            fetchedData.expertAdvice.complete = it["complete"] as String?
            fetchedData.expertAdvice.short = it["short"] as String?
            fetchedData.expertAdvice.readingMinutes = it["readingMinutes"] as Long?
            fetchedData.expertAdvice.video = it["video"] as String?
            val links: ArrayList<*>? = it["links"] as ArrayList<*>?
            links?.let {
                val fetchedLinks = arrayListOf<ExpertAdvice.Link>()

                for (link in links) {
                    val fetchedLink = ExpertAdvice.Link()
                    // A non-map element in links throws here and aborts the whole topic mapping.
                    link as HashMap<*, *>
                    fetchedLink.image = link["image"] as String?
                    fetchedLink.title = link["title"] as String?
                    fetchedLink.url = link["url"] as String?

                    fetchedLinks.add(fetchedLink)
                }
                // The list is set only when links is a list; otherwise links keeps the value Topic
                // started with.
                fetchedData.expertAdvice.links = fetchedLinks
            }
        }
        // topComment is read only when it is a map, and only its avatar and text entries are
        // taken.
        val topComment: HashMap<*, *>? = data[TOP_COMMENT_KEY] as HashMap<*, *>?
        topComment?.let {
            fetchedData.topComment.avatar = it["avatar"] as String?
            fetchedData.topComment.text = it["text"] as String?
        }
        // This value is read by a literal key rather than a constant, and, as with categories,
        // only the list type is checked.
        fetchedData.profilingExclusion = data["profilingExclusion"] as ArrayList<String>?
        fetchedData.type = data[TYPE_KEY] as String?
        fetchedData.updatedAt = data[UPDATED_AT_KEY] as Timestamp?

        return fetchedData
    }
}
