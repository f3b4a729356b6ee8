/*
 * Hosts the home navigation graph and its bottom bar, and holds state that several fragments
 * share: the selected topic, itinerary, user, reply message and paywall flags. Most navigation
 * methods first store their arguments in these fields, then navigate through the controller of
 * home_nav_host_fragment, so the destination finds the state already set when it starts. Dagger
 * injects the presenter in setupComponent. On resume, the presenter is asked for a topic whenever
 * the session carries notification extras. The bottom bar listener routes the discover, capsule
 * and profile items to their destinations.
 */
package com.nortator.app.home.view

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.storage.FirebaseStorage
import com.nortator.app.R
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.base.session.Session
import com.nortator.app.base.view.BaseActivity
import com.nortator.app.base.view.BaseFragment
import com.nortator.app.capsules.view.CapsuleDetailFragmentDirections
import com.nortator.app.capsules.view.VideoActivity
import com.nortator.app.data.models.Article
import com.nortator.app.data.models.Avatar
import com.nortator.app.data.models.Category
import com.nortator.app.data.models.Data
import com.nortator.app.data.models.Itinerary
import com.nortator.app.data.models.Message
import com.nortator.app.data.models.Topic
import com.nortator.app.data.models.User
import com.nortator.app.data.models.Video
import com.nortator.app.databinding.ActivityHomeBinding
import com.nortator.app.home.callback.HomeCallback
import com.nortator.app.home.dagger.DaggerHomeModule_HomeComponent
import com.nortator.app.home.dagger.HomeModule
import com.nortator.app.home.presenter.HomePresenter
import com.nortator.app.profile.view.ProfileNotRegisteredFragment
import com.nortator.app.profile.view.ProfileNotRegisteredFragmentDirections
import com.nortator.app.profile.view.ProfileRegisteredFragmentDirections
import com.nortator.app.utils.Constants
import java.util.ArrayList
import javax.inject.Inject

/**
 * Implements HomeCallback; the list, user and category callbacks have empty bodies here, and only
 * goToTopicDetail acts.
 */
class HomeActivity: BaseActivity(), HomeCallback {
    /**
     * Assigned by setupComponent; onResume uses it, so injection has to happen before the activity
     * resumes.
     */
    @Inject
    lateinit var presenter: HomePresenter

    private var user: User? = null
    private var selectedTopic: Topic? = null
    private var selectedItinerary: Itinerary? = null
    private var currentFragment: BaseFragment? = null
    private var showPaywall = false
    private var selectedAnswer: String? = null

    /**
     * Origin state saved by goToNotRegisteredProfile, so the profile flow can find out where the
     * user came from; the three fields below it are written together there.
     */
    private var commingFromFragment: BaseFragment? = null
    private var comminFromTopic: Topic? = null
    private var nextFragmentToGo: BaseFragment? = null

    lateinit var binding: ActivityHomeBinding

    /**
     * Read by the getResult callback, so it must be assigned before any sign-in result arrives, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var fragment: ProfileNotRegisteredFragment
    lateinit var selectedCategory: Category
    /**
     * Once set, it can't go back to null: goToReply with a null message keeps the previous one,
     * and returnMessageToReply guards the uninitialized case.
     */
    lateinit var messageToReply: Message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Taps on the bottom bar navigate through onNavigationItemSelectedListener, defined
        // further down.
        binding.bottomNavigation.setOnItemSelectedListener(onNavigationItemSelectedListener)
    }

    override fun onResume() {
        super.onResume()
        // The topic is requested only when both the type and the id extras are present, and the id
        // alone is passed on.
        if (Session.getInstance().notificationExtraType != null && Session.getInstance().notificationExtraId != null) {
            presenter.getTopic(Session.getInstance().notificationExtraId!!)
        }
    }

    /**
     * As a property initializer, this registers while the activity is being constructed, which the
     * Activity Result API requires. The result code and data are ignored, and the fragment's
     * handleSignInResult is called for every result.
     */
    val getResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        fragment.handleSignInResult()
    }

    fun getCurrentFragment(): BaseFragment? {
        return currentFragment
    }

    fun setCurrentFragment(fragment: BaseFragment?) {
        this.currentFragment = fragment
    }

    fun getSelectedTopic(): Topic? {
        return selectedTopic
    }

    fun setSelectedTopic(selectedTopic: Topic?) {
        this.selectedTopic = selectedTopic
    }

    fun getSelectedItinerary(): Itinerary? {
        return selectedItinerary
    }

    fun setSelectedItinerary(selectedItinerary: Itinerary?) {
        this.selectedItinerary = selectedItinerary
    }

    fun getShowPaywall(): Boolean {
        return showPaywall
    }

    fun setShowPaywall(mustShow: Boolean) {
        this.showPaywall = mustShow
    }

    fun getSelectedAnswer(): String? {
        return selectedAnswer
    }

    fun setSelectedAnswer(text: String?) {
        this.selectedAnswer = text
    }

    @Suppress("VIRTUAL_MEMBER_HIDDEN")
    fun getUser(): User? {
        return user
    }

    fun setUser(user: User?) {
        this.user = user
    }

    fun getCommingFromFragment(): BaseFragment? {
        return commingFromFragment
    }

    fun setCommingFromFragment(fragment: BaseFragment?) {
        this.commingFromFragment = fragment
    }

    fun getComminFromTopic(): Topic? {
        return comminFromTopic
    }

    fun setComminFromTopic(topic: Topic?) {
        this.comminFromTopic = topic
    }

    fun getNextFragmentToGo(): BaseFragment? {
        return nextFragmentToGo
    }

    fun setNextFragmentToGo(fragment: BaseFragment?) {
        this.nextFragmentToGo = fragment
    }

    /**
     * Every branch returns true, so the tapped item is always shown as selected. The capsule and
     * profile branches clear the session categories before navigating; discover does not.
     */
    private val onNavigationItemSelectedListener = NavigationBarView.OnItemSelectedListener { item ->
        when (item.itemId) {
            R.id.discover -> {
                goToHome()
                true
            }
            R.id.capsule -> {
                Session.getInstance().clearCategories()
                goToCapsule()
                true
            }
            R.id.profile -> {
                Session.getInstance().clearCategories()
                goToProfile()
                true
            }
            else -> true
        }
    }

    fun setProfileMenuImage(avatar: Avatar) {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Both the bar's tint and the item's tint are removed so the loaded avatar shows in its
        // own colors instead of being tinted flat.
        bottomNavigationView.itemIconTintList = null
        val menu: Menu = bottomNavigationView.menu
        val profileMenuItem = menu.findItem(R.id.profile)

        profileMenuItem.iconTintList = null
        profileMenuItem.iconTintMode = null

        val storage = FirebaseStorage.getInstance()
        val storageReference = storage.reference
        // avatar.image is used as a path under the storage root; the !! throws if the avatar has
        // no image.
        val imageRef = storageReference.child(avatar.image!!)

        // The image is circle-cropped and sized to 25 by 25 pixels to fit as a menu icon.
        val requestOptions = RequestOptions()
            .circleCrop()
            .override(25, 25)
        Glide.with(this)
            .load(imageRef)
            .apply(requestOptions)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    profileMenuItem.icon = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Only the icon is reset here; the tint lists that setProfileMenuImage cleared stay null.
     */
    fun setDefaultProfileMenuImage() {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        val menu: Menu = bottomNavigationView.menu
        val menuItem = menu.findItem(R.id.profile)
        menuItem.icon = AppCompatResources.getDrawable(this, R.drawable.profile_inactive)
    }

    /**
     * A null topic keeps the previously selected one, which the detail screen reads from this
     * activity. The bottom bar is hidden after navigating.
     */
    fun goToDetailFragment(topic: Topic?, goToComments: Boolean, fromItinerary: Boolean) {
        if (topic != null)
            this.selectedTopic = topic
        val bundle = Bundle()
        bundle.putBoolean("goToComments", goToComments)
        findNavController(R.id.home_nav_host_fragment)
            .navigate(R.id.topicDetailFragment, bundle)
        mustShowNavigationBar(false)
    }

    fun mustShowNavigationBar(show: Boolean) {
        val navigationBar = this.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        navigationBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Setting selectedItemId also runs the item listener, so this call navigates as if the user
     * had tapped the item.
     */
    fun setNavigationSelectedItem(item: Int) {
        val navigationBar = this.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        navigationBar.selectedItemId = item
    }

    fun goToHome() {
        findNavController(R.id.home_nav_host_fragment).navigate(R.id.homeFragment)
    }

    fun goToAvatarSelection() {
        findNavController(R.id.home_nav_host_fragment).navigate(R.id.avatarSelectionFragment)
    }

    fun goToNotifications() {
        findNavController(R.id.home_nav_host_fragment).navigate(R.id.notificationsFragment)
    }

    /**
     * Video opens a separate activity rather than a destination in the home graph.
     */
    fun goToVideo(video: Video) {
        val intent = Intent(this, VideoActivity::class.java)
        intent.putExtra("video", video)
        startActivity(intent)
    }

    fun goToArticle(article: Article) {
        // The action comes from the capsule detail directions, so it resolves only while that
        // destination is current; otherwise NavController throws IllegalArgumentException. The
        // same holds for the web view and reply actions below.
        findNavController(R.id.home_nav_host_fragment).navigate(CapsuleDetailFragmentDirections.actionCapusleDetailFragmentToArticleFragment(article))
    }

    fun goToWebviewFragmentFromProfileNotRegistered(url: String) {
        findNavController(R.id.home_nav_host_fragment).navigate(ProfileNotRegisteredFragmentDirections.actionProfileNotRegisteredFragmentToWebViewFragment(url))
    }

    fun goToWebviewFragmentFromProfileRegistered(url: String) {
        findNavController(R.id.home_nav_host_fragment).navigate(ProfileRegisteredFragmentDirections.actionProfileRegisteredFragmentToWebViewFragment(url))
    }

    /**
     * Only showItineraryInfo reaches the destination, through the bundle.
     */
    fun goToFreemiumAdvice(showItineraryInfo: Boolean, data: Data?) {
        val bundle = Bundle()
        bundle.putBoolean("showItineraryInfo", showItineraryInfo)
        findNavController(R.id.home_nav_host_fragment).navigate(R.id.freemiumAdviceFragment, bundle)
    }

    /**
     * The topic is stored before navigating so the premium advice screen can read it from this
     * activity.
     */
    fun goToPremiumAdvice(topic: Topic, responseText: String) {
        this.selectedTopic = topic
        val bundle = Bundle()
        bundle.putString("responseText", responseText)
        findNavController(R.id.home_nav_host_fragment).navigate(R.id.premiumAdviceFragment, bundle)
    }

    /**
     * Each argument is stored only when it is non-null, so a null leaves the earlier topic or
     * message in place for the reply screen.
     */
    fun goToReply(topic: Topic?, message: Message?) {
        if (topic != null)
            selectedTopic = topic
        if (message != null)
            this.messageToReply = message
        findNavController(R.id.home_nav_host_fragment).navigate(TopicDetailFragmentDirections.actionTopicDetailFragmentToReplyFragment())
    }

    private fun goToCapsule() {
        findNavController(R.id.home_nav_host_fragment).navigate(R.id.capuslesFragment)
    }

    /**
     * A null itinerary keeps the earlier selection for the capsule detail screen.
     */
    fun goToDetailCapsule(itinerary: Itinerary?) {
        if (itinerary != null) this.selectedItinerary = itinerary
        findNavController(R.id.home_nav_host_fragment).navigate(R.id.capusleDetailFragment)
    }

    fun goToRegisteredProfile() {
        findNavController(R.id.home_nav_host_fragment).navigate(R.id.profileRegisteredFragment)
    }

    /**
     * The current fragment and topic are saved as the origin before leaving. With data null,
     * selectedAnswer and nextFragmentToGo become null, so a stale answer from an earlier flow
     * doesn't carry over.
     */
    fun goToNotRegisteredProfile(isLogin: Boolean, showPaywall: Boolean, data: Data?) {
        val bundle = Bundle()
        this.commingFromFragment = this.currentFragment
        this.comminFromTopic = this.selectedTopic
        this.showPaywall = showPaywall
        this.selectedAnswer = data?.selectedAnswer
        this.nextFragmentToGo = data?.nextFragmentToGo
        bundle.putBoolean("isLogin", isLogin)
        findNavController(R.id.home_nav_host_fragment).navigate(R.id.profileNotRegisteredFragment, bundle)
    }

    /**
     * Returns null instead of throwing when no message has been set yet.
     */
    fun returnMessageToReply() : Message? {
        return if (this::messageToReply.isInitialized) messageToReply else null
    }

    /**
     * A missing user, a user with no type, or an anonymous user (for example user = null) goes to
     * goToNotRegisteredProfile(false, false, null); any other type goes to the registered profile.
     */
    private fun goToProfile() {
        if (this.user != null && this.user!!.type != null) {
            if (this.user!!.type!! == Constants.UserTypes.ANONYMOUS.type) {
                goToNotRegisteredProfile(false, false, null)
            } else
                goToRegisteredProfile()
        } else
            goToNotRegisteredProfile(false, false, null)
    }

    /**
     * Builds the home component from the app component and a HomeModule that wraps this activity,
     * then injects the presenter field.
     */
    override fun setupComponent(appComponent: AppComponent) {
        DaggerHomeModule_HomeComponent.builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }
    /**
     * These HomeCallback methods have no effect in this activity.
     */
    override fun updateList(data: ArrayList<Topic>, nextPage: Int?) { }
    override fun setUserInfo(user: User, avatar: Avatar?) { }
    override fun showCategories(data: ArrayList<Category>) { }

    override fun showTopics(data: ArrayList<Topic>, nextPage: Int?) { }
    override fun showMoreTopics(data: ArrayList<Topic>?, nextPage: Int?) { }
    /**
     * Opens the topic detail with goToComments set to true.
     */
    override fun goToTopicDetail(topic: Topic) {
        setSelectedTopic(topic)
        goToDetailFragment(topic, true, false)
    }
}
