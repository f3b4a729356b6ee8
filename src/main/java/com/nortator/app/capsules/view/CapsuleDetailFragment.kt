/*
 * Shows an itinerary with its levels and routes level clicks either to the content or to an unlock
 * flow. onCreateView reads the selected itinerary and user type from HomeActivity, then setInfo
 * fills the views, builds LevelsAdapter with the presenter and this fragment as callback, and asks
 * the presenter for the expert, whose answer returns through setExpertInfo. setInfo reads the
 * injected presenter, so setupComponent has to have run before it.
 */
package com.nortator.app.capsules.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortator.app.R
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.base.extensions.setImage
import com.nortator.app.base.view.BaseFragment
import com.nortator.app.capsules.adapter.LevelsAdapter
import com.nortator.app.capsules.callback.CapsuleDetailCallback
import com.nortator.app.capsules.callback.LevelAdapterCallback
import com.nortator.app.capsules.dagger.CapsuleDetailModule
import com.nortator.app.capsules.dagger.DaggerCapsuleDetailModule_CapsuleDetailComponent
import com.nortator.app.capsules.presenter.CapsuleDetailPresenter
import com.nortator.app.data.models.Article
import com.nortator.app.data.models.Expert
import com.nortator.app.data.models.Itinerary
import com.nortator.app.data.models.Topic
import com.nortator.app.data.models.Video
import com.nortator.app.databinding.FragmentCapsuleDetailBinding
import com.nortator.app.home.view.HomeActivity
import com.nortator.app.utils.Constants
import javax.inject.Inject

class CapsuleDetailFragment : BaseFragment(), CapsuleDetailCallback, LevelAdapterCallback {

    lateinit var binding: FragmentCapsuleDetailBinding
    /**
     * Assigned only inside setInfo when both an itinerary and a context exist, so otherwise it
     * stays uninitialised.
     */
    lateinit var adapter: LevelsAdapter

    @Inject
    lateinit var presenter: CapsuleDetailPresenter

    /**
     * Both are read once in onCreateView; with no activity they stay null, so setInfo returns
     * early and the user counts as locked.
     */
    var itinerary: Itinerary? = null
    var userType: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCapsuleDetailBinding.inflate(layoutInflater)
        // The cast requires HomeActivity as the host activity.
        activity?.let {
            itinerary = (it as HomeActivity).getSelectedItinerary()
            userType = it.getUser()?.type
        }
        setInfo()
        binding.unlockButton.setOnClickListener {
            unlockContentClick()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        itinerary?.let {
            sendScreenViewAnalytics("Learn - Itinerary: ${it.title}", "Learn")
        }
        activity?.let {
            (it as HomeActivity).mustShowNavigationBar(true)
        }
    }

    override fun setupComponent(component: AppComponent) {
        DaggerCapsuleDetailModule_CapsuleDetailComponent.builder()
            .appComponent(component)
            .capsuleDetailModule(CapsuleDetailModule(this))
            .build()
            .inject(this)
    }

    private fun setInfo() {
        // With no itinerary nothing is filled, the unlock button keeps its layout visibility and
        // no expert is requested.
        val itinerary = itinerary ?: return
        binding.detailTitle.text = itinerary.title
        binding.detailDescription.text = itinerary.description
        context?.let { context ->
            binding.detailImage.setImage(itinerary.image, context)
            val llm = LinearLayoutManager(context)
            llm.orientation = LinearLayoutManager.VERTICAL
            binding.levelsListView.layoutManager = llm
            adapter = LevelsAdapter(itinerary.levels, context, userType, presenter, this)
            binding.levelsListView.adapter = adapter
        }
        // A regular user whose itinerary has one premium level sees the button; an unlocked user,
        // or a list with no premium level, hides it.
        binding.unlockButton.visibility =
            if (!isUnlocked() && itinerary.levels.any { it.premium }) View.VISIBLE else View.GONE
        presenter.getExpertInfo(itinerary.expertReference)
    }

    private fun isUnlocked(): Boolean {
        // Locked means no user type, the anonymous type or the regular type; any other type string
        // unlocks premium content.
        return !(userType == null || userType == Constants.UserTypes.ANONYMOUS.type || userType == Constants.UserTypes.REGULAR.type)
    }

    /**
     * Called back with the result of getExpertInfo; the picture loads only while a context exists.
     */
    override fun setExpertInfo(expert: Expert) {
        binding.detailExpertName.text = expert.name
        context?.let {
            binding.detailExpertImage.setImage(expert.profilePicture, it)
        }
    }

    /**
     * Free items always open; premium ones open only when isUnlocked, otherwise the same unlock
     * flow as the button runs. The topic and article handlers follow the same rule.
     */
    override fun onVideoClick(video: Video, isPremium: Boolean) {
        if (isPremium && !isUnlocked()) {
            unlockContentClick()
        } else {
            activity?.let { (it as HomeActivity).goToVideo(video) }
        }
    }

    override fun onTopicClick(topic: Topic, isPremium: Boolean) {
        if (isPremium && !isUnlocked()) {
            unlockContentClick()
        } else {
            activity?.let { (it as HomeActivity).goToDetailFragment(topic, false, true) }
        }
    }

    override fun onArticleClick(article: Article, isPremium: Boolean) {
        if (isPremium && !isUnlocked()) {
            unlockContentClick()
        } else {
            activity?.let { (it as HomeActivity).goToArticle(article) }
        }
    }

    /**
     * Users with no type or the anonymous type go to the not-registered profile; anyone else gets
     * the navigation action to FreemiumAdviceFragment with true.
     */
    override fun unlockContentClick() {
        activity?.let {
            val homeActivity = it as HomeActivity
            if (userType == null || userType == Constants.UserTypes.ANONYMOUS.type) {
                homeActivity.goToNotRegisteredProfile(true, true, null)
            } else {
                homeActivity.findNavController(R.id.home_nav_host_fragment)
                    .navigate(CapsuleDetailFragmentDirections.actionCapusleDetailFragmentToFreemiumAdviceFragment(true))
            }
        }
    }
}
