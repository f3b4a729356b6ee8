/*
 * Home-screen state holder that loads the signed-in user, the category list and each category's
 * topics from RemoteRepository, and publishes each as a single-consumption event through LiveData.
 * Categories are sorted, a synthetic "for me" entry is prepended and selected, and the list is
 * stored on the Session singleton, which then serves as the per-category topic cache. Fetched
 * topics are filtered by publish date and by the user's profiling exclusions, shuffled, saved into
 * that cache, and emitted only if their category is still the selected one. startAt is a shared
 * paging cursor taken from the last fetched topic, and loadMoreTopics continues from it.
 * loadCategories must finish before topics can be cached, because topics for a category missing
 * from Session are discarded.
 */
package com.nortator.app.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.nortator.app.base.session.Session
import com.nortator.app.data.models.Category
import com.nortator.app.data.models.Topic
import com.nortator.app.data.models.User
import com.nortator.app.data.repositories.RemoteRepository
import com.nortator.app.utils.Constants
import com.nortator.app.utils.eventhandler.SingleEvent
import com.nortator.app.utils.eventhandler.toSingleEvent
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(
    private val remoteRepository: RemoteRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Starts as an event holding null, so removeProfilingExclusion skips filtering until loadUser
     * has posted a user.
     */
    private val mUser = MutableLiveData<SingleEvent<User?>>(SingleEvent(null))
    val user: LiveData<SingleEvent<User?>>
        get() = mUser

    private val mCategories =
        MutableLiveData<SingleEvent<List<Category>>>(listOf<Category>().toSingleEvent())
    val categories: LiveData<SingleEvent<List<Category>>>
        get() = mCategories

    private val mTopics = MutableLiveData<SingleEvent<List<Topic>>>(listOf<Topic>().toSingleEvent())
    val topics: LiveData<SingleEvent<List<Topic>>>
        get() = mTopics

    private val mTopicFilled = MutableLiveData<SingleEvent<Topic>>()
    val topicFilled: LiveData<SingleEvent<Topic>>
        get() = mTopicFilled

    /**
     * Paging cursor, the publishedAt of the last topic in the latest remote page before filtering;
     * while it is null, loadMoreTopics does nothing.
     */
    private var startAt: Timestamp? = null
    /**
     * Id of the category on screen; notifyTopics compares against it, so late responses for other
     * categories are cached but not emitted.
     */
    private var categorySelected = ""

    fun fetchUserData() {
        loadUser()
    }

    private fun loadUser() = viewModelScope.launch {
        // With no signed-in Firebase user or no repository result, the user value is left as it
        // was.
        val idFirebase = FirebaseAuth.getInstance().currentUser?.uid ?: return@launch
        val user = remoteRepository.getUserInfo(idFirebase) ?: return@launch

        mUser.value = user.toSingleEvent()
    }

    fun loadCategories() = viewModelScope.launch {
        val categories = withContext(dispatcher) {
            remoteRepository.getCategories().toMutableList()
        }

        // An empty result leaves Session untouched and topics are never requested.
        if (categories.isEmpty()) return@launch

        if (categories.size > 1) categories.sortBy { it.order }

        // Synthetic "for me" category, always first and selected by default
        val forMeCategory = Category().apply {
            id = FOR_ME_CATEGORY_ID
            name = FOR_ME_CATEGORY_NAME
            isSelected = true
        }
        categorySelected = FOR_ME_CATEGORY_ID

        categories.add(0, forMeCategory)

        // The new ArrayList copies references only, so Session and the emitted list share the same
        // Category objects and their topics and isSelected fields.
        Session.getInstance().categories = ArrayList<Category>().apply { addAll(categories) }
        Session.getInstance().selectedCategory = forMeCategory

        mCategories.value = categories.toSingleEvent()

        // Called after Session holds the categories, because saveTopicsInSession drops topics
        // whose category id is not found there.
        loadTopics()
    }

    private fun getTopicByCategory(categoryId: String) = viewModelScope.launch {
        val topics = withContext(dispatcher) {
            remoteRepository.getTopics(categoryId).toMutableList()
        }

        if (topics.isEmpty()) return@launch

        topics.lastIndex.let {
            // Taken from the unfiltered list, so topics removed below still move the cursor
            // forward.
            startAt = topics[it].publishedAt
        }

        val topicsFiltered =
            topics.removeOutDatePublished().removeProfilingExclusion().toMutableList()
        val topicsShuffled = topicsFiltered.shuffled()

        saveTopicsInSession(categoryId, topicsShuffled)

        notifyTopics(categoryId)
    }

    private fun List<Topic>.removeOutDatePublished(): List<Topic> {
        return filter {
            // Drops topics without a date and those dated after the device's current time.
            it.publishedAt != null && it.publishedAt!! <= Timestamp.now()
        }
    }

    private fun saveTopicsInSession(categoryId: String, list: List<Topic>) {
        val indexCategory =
            Session.getInstance().categories?.indexOfFirst { it.id == categoryId } ?: -1
        // If loadCategories has not filled Session yet, the list is discarded.
        if (indexCategory == -1) return

        Session.getInstance().categories?.get(indexCategory)?.topics = ArrayList(list)
    }

    private fun notifyTopics(categoryId: String) {
        if (categoryId != categorySelected) return

        mTopics.value =
            (Session.getInstance().categories?.firstOrNull { it.id == categoryId }?.topics
                ?: listOf()).toSingleEvent()
    }

    private fun loadTopics() = viewModelScope.launch {
        val list = withContext(dispatcher) {
            remoteRepository.getAllTopics().toMutableList()
        }

        if (list.isEmpty()) return@launch

        list.lastIndex.let {
            startAt = list[it].publishedAt
        }

        val topics =
            list.removeOutDatePublished().toMutableList()

        // The most recent topic is kept on top as topic of the day, if any is left
        val topicOfDay = topics.removeFirstOrNull()?.apply {
            topicOfDay = true
        }

        val topicsFiltered = topics.removeProfilingExclusion().toMutableList()
        val topicsShuffled = topicsFiltered.shuffled().toMutableList()

        topicOfDay?.let { topicsShuffled.add(0, it) }

        saveTopicsInSession(FOR_ME_CATEGORY_ID, topicsShuffled)

        notifyTopics(FOR_ME_CATEGORY_ID)
    }

    private fun List<Topic>.removeProfilingExclusion(): List<Topic> {
        val user = user.value?.getContentOrNull()

        val profiling = user?.profiling ?: ""
        if (profiling.isEmpty()) return this

        return filter { topic ->
            val isTopicExcludedByProfiling =
                topic.profilingExclusion?.map {
                    it.uppercase(Locale.ROOT)
                }?.contains(
                    profiling.uppercase(Locale.ROOT)
                ) ?: false
            !isTopicExcludedByProfiling
        }
    }

    fun loadMoreTopics() = viewModelScope.launch {
        // The cursor and the category are captured at launch, so a category switch during the
        // request still appends this page to the category that was selected when the call started.
        val startAt = startAt ?: return@launch
        val categorySelected = categorySelected

        val moreTopics = remoteRepository.getMoreTopics(startAt).toMutableList()
        if (moreTopics.isEmpty()) return@launch

        this@HomeViewModel.startAt = moreTopics.last().publishedAt

        val topicsFiltered =
            moreTopics.removeOutDatePublished().removeProfilingExclusion().toMutableList()
        val topicsShuffled = topicsFiltered.shuffled()
        val oldTopics =
            (Session.getInstance().categories?.firstOrNull { it.id == categorySelected }?.topics
                ?: listOf()).toMutableList()

        // The new shuffled page goes after the cached topics, so the earlier order is kept.
        oldTopics.addAll(topicsShuffled)
        saveTopicsInSession(categorySelected, oldTopics)

        notifyTopics(categorySelected)
    }

    fun onCategoryClick(currentCategory: Category) {
        Session.getInstance().selectedCategory = currentCategory

        // A category without an id still becomes Session's selection, but nothing else changes.
        categorySelected = currentCategory.id ?: return

        Session.getInstance().categories?.toMutableList()?.let { categories ->
            categories.forEach { category ->
                category.isSelected = category.name == currentCategory.name
            }

            mCategories.value = categories.toSingleEvent()
            val categoryId = currentCategory.id

            tryToGetTopicsFromSessionOrRemote(categoryId ?: "")
        }
    }

    private fun tryToGetTopicsFromSessionOrRemote(categoryId: String) {
        val sessionTopics =
            Session.getInstance().categories?.firstOrNull { it.id == categoryId }?.topics
                ?: listOf()
        // On a cache hit, the cursor is reset to this category's oldest date and no request is
        // made.
        if (sessionTopics.isNotEmpty()) {
            // Paging goes on from this category's oldest topic.
            startAt = sessionTopics.mapNotNull { it.publishedAt }.minOrNull()
            mTopics.value = sessionTopics.toSingleEvent()
            return
        }

        // On a cache miss, "for me" loads through getAllTopics and any other category loads by its
        // id.
        if (categorySelected == FOR_ME_CATEGORY_ID) loadTopics() else getTopicByCategory(
            categorySelected
        )
    }

    fun getTopicPoll(topic: Topic) = viewModelScope.launch {
        // Non-poll topics, and polls that already have options or votes, are skipped without a
        // request.
        if (topic.type != Constants.TopicType.POLL.type) return@launch
        if (topic.pollOptions.isNotEmpty() || topic.pollVotes.isNotEmpty()) return@launch
        val topicFilled =
            withContext(dispatcher) { remoteRepository.getPollInfo(topic) } ?: return@launch

        // The filled topic is emitted on its own event rather than written back into the topic
        // list.
        mTopicFilled.value = SingleEvent(topicFilled)
    }

    companion object {
        /**
         * Reserved for the synthetic category; a remote category with this id would be shadowed,
         * because lookups by id return the first match, which sits at index 0.
         */
        private const val FOR_ME_CATEGORY_ID = "0"
        private const val FOR_ME_CATEGORY_NAME = "Para ti"
    }

}
