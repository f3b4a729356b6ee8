/*
 * Reads app content from Cloud Firestore and calls HTTPS Cloud Functions in the europe-west1
 * region. Results come back through callback interfaces or, for some reads, through suspend
 * functions that wrap the same query in suspendCoroutine. Each read maps raw document data into
 * model objects, through helper classes or toObject, and copies the document id into the model,
 * because the id is not part of the data map. The topic detail path runs through getTopicById into
 * getAllTopicInfo, which starts six independent reads and fills the same Topic object as each one
 * answers. No write touches Firestore directly: each change goes through a named callable
 * function, and most of those only log the outcome.
 */
package com.nortator.app.data.repositories

import android.util.Log
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.ktx.Firebase
import com.nortator.app.data.callback.DeleteAccountCallback
import com.nortator.app.data.callback.GetArticleCallback
import com.nortator.app.data.callback.GetAvatarsCallback
import com.nortator.app.data.callback.GetCategoriesCallback
import com.nortator.app.data.callback.GetExpertCallback
import com.nortator.app.data.callback.GetItinerariesCallback
import com.nortator.app.data.callback.GetLikesCallback
import com.nortator.app.data.callback.GetMessagesCallback
import com.nortator.app.data.callback.GetOnBoardingDataCallback
import com.nortator.app.data.callback.GetPollOptionsCallback
import com.nortator.app.data.callback.GetPollVotesCallback
import com.nortator.app.data.callback.GetTopicCallback
import com.nortator.app.data.callback.GetTopicsCallback
import com.nortator.app.data.callback.GetUserInfoCallback
import com.nortator.app.data.callback.GetVideoCallback
import com.nortator.app.data.callback.SetAndroidSubscriberCallback
import com.nortator.app.data.callback.UpdateUserAvatarCallback
import com.nortator.app.data.callback.UpdateUserSessionDataCallback
import com.nortator.app.data.helpers.CategoriesHelper
import com.nortator.app.data.helpers.OnBoardingHelper
import com.nortator.app.data.helpers.TopicHelper
import com.nortator.app.data.models.Article
import com.nortator.app.data.models.Avatar
import com.nortator.app.data.models.Category
import com.nortator.app.data.models.Expert
import com.nortator.app.data.models.Itinerary
import com.nortator.app.data.models.Like
import com.nortator.app.data.models.Message
import com.nortator.app.data.models.OnBoardingPagerData
import com.nortator.app.data.models.PollOption
import com.nortator.app.data.models.PollVotes
import com.nortator.app.data.models.Topic
import com.nortator.app.data.models.User
import com.nortator.app.data.models.Video
import com.nortator.app.home.callback.GetMoreTopics
import com.nortator.app.home.callback.GetPollInfoCallback
import com.nortator.app.utils.Constants
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Constructed with no arguments by the injection framework. It keeps no per-request state, so the
 * only members shared by all methods are the two clients and the collection names below.
 */
class RemoteRepository @Inject constructor() {
    /**
     * Firestore client for the default app; every read in this class goes through it.
     */
    val db = Firebase.firestore
    /**
     * Callable functions client pinned to europe-west1; a function deployed in another region is
     * not reached through this instance.
     */
    val functions = FirebaseFunctions.getInstance("europe-west1")
    /**
     * Top-level collection names. Poll options, poll votes, messages and likes are read as
     * subcollections under a topic document, not from the top level.
     */
    private val categoriesCollectionName = "categories"
    private val onBoardingCollectionName = "onboarding"
    /**
     * Public, like pollVotesCollectionName, so these two names can be read from outside the class.
     */
    val topicsCollectionName = "topics"
    private val expertsCollectionName = "experts"
    private val moderatorsCollectionName = "moderators"
    private val pollOptionsCollectionName = "poll-options"
    val pollVotesCollectionName = "poll-votes"
    private val messagesCollectionName = "messages"
    private val likesCollectionName = "likes"
    private val usersCollectionName = "users"
    private val avatarsCollectionName = "avatars"
    private val itinerariesCollectionName = "itineraries"
    private val videosCollectionName = "videos"
    private val articlesCollectionName = "articles"

    /**
     * Onboarding related methods
     */
    fun getOnBoardingData(callback: GetOnBoardingDataCallback) {
        // Filled inside the success listener, which runs after this method has returned, so the
        // caller only sees the list through the callback.
        val onBoardingList = ArrayList<OnBoardingPagerData>()
        db.collection(onBoardingCollectionName)
            .get()
            .addOnSuccessListener { result ->
                for (document in result) {
                    val helper = OnBoardingHelper()
                    // The unchecked cast assumes the document data is a HashMap; the helper turns
                    // that map into the pager model.
                    val data = helper.firestoreDataToOnboardingModel(document.data as HashMap<String, Any?>)
                    // Document ids sit outside the data map, so they are copied onto each model by
                    // hand; the same step repeats in every read below.
                    data.id = document.id
                    onBoardingList.add(data)
                }
                // An empty collection still reports success with an empty list; only a failed read
                // reaches the error callback.
                callback.getOnboardingDataSuccess(onBoardingList)
            }
            .addOnFailureListener {
                callback.getOnboardingDataError()
            }
    }

    /**
     * Categories related methods
     */
    fun getCategories(callback: GetCategoriesCallback) {
        val categoriesList = ArrayList<Category>()
        db.collection(categoriesCollectionName)
            .get()
            .addOnSuccessListener { result ->
                for (document in result) {
                    val helper = CategoriesHelper()
                    val category = helper.firestoreDataToCategoryModel(document.data as HashMap<String, Any?>)
                    category.id = document.id
                    categoriesList.add(category)
                }
                callback.getCategoriesSuccess(categoriesList)
            }
            .addOnFailureListener {
                callback.getCategoriesError()
            }
    }
    /**
     * Coroutine twin of the callback version above. A failed read resumes with an empty list, so
     * callers cannot tell a failure from an empty collection.
     */
    suspend fun getCategories(): List<Category> {
        return suspendCoroutine { cont ->
            db.collection(categoriesCollectionName)
                .get()
                .addOnSuccessListener { result ->
                    val categoriesList = ArrayList<Category>()
                    for (document in result) {
                        val helper = CategoriesHelper()
                        val category = helper.firestoreDataToCategoryModel(document.data as HashMap<String, Any?>)
                        category.id = document.id
                        categoriesList.add(category)
                    }
                    cont.resume(categoriesList)
                }
                .addOnFailureListener {
                    cont.resume(listOf())
                }
        }
    }

    /**
     * Topics related methods
     */
    fun getAllTopicInfo(topic: Topic, callback: GetTopicCallback) {
        // One flag per sub-request. Each listener sets its own flag and then checks all six, so
        // whichever answer arrives last makes the single getTopicSuccess call. Task listeners
        // added without an executor run on the main thread, which is why these captured vars are
        // updated without locking.
        var expertResponse = false
        var moderatorResponse = false
        var pollOptionsResponse = false
        var pollVotesResponse = false
        var messagesResponse = false
        var likesResponse = false

        // All six requests start before any of them answers, so they run concurrently; the order
        // written here does not fix the order in which they complete.
        getExpertById(topic.expertReference, object: GetExpertCallback {
            override fun getExpertSuccess(expert: Expert) {
                // Results go straight into the caller's Topic, so the instance passed in is the
                // one handed back.
                topic.expert = expert
                expertResponse = true
                if (allResponses(expertResponse, moderatorResponse, pollOptionsResponse, pollVotesResponse, messagesResponse, likesResponse)) {
                    callback.getTopicSuccess(topic)
                }
            }

            // A failed sub-request still counts as answered. The topic is then delivered without
            // that field instead of failing as a whole, and getTopicError is never called from
            // this method.
            override fun getExpertError() {
                expertResponse = true
                if (allResponses(expertResponse, moderatorResponse, pollOptionsResponse, pollVotesResponse, messagesResponse, likesResponse)) {
                    callback.getTopicSuccess(topic)
                }
            }
        })

        getModeratorById(topic.moderatorReference, object: GetExpertCallback {
            override fun getExpertSuccess(moderator: Expert) {
                topic.moderator = moderator
                moderatorResponse = true
                if (allResponses(expertResponse, moderatorResponse, pollOptionsResponse, pollVotesResponse, messagesResponse, likesResponse)) {
                    callback.getTopicSuccess(topic)
                }
            }

            override fun getExpertError() {
                moderatorResponse = true
                if (allResponses(expertResponse, moderatorResponse, pollOptionsResponse, pollVotesResponse, messagesResponse, likesResponse)) {
                    callback.getTopicSuccess(topic)
                }
            }
        })

        // topic.id must be set here: getMessages, getLikes and getPollVotes do nothing for a null
        // id, and getPollOptions dereferences it with !!. getMessages answers only after its own
        // expert and moderator lookups have finished.
        getMessages(topic, object: GetMessagesCallback{
            override fun onSuccess(messages: ArrayList<Message>) {
                topic.messages = messages
                messagesResponse = true
                if (allResponses(expertResponse, moderatorResponse, pollOptionsResponse, pollVotesResponse, messagesResponse, likesResponse)) {
                    callback.getTopicSuccess(topic)
                }
            }

            override fun onError() {
                messagesResponse = true
                if (allResponses(expertResponse, moderatorResponse, pollOptionsResponse, pollVotesResponse, messagesResponse, likesResponse)) {
                    callback.getTopicSuccess(topic)
                }
            }
        })

        getLikes(topic, object: GetLikesCallback {
            override fun onSuccess(likes: ArrayList<Like>) {
                topic.likes = likes
                likesResponse = true
                if (allResponses(expertResponse, moderatorResponse, pollOptionsResponse, pollVotesResponse, messagesResponse, likesResponse)) {
                    callback.getTopicSuccess(topic)
                }
            }

            override fun onError() {
                likesResponse = true
                if (allResponses(expertResponse, moderatorResponse, pollOptionsResponse, pollVotesResponse, messagesResponse, likesResponse)) {
                    callback.getTopicSuccess(topic)
                }
            }
        })

        getPollOptions(topic, object: GetPollOptionsCallback {
            override fun getPollOptionsSuccess(options: ArrayList<PollOption>) {
                topic.pollOptions = options
                pollOptionsResponse = true
                if (allResponses(expertResponse, moderatorResponse, pollOptionsResponse, pollVotesResponse, messagesResponse, likesResponse)) {
                    callback.getTopicSuccess(topic)
                }
            }

            override fun getPollOptionsError() {
                pollOptionsResponse = true
                if (allResponses(expertResponse, moderatorResponse, pollOptionsResponse, pollVotesResponse, messagesResponse, likesResponse)) {
                    callback.getTopicSuccess(topic)
                }
            }
        })

        getPollVotes(topic, object: GetPollVotesCallback {
            override fun getPollVotesSuccess(votes: ArrayList<PollVotes>) {
                topic.pollVotes = votes
                pollVotesResponse = true
                if (allResponses(expertResponse, moderatorResponse, pollOptionsResponse, pollVotesResponse, messagesResponse, likesResponse)) {
                    callback.getTopicSuccess(topic)
                }
            }

            override fun getPollVotesError() {
                pollVotesResponse = true
                if (allResponses(expertResponse, moderatorResponse, pollOptionsResponse, pollVotesResponse, messagesResponse, likesResponse)) {
                    callback.getTopicSuccess(topic)
                }
            }

        })
    }

    /**
     * Plain AND of the six flags; true only once every sub-request has answered, whether it
     * succeeded or failed.
     */
    fun allResponses(
        expertResponse: Boolean,
        moderatorResponse: Boolean,
        pollOptionsResponse: Boolean,
        pollVotesResponse: Boolean,
        messagesResponse: Boolean,
        likesResponse: Boolean
    ): Boolean {
        return expertResponse
                && moderatorResponse
                && pollOptionsResponse
                && pollVotesResponse
                && messagesResponse
                && likesResponse
    }
    /**
     * With the descending order on publishedAt, startAfter(startAt) returns up to 25 published
     * topics whose publishedAt is earlier than startAt. Passing the publishedAt of the last loaded
     * topic gives the next page.
     */
    fun getMoreTopics(startAt: Timestamp, callback: GetMoreTopics) {
        val items = ArrayList<Topic>()
        // An equality filter on published combined with orderBy on publishedAt needs a composite
        // index in Firestore.
        val task = db.collection(topicsCollectionName)
            .whereEqualTo("published", true)
            .orderBy("publishedAt", Query.Direction.DESCENDING)
            .startAfter(startAt)
            .limit(25)
            .get()
        task.addOnSuccessListener {
            // Logs the page size for debugging only.
            Log.d("--->", "items: ${it.documents.size}")
            for (document in it.documents) {
                val helper = TopicHelper()
                val data = helper.firestoreDataToTopicModel(document.data as HashMap<String, Any?>)
                data.id = document.id
                items.add(data)
            }
            // A page shorter than 25, including an empty one, is still a success; a short page
            // means no older published topics matched.
            callback.getMoreTopicsSuccess(items)
        }.addOnFailureListener {
            callback.getMoreTopicsError()
        }
    }
    /**
     * Same query as the callback version. A failure resumes with an empty list, which looks the
     * same as reaching the end of the feed.
     */
    suspend fun getMoreTopics(startAt: Timestamp): List<Topic> {
        return suspendCoroutine { cont ->
            val task = db.collection(topicsCollectionName)
                .whereEqualTo("published", true)
                .orderBy("publishedAt", Query.Direction.DESCENDING)
                .startAfter(startAt)
                .limit(25)
                .get()
            task.addOnSuccessListener {
                val items = ArrayList<Topic>()
                for (document in it.documents) {
                    val helper = TopicHelper()
                    val data = helper.firestoreDataToTopicModel(document.data as HashMap<String, Any?>)
                    data.id = document.id
                    items.add(data)
                }
                cont.resume(items)
            }.addOnFailureListener {
                cont.resume(listOf())
            }
        }
    }

    /**
     * First page of the feed: the same published, newest-first query without a cursor and capped
     * at 25. getMoreTopics continues from the last item of this page.
     */
    fun getAllTopics(callback: GetTopicsCallback) {
        val items = ArrayList<Topic>()
        val task = db.collection(topicsCollectionName)
            .whereEqualTo("published", true)
            .orderBy("publishedAt", Query.Direction.DESCENDING)
            .limit(25)
            .get()
        task.addOnSuccessListener {
            for (document in it.documents) {
                val helper = TopicHelper()
                val data = helper.firestoreDataToTopicModel(document.data as HashMap<String, Any?>)
                data.id = document.id
                items.add(data)
            }
            callback.getTopicsSuccess(items)
        }.addOnFailureListener {
            callback.getTopicsError()
        }
    }
    /**
     * Coroutine form of getAllTopics; a failure yields an empty list.
     */
    suspend fun getAllTopics(): List<Topic> {
        return suspendCoroutine { cont ->
            val task = db.collection(topicsCollectionName)
                .whereEqualTo("published", true)
                .orderBy("publishedAt", Query.Direction.DESCENDING)
                .limit(25)
                .get()
            task.addOnSuccessListener {
                val items = ArrayList<Topic>()
                for (document in it.documents) {
                    val helper = TopicHelper()
                    val data = helper.firestoreDataToTopicModel(document.data as HashMap<String, Any?>)
                    data.id = document.id
                    items.add(data)
                }
                cont.resume(items)
            }.addOnFailureListener {
                cont.resume(listOf())
            }
        }
    }
    /**
     * Loads poll options and then poll votes one after the other. The votes read starts only
     * inside the options success listener, and both lists are written into the given topic before
     * the callback runs.
     */
    fun getPollInfo(topic: Topic, callback: GetPollInfoCallback){
        //poll options
        if (topic.id != null){
            val task = db.collection(topicsCollectionName).document(topic.id!!).collection(pollOptionsCollectionName).get()
            task.addOnSuccessListener { result ->
                val pollOptions = ArrayList<PollOption>()
                for (document in result) {
                    // Poll options are parsed by CategoriesHelper, the same helper used here for
                    // messages, likes and votes.
                    val helper = CategoriesHelper()
                    val data = helper.firestoreDataToPollOptionsModel(document.data as HashMap<String, Any?>)
                    data.id = document.id
                    pollOptions.add(data)
                }
                topic.pollOptions = pollOptions
                //poll votes
                val task = db.collection(topicsCollectionName).document(topic.id!!).collection(pollVotesCollectionName).get()
                // This listener belongs to a second, separate read of the votes subcollection
                // under the same topic; its task shadows the outer one.
                task.addOnSuccessListener { result ->
                    val pollVotes = ArrayList<PollVotes>()
                    for (document in result) {
                        val helper = CategoriesHelper()
                        val data = helper.firestoreDataToPollVotesModel(document.data as HashMap<String, Any?>)
                        data.id = document.id
                        pollVotes.add(data)
                    }
                    topic.pollVotes = pollVotes
                    callback.getPollInfoSuccess(topic)
                }
            }
        }
    }

    /**
     * Coroutine form. It resumes with the same topic object filled with options and votes, or with
     * null if either read fails.
     */
    suspend fun getPollInfo(topic: Topic): Topic?{
        return suspendCoroutine { cont ->
            //poll options
            if (topic.id != null){
                val task = db.collection(topicsCollectionName).document(topic.id!!).collection(pollOptionsCollectionName).get()
                task.addOnSuccessListener { result ->
                    val pollOptions = ArrayList<PollOption>()
                    for (document in result) {
                        val helper = CategoriesHelper()
                        val data = helper.firestoreDataToPollOptionsModel(document.data as HashMap<String, Any?>)
                        data.id = document.id
                        pollOptions.add(data)
                    }
                    topic.pollOptions = pollOptions
                    //poll votes
                    val task = db.collection(topicsCollectionName).document(topic.id!!).collection(pollVotesCollectionName).get()
                    task.addOnSuccessListener { result ->
                        val pollVotes = ArrayList<PollVotes>()
                        for (document in result) {
                            val helper = CategoriesHelper()
                            val data = helper.firestoreDataToPollVotesModel(document.data as HashMap<String, Any?>)
                            data.id = document.id
                            pollVotes.add(data)
                        }
                        topic.pollVotes = pollVotes
                        cont.resume(topic)
                    }.addOnFailureListener {
                        cont.resume(null)
                    }
                }.addOnFailureListener {
                    cont.resume(null)
                }
            }
        }
    }

    /**
     * Topics linked to one category. A topic's categories field holds document references, so the
     * filter compares against a reference built from categoryId, not the plain id string.
     */
    fun getTopics(categoryId: String, callback: GetTopicsCallback) {
        val docRef = db.collection(categoriesCollectionName).document(categoryId)
        val items = ArrayList<Topic>()
        // limit(25) comes before the other clauses, but Firestore applies a limit to the whole
        // query whatever the call order, so at most 25 published topics come back, newest first.
        val task = db.collection(topicsCollectionName)
            .whereArrayContains("categories", docRef)
            .limit(25)
            .whereEqualTo("published", true)
            .orderBy("publishedAt", Query.Direction.DESCENDING)
            .get()
        task.addOnSuccessListener {
            for (document in it.documents) {
                val helper = TopicHelper()
                val data = helper.firestoreDataToTopicModel(document.data as HashMap<String, Any?>)
                data.id = document.id
                items.add(data)
            }
            callback.getTopicsSuccess(items)
        }.addOnFailureListener {
            callback.getTopicsError()
        }
    }

    /**
     * Coroutine form of the category query; a failure yields an empty list.
     */
    suspend fun getTopics(categoryId: String): List<Topic> {
        return suspendCoroutine { cont ->
            val docRef = db.collection(categoriesCollectionName).document(categoryId)
            val task = db.collection(topicsCollectionName)
                .whereArrayContains("categories", docRef)
                .limit(25)
                .whereEqualTo("published", true)
                .orderBy("publishedAt", Query.Direction.DESCENDING)
                .get()
            task.addOnSuccessListener {
                val items = ArrayList<Topic>()
                for (document in it.documents) {
                    val helper = TopicHelper()
                    val data = helper.firestoreDataToTopicModel(document.data as HashMap<String, Any?>)
                    data.id = document.id
                    items.add(data)
                }
                cont.resume(items)
            }.addOnFailureListener {
                cont.resume(listOf())
            }
        }
    }

    /**
     * Get Topic poll options
     */
    fun getPollOptions(topic: Topic, callback: GetPollOptionsCallback) {
        // topic.id is dereferenced with !!, so a topic without an id throws here instead of
        // reaching the error callback.
        db.collection(topicsCollectionName)
                .document(topic.id!!)
                .collection(pollOptionsCollectionName)
                .get()
                .addOnSuccessListener { result ->
                    val pollOptions = ArrayList<PollOption>()
                    for (document in result) {
                        val helper = CategoriesHelper()
                        val data = helper.firestoreDataToPollOptionsModel(document.data as HashMap<String, Any?>)
                        data.id = document.id
                        pollOptions.add(data)
                    }
                    // With no orderBy, the options arrive in the order Firestore returns the
                    // subcollection, which is by document id.
                    callback.getPollOptionsSuccess(pollOptions)
                }
                .addOnFailureListener {
                    callback.getPollOptionsError()
                }
    }

    fun getPollVotes(topic: Topic, callback: GetPollVotesCallback) {
        // Reads every vote document of the topic as it is; nothing is counted or grouped here.
        // With a null id no query runs and neither callback fires.
        if (topic.id != null){
            db.collection(topicsCollectionName)
                    .document(topic.id!!)
                    .collection(pollVotesCollectionName)
                    .get()
                    .addOnSuccessListener { result ->
                        val pollVotes = ArrayList<PollVotes>()
                        for (document in result) {
                            val helper = CategoriesHelper()
                            val data = helper.firestoreDataToPollVotesModel(document.data as HashMap<String, Any?>)
                            data.id = document.id
                            pollVotes.add(data)
                        }
                        callback.getPollVotesSuccess(pollVotes)
                    }
                    .addOnFailureListener {
                        callback.getPollVotesError()
                    }

        }
    }

    fun getMessages(topic: Topic, callback: GetMessagesCallback) {
        if (topic.id != null){
            // Only messages whose isVisible field equals true are read.
            db.collection(topicsCollectionName)
                .document(topic.id!!)
                .collection(messagesCollectionName)
                .whereEqualTo("isVisible", true)
                .get()
                .addOnSuccessListener { result ->
                    val messages = ArrayList<Message>()
                    // The list is handed on once every expert and moderator lookup has answered
                    var pending = 1
                    // pending starts at 1 as a guard held by the loop. The lookupDone call after
                    // the loop releases it, so the count cannot reach zero while documents are
                    // still being scanned. Example: three messages, one by an expert and one by a
                    // moderator, raise pending to 3; the call after the loop drops it to 2, and
                    // the two lookup answers bring it to 0, which delivers the list once. With no
                    // documents, the guard alone takes it from 1 to 0 and an empty list is
                    // delivered.
                    val lookupDone = { if (--pending == 0) callback.onSuccess(messages) }
                    for (document in result) {
                        val helper = CategoriesHelper()
                        val data = helper.firestoreDataToMessageModel(document.data as HashMap<String, Any?>)
                        // The helper may return null for a document it cannot map; such documents
                        // are left out of the list.
                        if (data != null) {
                            data.id = document.id

                            // Only the expert and moderator roles trigger a profile lookup; any
                            // other role, or a null userId, adds the message as it is.
                            when (data.userRole) {
                                Constants.UserTypes.EXPERT.type -> {
                                    // The count goes up before the lookup starts, so one answer
                                    // cannot bring pending to zero while another lookup is still
                                    // outstanding.
                                    data.userId?.let { userId ->
                                        pending++
                                        getExpertByUserId(userId, object: GetExpertCallback {
                                            // Set on the message object that is already in the
                                            // list, so the profile shows up without adding the
                                            // message again.
                                            override fun getExpertSuccess(expert: Expert) {
                                                data.expert = expert
                                                lookupDone()
                                            }

                                            // A failed lookup still counts down and leaves
                                            // data.expert unset, so one missing profile does not
                                            // hold back the whole list.
                                            override fun getExpertError() {
                                                lookupDone()
                                            }

                                        })
                                    }
                                }
                                Constants.UserTypes.MODERATOR.type -> {
                                    data.userId?.let { userId ->
                                        pending++
                                        getModeratorByUserId(userId, object: GetExpertCallback {
                                            override fun getExpertSuccess(expert: Expert) {
                                                data.moderator = expert
                                                lookupDone()
                                            }

                                            override fun getExpertError() {
                                                lookupDone()
                                            }

                                        })
                                    }
                                }
                            }
                            // Added right away, before its lookup answers, which keeps messages in
                            // query order whichever lookup finishes first.
                            messages.add(data)
                        }
                    }
                    // Releases the initial guard of 1 once every document has been scanned.
                    lookupDone()
                }
                .addOnFailureListener {
                    callback.onError()
                }
        }
    }

    /**
     * Get Topic likes
     */
    fun getLikes(topic: Topic, callback: GetLikesCallback) {
        // Returns every like document of the topic without filtering. With a null id no query runs
        // and neither callback fires.
        if (topic.id != null){
            db.collection(topicsCollectionName)
                .document(topic.id!!)
                .collection(likesCollectionName)
                .get()
                .addOnSuccessListener { result ->
                    val likes = ArrayList<Like>()
                    for (document in result) {
                        val helper = CategoriesHelper()
                        val data = helper.firestoreDataToLikeModel(document.data as HashMap<String, Any?>)
                        data.id = document.id
                        likes.add(data)
                    }
                    callback.onSuccess(likes)
                }
                .addOnFailureListener {
                    callback.onError()
                }
        }
    }

    /**
     * Sorted by the order field, ascending. toObject maps fields by name onto Itinerary, which
     * needs a no-argument constructor.
     */
    fun getItineraries(callback: GetItinerariesCallback) {
        val itinerariesList = ArrayList<Itinerary>()
        db.collection(itinerariesCollectionName)
            .orderBy("order", Query.Direction.ASCENDING)
            .get()
            .addOnSuccessListener { result ->
                for (document in result) {
                    val data = document.toObject(Itinerary::class.java)
                    data.id = document.id
                    itinerariesList.add(data)
                }
                callback.getItinerariesSuccess(itinerariesList)
            }
            .addOnFailureListener {
                callback.getItinerariesError()
            }
    }

    fun getVideoById(path: DocumentReference?, callback: GetVideoCallback) {
        if (path != null) {
            // Only the last path segment is used, and it is looked up in the videos collection
            // whatever collection the reference points into; for the path videos/v42 the id is
            // v42.
            val videoId = path.path.substringAfterLast("/")
            db.collection(videosCollectionName)
                .document(videoId)
                .get()
                .addOnSuccessListener { result ->
                    if (result.data != null) {
                        val data = result.toObject(Video::class.java)
                        if (data != null) {
                            callback.getVideoSuccess(data)
                        } else {
                            callback.getVideoError()
                        }
                    } else {
                        // A missing document still succeeds with null data, so it is turned into
                        // an error here instead of an empty success.
                        callback.getVideoError()
                    }
                }
                .addOnFailureListener {
                    callback.getVideoError()
                }
        } else {
            callback.getVideoError()
        }
    }

    fun getTopicById(path: DocumentReference?, id: String?, callback: GetTopicCallback) {
        // The reference wins over the plain id when both are given; for topics/t7 the id is t7. If
        // both are null, the method fails without a read.
        val topicId = if (path != null) {
            path.path.substringAfterLast("/")
        } else {
            id
        }

        if (topicId != null) {
            db.collection(topicsCollectionName)
                .document(topicId)
                .get()
                .addOnSuccessListener { result ->
                    if (result.data != null) {
                        val helper = TopicHelper()
                        val data = helper.firestoreDataToTopicModel(result.data as HashMap<String, Any?>)
                        data.id = topicId
                        // Fills in expert, moderator, messages, likes and poll data before
                        // answering the caller.
                        getAllTopicInfo(data, object: GetTopicCallback {
                            override fun getTopicSuccess(topic: Topic) {
                                callback.getTopicSuccess(topic)
                            }

                            // getAllTopicInfo never reports an error, so this branch is not
                            // reached from it; if it were, the bare topic would still be handed
                            // back.
                            override fun getTopicError() {
                                callback.getTopicSuccess(data)
                            }
                        })


                    } else {
                        // The document does not exist, so there is nothing to enrich and the
                        // caller gets an error.
                        callback.getTopicError()
                    }
                }
                .addOnFailureListener {
                    callback.getTopicError()
                }
        } else {
            callback.getTopicError()
        }
    }

    fun getArticleById(path: DocumentReference?, callback: GetArticleCallback) {
        if (path != null) {
            // Same lookup pattern as getVideoById, against the articles collection and without
            // copying the id onto the model.
            val articleId = path.path.substringAfterLast("/")
            db.collection(articlesCollectionName)
                .document(articleId)
                .get()
                .addOnSuccessListener { result ->
                    if (result.data != null) {
                        val data = result.toObject(Article::class.java)
                        if (data != null) {
                            callback.getArticleSuccess(data)
                        } else {
                            callback.getArticleError()
                        }

                    } else {
                        callback.getArticleError()
                    }
                }
                .addOnFailureListener {
                    callback.getArticleError()
                }
        } else {
            callback.getArticleError()
        }
    }

    fun getExpertById(path: DocumentReference?, callback: GetExpertCallback) {
        if (path != null) {
            val expertId = path.path.substringAfterLast("/")
            db.collection(expertsCollectionName)
                .document(expertId)
                .get()
                .addOnSuccessListener { result ->
                    if (result.data != null) {
                        val data = result.toObject(Expert::class.java)
                        if (data != null) {
                            // Unlike video and article lookups, the Firestore document id is
                            // stamped onto the expert model.
                            data.id = result.id
                            callback.getExpertSuccess(data)
                        } else {
                            callback.getExpertError()
                        }

                    } else {
                        callback.getExpertError()
                    }
                }
                .addOnFailureListener {
                    callback.getExpertError()
                }
        } else {
            callback.getExpertError()
        }
    }

    /**
     * Reads the whole experts collection and matches on the userId field on the client, so the
     * cost grows with the number of experts. getExpertSuccess runs once for each matching
     * document; getExpertError runs only when nothing matches or the read fails.
     */
    fun getExpertByUserId(userId: String, callback: GetExpertCallback) {
        // Set by any match; it decides after the scan whether the error callback fires.
        var returnDone = false
        db.collection(expertsCollectionName)
            .get()
            .addOnSuccessListener { result ->
                for (document in result) {
                    val expert = document.toObject(Expert::class.java)
                    expert.id = document.id
                    //si el ID del user es igual al ID del experto, entonces el usuario es experto
                    if (expert.userId == userId) {
                        returnDone = true
                        callback.getExpertSuccess(expert)
                    }
                }
                //si no entró en el forEach, es el !returnDone entonces no fue experto
                if (!returnDone) {
                    callback.getExpertError()
                }
            }
            .addOnFailureListener {
                callback.getExpertError()
            }
    }

    /**
     * Moderators live in their own collection but are mapped onto the same Expert model and
     * reported through GetExpertCallback, so getAllTopicInfo uses one callback type for both.
     */
    fun getModeratorById(path: DocumentReference?, callback: GetExpertCallback) {
        if (path != null) {
            val moderatorId = path.path.substringAfterLast("/")
            db.collection(moderatorsCollectionName)
                .document(moderatorId)
                .get()
                .addOnSuccessListener { result ->
                    if (result.data != null) {
                        val data = result.toObject(Expert::class.java)
                        if (data != null) {
                            data.id = result.id
                            callback.getExpertSuccess(data)
                        } else {
                            callback.getExpertError()
                        }

                    } else {
                        callback.getExpertError()
                    }
                }
                .addOnFailureListener {
                    callback.getExpertError()
                }
        } else {
            callback.getExpertError()
        }
    }


    /**
     * Mirror of getExpertByUserId over the moderators collection: same full scan, same success
     * call per match, and an error only when nothing matches.
     */
    fun getModeratorByUserId(userId: String, callback: GetExpertCallback) {
        var returnDone = false
        db.collection(moderatorsCollectionName)
            .get()
            .addOnSuccessListener { result ->
                for (document in result) {
                    val expert = document.toObject(Expert::class.java)
                    expert.id = document.id
                    if (expert.userId == userId) {
                        returnDone = true
                        callback.getExpertSuccess(expert)
                    }
                }
                if (!returnDone) {
                    callback.getExpertError()
                }
            }
            .addOnFailureListener {
                callback.getExpertError()
            }
    }

    fun getUserInfo(userId: String, callback: GetUserInfoCallback) {
        db.collection(usersCollectionName)
            .document(userId)
            .get()
            .addOnSuccessListener {
                // toObject yields null for a document that does not exist, which is reported as an
                // error; the id comes from the argument because it is not in the data.
                val data = it.toObject(User::class.java)
                if (data != null) {
                    data.id = userId
                    callback.onSuccess(data)
                } else {
                    callback.onError()
                }
            }
            .addOnFailureListener {
                callback.onError()
            }
    }

    /**
     * Never fails. A missing user or a failed read resumes with a default User() instead of the
     * stored one, and its id is not set here.
     */
    suspend fun getUserInfo(userId: String): User {
        return suspendCoroutine { cont ->

            db.collection(usersCollectionName)
                .document(userId)
                .get()
                .addOnSuccessListener {
                    val data = it.toObject(User::class.java)
                    if (data != null) {
                        data.id = userId
                        cont.resume(data)
                    } else {
                        cont.resume(User())
                    }
                }
                .addOnFailureListener {
                    cont.resume(User())
                }
        }
    }

    /**
     * Get the avatar images
     */
    fun getAvatars(callback: GetAvatarsCallback) {
        // No orderBy, so avatars come back in document id order.
        db.collection(avatarsCollectionName)
            .get()
            .addOnSuccessListener { result ->
                val avatarList = ArrayList<Avatar>()
                for (document in result) {
                    val data = document.toObject(Avatar::class.java)
                    data.id = document.id
                    avatarList.add(data)
                }
                callback.getAvatarSuccess(avatarList)
            }
            .addOnFailureListener {
                callback.getAvatarError()
            }
    }

    /**
    * Functions related methods
    */
    fun setVote(topicId: String, optionId: String) {
        // Sends the chosen option to the answerPoll callable. The outcome is only logged; nothing
        // is reported to the caller.
        val data = hashMapOf(
            "optionId" to optionId,
            "topicId" to topicId
        )
        // continueWith without an executor runs on the main thread, so the callbacks in these
        // callable methods also run there.
        functions.getHttpsCallable("answerPoll")
            .call(data)
            .continueWith { task ->
                if (task.isSuccessful) {
                    val result = task.result?.data as HashMap<*, *>
                    // Compared with == true, so a missing or non-boolean answeredPoll value is
                    // logged as an error.
                    if (result["answeredPoll"] == true) {
                        Log.d("--->", "result set vote: Succesfull")
                    } else {
                        Log.d("--->", "result set vote: Error")
                    }


                }
            }
    }
    /**
     * The callback runs in both branches, so it only signals that the call finished, not that it
     * succeeded. A null gender is sent as null.
     */
    fun setProfiling(profiling: String, gender: String?, callback:() -> Unit) {
        val data = hashMapOf(
            "profiling" to profiling,
            "gender" to gender
        )
        functions.getHttpsCallable("updateUserProfiling")
            .call(data)
            .continueWith { task ->
                if (task.isSuccessful) {
                    callback()
                    Log.d("--->", "result update profiling: Succesfull")
                } else {
                    callback()
                    Log.d("--->", "result update profiling: Error")
                }
            }
    }

    /**
     * Pairs with deleteFavourite: both send the same messageId and topicId fields, to likeMessage
     * and unlikeMessage respectively; both only log the result.
     */
    fun setFavourite(messageId: String, topicId: String) {
        val data = hashMapOf(
            "messageId" to messageId,
            "topicId" to topicId
        )
        functions.getHttpsCallable("likeMessage")
            .call(data)
            .continueWith { task ->
                if (task.isSuccessful) {
                    Log.d("--->", "result like message: Succesfull")
                } else {
                    Log.d("--->", "result like message: Error")
                }
            }
    }

    /**
     * sendMessage and replyMessage call the same callable with the same six keys. A new message
     * sends a null answerToMessageId, and the referencing fields are null in both.
     */
    fun sendMessage(message: String, topicId: String, askTheExpert: Boolean) {
        val data = hashMapOf(
            "text" to message,
            "topicId" to topicId,
            "askTheExpert" to askTheExpert,
            "answerToMessageId" to null,
            "referencingMessageId" to null,
            "referencingMessageText" to null
        )
        functions.getHttpsCallable("sendMessage")
            .call(data)
            .continueWith { task ->
                if (task.isSuccessful) {
                    Log.d("--->", "send message message: Succesfull")
                } else {
                    Log.d("--->", "send message message: Error")
                }
            }
    }

    /**
     * A reply fills answerToMessageId with the replied message's id and always sends askTheExpert
     * as false.
     */
    fun replyMessage(message: String, replyMessageId: String, topicId: String) {
        val data = hashMapOf(
            "text" to message,
            "answerToMessageId" to replyMessageId,
            "topicId" to topicId,
            "askTheExpert" to false,
            "referencingMessageId" to null,
            "referencingMessageText" to null
        )
        functions.getHttpsCallable("sendMessage")
            .call(data)
            .continueWith { task ->
                if (task.isSuccessful) {
                    Log.d("--->", "reply message message: Succesfull")
                } else {
                    Log.d("--->", "reply message message: Error")
                }
            }
    }

    fun deleteFavourite(messageId: String, topicId: String) {
        val data = hashMapOf(
            "messageId" to messageId,
            "topicId" to topicId
        )
        functions.getHttpsCallable("unlikeMessage")
            .call(data)
            .continueWith { task ->
                if (task.isSuccessful) {
                    Log.d("--->", "result unlike message: Succesfull")
                } else {
                    Log.d("--->", "result unlike message: Error")
                }
            }
    }

    /**
     * Only the avatar's image value is sent, under the avatarUrl key.
     */
    fun updateUserAvatar(avatar: Avatar, callback: UpdateUserAvatarCallback) {
        val data = hashMapOf(
            "avatarUrl" to avatar.image
        )
        functions.getHttpsCallable("updateUserAvatar")
            .call(data)
            .continueWith { task ->
                if (task.isSuccessful) {
                    callback.onUpdateUserAvatarSuccess()
                    Log.d("--->", "result update user avatar: Succesfull")
                } else {
                    callback.onUpdateUserAvatarError()
                    Log.d("--->", "result update user avatar: Error")
                }
            }
    }

    /**
     * Called with no payload, so the function has only the caller's auth context to work from; the
     * result goes to the callback.
     */
    fun updateUserSessionData(callBack: UpdateUserSessionDataCallback) {
        functions.getHttpsCallable("updateUserSessionData")
                .call()
                .continueWith { task ->
                    if (task.isSuccessful) {
                        callBack.onUpdateSucceeded()
                        Log.d("--->", "result updateUserSessionData : Succesfull")
                    } else {
                        callBack.onUpdateError()
                        Log.d("--->", "result updateUserSessionData: Error")
                    }
                }
    }

    /**
     * Fire-and-forget: the outcome is only logged.
     */
    fun updateUserNotificationsType(type: String) {
        val data = hashMapOf(
            "type" to type
        )
        functions.getHttpsCallable("updateUserNotificationsType")
            .call(data)
            .continueWith { task ->
                if (task.isSuccessful) {
                    Log.d("--->", "result update user notifications: Succesfull")
                } else {
                    Log.d("--->", "result update user notifications: Error")
                }
            }
    }

    /**
     * Fire-and-forget, like the notification type update above.
     */
    fun updateUserNotificationsToken(token: String) {
        val data = hashMapOf(
            "token" to token
        )
        functions.getHttpsCallable("updateUserNotificationsToken")
            .call(data)
            .continueWith { task ->
                if (task.isSuccessful) {
                    Log.d("--->", "result update notifications token: Succesfull")
                } else {
                    Log.d("--->", "result update notifications token: Error")
                }
            }
    }

    /**
     * No payload; success and failure reach the caller through the callback before being logged.
     */
    fun deleteAccount(callBack: DeleteAccountCallback) {
        functions.getHttpsCallable("deleteAccount")
                .call()
                .continueWith { task ->
                    if (task.isSuccessful) {
                        callBack.deleteAccountSuccess()
                        Log.d("--->", "result delete account: Succesfull")
                    } else {
                        callBack.deleteAccountError()
                        Log.d("--->", "result delete account: Error")
                    }
                }
    }

    /**
     * Fire-and-forget: the outcome is only logged.
     */
    fun reportMessage(messageId: String, userId: String) {
        val data = hashMapOf(
            "messagId" to messageId,
            "userId" to userId
        )
        functions.getHttpsCallable("reportMessage")
            .call(data)
            .continueWith { task ->
                if (task.isSuccessful) {
                    Log.d("--->", "result report message: Succesfull")
                } else {
                    Log.d("--->", "result report message: Error")
                }
            }
    }

    /**
     * blockUser and unBlockUser send the same userId field to the blockUser and unblockUser
     * callables and only log the result.
     */
    fun blockUser(userId: String) {
        val data = hashMapOf(
            "userId" to userId
        )
        functions.getHttpsCallable("blockUser")
            .call(data)
            .continueWith { task ->
                if (task.isSuccessful) {
                    Log.d("--->", "result block user: Succesfull")
                } else {
                    Log.d("--->", "result block user: Error")
                }
            }
    }

    fun unBlockUser(userId: String) {
        val data = hashMapOf(
            "userId" to userId
        )
        functions.getHttpsCallable("unblockUser")
            .call(data)
            .continueWith { task ->
                if (task.isSuccessful) {
                    Log.d("--->", "result unblock user: Succesfull")
                } else {
                    Log.d("--->", "result unblock user: Error")
                }
            }
    }

    /**
     * Sends a fixed payload with a single secret field to bypassAndroidSubscription and reports
     * the outcome through the callback.
     */
    fun setFreeAndroidSubscriber(callback: SetAndroidSubscriberCallback){
        val data = hashMapOf(
                "secret" to "YOUR_BYPASS_SECRET"
        )
        functions.getHttpsCallable("bypassAndroidSubscription")
                .call(data)
                .continueWith { task ->
                    if (task.isSuccessful) {
                        callback.setSubscriberSuccesful()
                        Log.d("--->", "result setFreeAndroidSubscriber: Succesfull")
                    } else {
                        callback.setSubscriberError()
                        Log.d("--->", "result setFreeAndroidSubscriber: Error")
                    }
                }

    }

}
