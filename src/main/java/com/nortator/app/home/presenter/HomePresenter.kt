/*
 * Runs the home screen: it loads the signed-in user's info and avatar, the category list with a
 * "for me" entry added at the front, and the topics of the selected category, and it passes each
 * result to the injected view. init must run first. It either opens a topic named by a pending
 * notification or restores categories from Session, and otherwise fetches them. Topic lists are
 * filtered, shuffled and cached on their category, loadMoreItems pages onward from startAt, and
 * poll topics get their options and votes filled in afterwards.
 */
package com.nortator.app.home.presenter

import android.content.Context
import android.util.Log
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.nortator.app.base.presenter.BasePresenter
import com.nortator.app.base.session.Session
import com.nortator.app.data.callback.GetAvatarsCallback
import com.nortator.app.data.callback.GetCategoriesCallback
import com.nortator.app.data.callback.GetTopicCallback
import com.nortator.app.data.callback.GetTopicsCallback
import com.nortator.app.data.callback.GetUserInfoCallback
import com.nortator.app.data.models.Avatar
import com.nortator.app.data.models.Category
import com.nortator.app.data.models.Topic
import com.nortator.app.data.models.User
import com.nortator.app.data.repositories.RemoteRepository
import com.nortator.app.home.callback.GetMoreTopics
import com.nortator.app.home.callback.GetPollInfoCallback
import com.nortator.app.home.callback.HomeCallback
import com.nortator.app.utils.Constants
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

/**
 * Implements the repository callbacks so it can pass itself as the listener, and results come back
 * through the overridden methods below.
 */
class HomePresenter @Inject constructor() : BasePresenter(), GetCategoriesCallback, GetTopicsCallback, GetTopicCallback, GetAvatarsCallback, GetUserInfoCallback{

    @Inject
    lateinit var mView: HomeCallback
    @Inject
    lateinit var remoteRepository: RemoteRepository
    lateinit var categories: ArrayList<Category>
    /**
     * Compared with FOR_ME_CATEGORY_ID to choose between getAllTopics and getTopics.
     */
    var selectedCategoryId: String = ""
    var totalTopics: ArrayList<Topic> = ArrayList()
    /**
     * The shown list, which is the same object stored on the selected category's topics, so
     * appending pages here also grows that cached list.
     */
    var finalTopics: ArrayList<Topic> = ArrayList()
    var lastTopicPosition = 0
    lateinit var user: User
    /**
     * Publish timestamp that the next page is requested from; while it is null, loadMoreItems does
     * nothing.
     */
    var startAt: Timestamp? = null
    var lastTopicId = ""
    lateinit var avatarImage: String


    var endAt = 25
    val itemsPerPage = 25

    /**
     * Id given to the category that getCategoriesSuccess inserts; selecting it requests all topics
     * instead of one category's topics.
     */
    val FOR_ME_CATEGORY_ID = "0"
    val FOR_ME_CATEGORY_NAME = "Para ti"
    private var context : Context? = null


    /**
     * The context is kept so onSuccess can set the analytics property and getTopicError can run
     * init again.
     */
    fun init(context: Context){
        this.context = context
        checkUser()
        // A pending notification takes precedence: for type "topic" only that topic is fetched,
        // and categories are loaded only if the fetch fails and getTopicError reruns init. Other
        // types do nothing.
        if(Session.getInstance().notificationExtraType != null && Session.getInstance().notificationExtraId != null){
            when (Session.getInstance().notificationExtraType!!) {
                "topic" -> {
                    remoteRepository.getTopicById(null, Session.getInstance().notificationExtraId!!, this)
                }
            }
        }else{
            // The network is skipped only when Session holds both categories and a selection; an
            // already set categories field wins over Session's copy.
            if(Session.getInstance().categories != null && Session.getInstance().selectedCategory != null) {
                if (!this::categories.isInitialized){
                    categories = Session.getInstance().categories!!
                }
                mView.showCategories(categories)
                onCategoryClick(Session.getInstance().selectedCategory!!)
            } else remoteRepository.getCategories(this)
        }
    }

    fun getTopic(topicId: String){
        remoteRepository.getTopicById(null, topicId, this)
    }

    /**
     * The selection goes into Session so init can restore it, and nothing else happens until
     * categories are loaded.
     */
    fun onCategoryClick(category: Category){
        Session.getInstance().selectedCategory = category
        category.id?.let { selectedCategoryId = it }
        if(this::categories.isInitialized) {
            for (i in 0..categories.size-1){
                // Marks by name, so every category with the clicked name is shown selected.
                categories[i].isSelected = categories[i].name == category.name
            }
            mView.showCategories(categories)
            var request = true
                // A category that already holds topics is shown without a request; if several
                // entries match, the last one decides the list and cursor.
                for (c in categories) {
                    if (c.id == category.id && c.topics != null) {
                        // Paging goes on from this category's list and its oldest topic.
                        finalTopics = c.topics!!
                        startAt = finalTopics.mapNotNull { it.publishedAt }.minOrNull()
                        mView.showTopics(c.topics!!, null)
                        request = false
                    }
                }
            if(request){
                // The results arrive in getTopicsSuccess.
                if(selectedCategoryId == FOR_ME_CATEGORY_ID)
                    remoteRepository.getAllTopics(this)
                else
                    remoteRepository.getTopics(selectedCategoryId, this)
            }
        }
    }

    fun loadMoreItems(){
        if (startAt != null) {
            endAt += itemsPerPage
            remoteRepository.getMoreTopics(startAt!!, object : GetMoreTopics{
                override fun getMoreTopicsSuccess(topics: ArrayList<Topic>) {
                    // The cursor moves to the last topic of this page, and an empty page sets it
                    // to null, which stops further loads.
                    startAt = if(topics.isNotEmpty()) {
                        topics[topics.size-1].publishedAt
                    }else{
                        null
                    }
                    // Only the new page is filtered and shuffled before appending, so earlier
                    // order is kept; poll info is requested again for the whole list.
                    val list = removeTokensProfilingExclusion(topics)
                    list.shuffle()
                    finalTopics.addAll(list)

                    getPollInfo(finalTopics)
                    mView.showMoreTopics(finalTopics, null)
                }

                override fun getMoreTopicsError() {
                    mView.showMoreTopics(null, null)
                }
            })
        }
    }

    /**
     * Calls with a null id are ignored.
     */
    fun setVote(topicId: String?, optionId: String?){
        if(topicId != null && optionId != null){
            remoteRepository.setVote(topicId, optionId)
        }
    }

    /**
     * After sorting by order, the "Para ti" category goes in at index 0 already selected. An empty
     * result updates nothing and requests no topics.
     */
    override fun getCategoriesSuccess(categories: ArrayList<Category>) {

        if(categories.size > 1)
            categories.sortBy { category -> category.order }

        if(categories.isNotEmpty()) {
            val foryou = Category()
            foryou.isSelected = true
            foryou.name = FOR_ME_CATEGORY_NAME
            foryou.id = FOR_ME_CATEGORY_ID
            categories.add(0, foryou)

            this.categories = categories
            Session.getInstance().categories = categories
            selectedCategoryId = FOR_ME_CATEGORY_ID
            Session.getInstance().selectedCategory = foryou
            remoteRepository.getAllTopics(this)
            mView.showCategories(categories)
        }
    }

    /**
     * Passes updates to the view without filtering or shuffling.
     */
    override fun topicsUpdate(topics: ArrayList<Topic>) {
        mView.updateList(topics, null)
    }

    /**
     * An empty result changes nothing, keeping the previous list and cursor.
     */
    override fun getTopicsSuccess(topics: ArrayList<Topic>) {
        if (topics.isNotEmpty()){
            // The cursor comes from the last topic in repository order, taken before future topics
            // are removed.
            startAt = topics[topics.size-1].publishedAt

            var topicOfTheDay: Topic = Topic()
            val listToDelete = ArrayList<Topic>()
            topics.forEach { topic ->
                if(topic.publishedAt != null && topic.publishedAt!! > Timestamp.now()){
                    listToDelete.add(topic)
                }
            }
            listToDelete.forEach { t ->
                topics.remove(t)
            }

            finalTopics = removeTokensProfilingExclusion(topics)
            // In "for me", the first remaining topic becomes topic of the day and is held out of
            // the shuffle, then put back at index 0 below.
            if(selectedCategoryId == FOR_ME_CATEGORY_ID && finalTopics.isNotEmpty()) {
                finalTopics[0].topicOfDay = true
                topicOfTheDay = finalTopics[0]
                finalTopics.removeAt(0)

            }

            // The first 30 topics are shuffled among themselves and placed before the shuffled rest
            if(finalTopics.size > 30){
                // For example, 46 "for me" topics: 1 is held out, 45 split into 30 and 15, and the
                // held topic returns in front for 46 again.
                val firstTopics = ArrayList(finalTopics.take(30))
                val restTopics = ArrayList(finalTopics.drop(30))
                firstTopics.shuffle()
                restTopics.shuffle()
                finalTopics = firstTopics
                finalTopics.addAll(restTopics)
            }else{
                finalTopics.shuffle()
            }

            if(topicOfTheDay.topicOfDay) {
                finalTopics.add(0, topicOfTheDay)
            }

            // Caches the list so a later click on this category reuses it.
            categories.forEach { category ->
                if (category.id == selectedCategoryId) {
                    category.topics = finalTopics
                }
            }

            getPollInfo(finalTopics)

            mView.showTopics(finalTopics, null)
        }
    }
    /**
     * Sends one request per poll topic. Each success copies options and votes into every topic
     * with the same id and sends the whole list to the view again.
     */
    private fun getPollInfo(topics: ArrayList<Topic>){
        for (i in topics.indices){
            if(topics[i].type == Constants.TopicType.POLL.type){
                remoteRepository.getPollInfo(topics[i], object : GetPollInfoCallback{
                    override fun getPollInfoSuccess(topic: Topic) {

                        for (t in topics) {
                            if (topic.id == t.id){
                                t.pollOptions = topic.pollOptions
                                t.pollVotes = topic.pollVotes
                            }
                        }
                        mView.updateList(topics, null)
                    }
                })
            }
        }
    }

    /**
     * Removes, in place, the topics whose profilingExclusion contains the user's profiling, and
     * returns the same list. Until onSuccess has set the user, or while profiling is empty,
     * nothing is removed.
     */
    private fun removeTokensProfilingExclusion(topics: ArrayList<Topic>) : ArrayList<Topic>{
        val listToDelete = ArrayList<Topic>()

        if(this::user.isInitialized && user.profiling != null && user.profiling!!.length > 0) {
            topics.forEach { topic ->
                if (topic.profilingExclusion != null && topic.profilingExclusion!!.contains(user.profiling!!)) {
                    listToDelete.add(topic)
                }
            }

            listToDelete.forEach { t ->
                topics.remove(t)
            }
        }

        return topics
    }

    override fun getTopicsError() {
        Log.d("--->",  "getTopicsError")
    }

    override fun getCategoriesError() {
        Log.d("--->",  "getCategoriesError")

    }
    /**
     * Only a signed-in user is looked up, and the answer arrives in onSuccess or onError.
     */
    fun checkUser(){
        val currentUser = FirebaseAuth.getInstance().currentUser
        if(currentUser != null){
            remoteRepository.getUserInfo(currentUser.uid, this)
        }
    }

    /**
     * Stored so getAvatarSuccess can pick the matching entry from the full avatar list.
     */
    private fun getAvatar(avatarImage: String){
        this.avatarImage = avatarImage
        remoteRepository.getAvatars(this)
    }

    /**
     * With avatarSet true the view gets the user only after the avatar lookup, otherwise at once
     * with no avatar; a user without an avatar is not sent to the view.
     */
    override fun onSuccess(user: User) {
        this.user = user
        if (user.avatar != null) {
            if (user.avatarSet != null && user.avatarSet!!) {
                getAvatar(user.avatar!!)
            }else{
                mView.setUserInfo(user, null)
            }
        }

        if (context != null && user.type != null){
            // Capitalizes the first character for analytics, so a type of "abc" is sent as "Abc".
            val firstLetter = user.type!!.substring(0, 1)
            val remaining = user.type!!.substring(1, user.type!!.length)
            FirebaseAnalytics.getInstance(context!!).setUserProperty("user_type", firstLetter.uppercase(Locale.getDefault()) + remaining)
        }
    }

    override fun onError() {

    }

    /**
     * Uses the first avatar whose image equals avatarImage; if none matches, the view is not
     * updated.
     */
    override fun getAvatarSuccess(avatars: ArrayList<Avatar>) {
        val list = ArrayList<Avatar>()

        for (avatar in avatars){
            if (avatar.image == avatarImage){
                list.add(avatar)
            }
        }
        if (list.isNotEmpty()){
            mView.setUserInfo(user, list[0])
        }
    }

    override fun getAvatarError() {
        Log.d("--->", "get avatar error")
    }

    /**
     * Clearing the extras keeps a later init from opening the same topic again.
     */
    override fun getTopicSuccess(topic: Topic) {
        Session.getInstance().notificationExtraType = null
        Session.getInstance().notificationExtraId = null
        mView.goToTopicDetail(topic)
    }

    /**
     * The extras are cleared before init so the rerun takes the category path.
     */
    override fun getTopicError() {
        Session.getInstance().notificationExtraType = null
        Session.getInstance().notificationExtraId = null
        if (context != null){
            init(context!!)
        }
    }
}
