/*
 * Shows the home screen, with a category filter list and a paged list of topics, both fed by
 * LiveData from HomeViewModel. When the view is created it attaches the adapters, installs a
 * scroll listener, subscribes to the view model's four streams and then asks for the user's data.
 * The first user event starts a single categories load. After that, a category tap or scrolling to
 * the end of the list asks the view model for new or further topics. Topic clicks open
 * HomeActivity's detail screen, and poll votes go through the injected presenter. Several
 * HomeCallback methods have empty bodies, so lists change only through the observers.
 */
package com.nortator.app.home.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.nortator.app.R
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.base.view.BaseFragment
import com.nortator.app.data.models.Avatar
import com.nortator.app.data.models.Category
import com.nortator.app.data.models.Topic
import com.nortator.app.data.models.User
import com.nortator.app.databinding.FragmentHomeBinding
import com.nortator.app.home.adapter.CategoriesAdapter
import com.nortator.app.home.adapter.TopicsAdapter
import com.nortator.app.home.callback.CategoriesCallback
import com.nortator.app.home.callback.HomeCallback
import com.nortator.app.home.callback.TopicsCallback
import com.nortator.app.home.dagger.DaggerHomeModule_HomeComponent
import com.nortator.app.home.dagger.HomeModule
import com.nortator.app.home.presenter.HomePresenter
import com.nortator.app.home.viewmodel.HomeViewModel
import com.nortator.app.home.viewmodel.HomeViewModelFactory
import com.nortator.app.utils.GoogleAnalyticsHelper
import com.nortator.app.utils.eventhandler.EventObserver
import javax.inject.Inject

class HomeFragment : BaseFragment(),
    HomeCallback,
    CategoriesCallback,
    TopicsCallback {

    /**
     * Both are filled by setupComponent; homeViewModel reads viewModelFactory on first use, so the
     * view model must not be touched before injection.
     */
    @Inject lateinit var presenter: HomePresenter
    @Inject lateinit var viewModelFactory: HomeViewModelFactory

    private lateinit var binding: FragmentHomeBinding

    /**
     * Lazy because requireContext() throws until the fragment is attached; the adapter starts
     * empty and gets its data in onObserveCategories.
     */
    private val categoriesAdapter: CategoriesAdapter by lazy {
        CategoriesAdapter(ArrayList(), requireContext(), this)
    }

    private val topicsAdapter: TopicsAdapter by lazy {
        TopicsAdapter(ArrayList(), this.requireContext(), this)
    }

    /**
     * Scoped to this fragment, so the provider hands back the same HomeViewModel for as long as
     * the fragment's ViewModelStore lives.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]
    }

    /**
     * Set by the scroll listener and cleared when a topics list arrives, so only one
     * loadMoreTopics request is in flight at a time.
     */
    private var askingMoreItems = false
    /**
     * Index of the last tapped category, used to scroll the filter list back near it when
     * categories are redelivered.
     */
    private var topicFilterPosition = 0
    /**
     * Makes categories load once per fragment instance, not on every user emission.
     */
    private var shouldGetCategories = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeBinding.inflate (layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        setListeners()
        // Observers are tied to viewLifecycleOwner so they detach with the view; fetchUserData
        // runs after subscribing, so its result reaches onObserveUser.
        homeViewModel.user.observe(viewLifecycleOwner, EventObserver.createObserver {
            this@HomeFragment.onObserveUser(it)
        })
        homeViewModel.categories.observe(viewLifecycleOwner, EventObserver.createObserver {
            this@HomeFragment.onObserveCategories(it)
        })
        homeViewModel.topics.observe(viewLifecycleOwner, EventObserver.createObserver {
            this@HomeFragment.onObserveTopics(it)
        })
        homeViewModel.topicFilled.observe(viewLifecycleOwner, EventObserver.createObserver {
            this@HomeFragment.onObserveTopicFilled(it)
        })
        homeViewModel.fetchUserData()
    }

    private fun setupAdapter() {
        // The adapters live per fragment, so a recreated view reattaches the same adapters with
        // the data they already hold.
        if (binding.topicsListview.adapter == null) {
            binding.topicsListview.adapter = topicsAdapter
        }
        if (binding.filterListview.adapter == null) {
            binding.filterListview.adapter = categoriesAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        sendScreenViewAnalytics(
            "Explore - For me",
            "Explore"
        )
        // The bottom navigation selection is set only when discover is not already the selected
        // item.
        activity?.let { it ->
            (it as HomeActivity).mustShowNavigationBar(true)
            val bottomNavigationView = it.findViewById<BottomNavigationView>(R.id.bottom_navigation)
            if (!bottomNavigationView.selectedItemId.equals(R.id.discover)) {
                it.setNavigationSelectedItem(R.id.discover)
            }
        }
    }

    private fun onObserveUser(user: User?) {
        if (user == null) return
        (activity as? HomeActivity)?.run {
            this.setUser(user)
            user.avatar?.let {
                // The profile image is set only when an avatar exists and avatarSet is exactly
                // true; a null avatarSet counts as not set.
                if (user.avatarSet == true) {
                    val avatar = Avatar()
                    avatar.image = it
                    this.setProfileMenuImage(avatar)
                }
            }
            // return@run leaves only the run block, so the categories load below still happens
            // when type is null or the host is not a HomeActivity.
            val type = user.type ?: return@run
            // Capitalises the first letter, e.g. "basic" becomes "Basic" for the analytics user
            // property.
            val typeFirstLetter = type.substring(0, 1).uppercase()
            val typeRest = type.substring(1, type.length)
            FirebaseAnalytics.getInstance(this).setUserProperty(
                "user_type",
                "$typeFirstLetter$typeRest"
            )
        }
        // A null user returns early above, so categories wait for the first non-null user.
        if (shouldGetCategories) {
            homeViewModel.loadCategories()
            shouldGetCategories = false
        }
    }

    private fun onObserveCategories(categories: List<Category>) {
        categoriesAdapter.apply {
            this.data = ArrayList(categories)
            this.notifyDataSetChanged()
        }
        // If the tapped category sat at index 5, the list scrolls to 4 so the item before it stays
        // visible; indexes 0 to 2 leave the list where it is.
        if (topicFilterPosition > 2) {
            binding.filterListview.scrollToPosition(topicFilterPosition - 1)
        }
    }

    private fun onObserveTopics(topics: List<Topic>) {
        // Replaces the whole list; clearing the flag lets the scroll listener request the next
        // page again.
        topicsAdapter.data = ArrayList(topics)
        askingMoreItems = false
    }

    private fun onObserveTopicFilled(topic: Topic) {
        topicsAdapter.fillTopic(topic)
    }

    private fun setListeners() {
        binding.topicsListview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // With 4 children visible, the first at position 16 and 20 items in total, 4 + 16 >=
            // 20, so a page is requested; a first position of -1 (nothing laid out) is excluded.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null) {
                    val manager = layoutManager as LinearLayoutManager
                    val childCount = manager.childCount
                    val itemCount = manager.itemCount
                    val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                    // Request the next page once the end of the list is visible
                    if (childCount + firstVisibleItemPosition >= itemCount && firstVisibleItemPosition >= 0
                        && !askingMoreItems) {
                        askingMoreItems = true
                        Log.d("--->", "load more items")
                        this@HomeFragment.homeViewModel.loadMoreTopics()
                    }
                }
            }
        })
    }

    override fun goToTopicDetail(topic: Topic) {
        if (activity != null) (activity as HomeActivity).goToDetailFragment(topic, false, false)
    }

    override fun setupComponent(component: AppComponent) {
        DaggerHomeModule_HomeComponent.builder()
            .appComponent(component)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun showTopics(data: ArrayList<Topic>, nextPage: Int?) {}

    override fun showMoreTopics(data: ArrayList<Topic>?, nextPage: Int?) {}


    override fun showCategories(data: ArrayList<Category>) {}

    /**
     * Stores the position for onObserveCategories and scrolls topics to the top before the view
     * model loads that category's topics.
     */
    override fun onCategoryClick(category: Category, position: Int) {
        topicFilterPosition = position
        binding.topicsListview.scrollToPosition(0)
        sendScreenViewAnalytics(
            "Explore - ${category.name}",
            "Explore"
        )
        homeViewModel.onCategoryClick(category)
    }

    override fun onTopicClicked(topic: Topic) {
        activity?.let {
            (it as HomeActivity).goToDetailFragment(topic, false, false)
        }
    }

    /**
     * The second true flag is the only difference from onTopicClicked, so the detail screen is
     * opened with it set for comments.
     */
    override fun seeComments(topic: Topic) {
        sendCustomEvent(GoogleAnalyticsHelper.Event.topic_view_comments, null, null, null)
        activity?.let {
            (it as HomeActivity).goToDetailFragment(topic, true, false)
        }
    }

    override fun updateList(data: ArrayList<Topic>, nextPage: Int?) {}

    /**
     * Each viewed topic triggers a poll fetch; the filled topic returns through topicFilled and is
     * merged by fillTopic.
     */
    override fun onTopicViewed(topic: Topic) {
        homeViewModel.getTopicPoll(topic)
    }

    /**
     * Votes go through the presenter rather than the view model; the "List" label marks the event
     * as coming from the list screen.
     */
    override fun onOptionVoted(topicId: String?, optionId: String?) {
        presenter.setVote(topicId, optionId)
        sendCustomEvent(
            GoogleAnalyticsHelper.Event.poll_respond,
            "List",
            null,
            null
        )
    }

    /**
     * Updates the activity like onObserveUser, but takes the avatar as given instead of checking
     * avatarSet.
     */
    override fun setUserInfo(user: User, avatar: Avatar?) {
        activity?.let {
            (it as HomeActivity).apply {
                setUser(user)
                avatar?.let {
                    setProfileMenuImage(avatar)
                }
            }
        }
    }
}
