/*
 * Shows an expert's advice for the topic currently selected in HomeActivity. setupComponent
 * injects the presenter through Dagger. onCreateView inflates the binding, fills it in setInfo and
 * wires the back button. The presenter turns the topic and the optional "responseText" argument
 * into advice text, optional links and an optional video id. Link rows are shown through
 * KnowMoreAdapter, and their clicks come back through onLinkClick. onResume reports analytics from
 * the topic and responseText that setInfo stored.
 */
package com.nortator.app.home.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.base.extensions.setImage
import com.nortator.app.base.view.BaseFragment
import com.nortator.app.data.models.Topic
import com.nortator.app.databinding.FragmentPremiumAdviceBinding
import com.nortator.app.home.adapter.KnowMoreAdapter
import com.nortator.app.home.adapter.KnowMoreCallback
import com.nortator.app.home.callback.PremiumAdviceCallback
import com.nortator.app.home.dagger.DaggerPremiumAdviceModule_PremiumAdviceComponent
import com.nortator.app.home.dagger.PremiumAdviceModule
import com.nortator.app.home.presenter.PremiumAdvicePresenter
import com.nortator.app.utils.Constants
import javax.inject.Inject

class PremiumAdviceFragment : BaseFragment(), PremiumAdviceCallback, KnowMoreCallback {
  /**
   * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var binding: FragmentPremiumAdviceBinding

  /**
   * Read from the fragment arguments in setInfo. It stays null when the argument is absent, which
   * changes both the header and the analytics name.
   */
  var responseText: String? = null

  /**
   * Left uninitialized when the host activity has no selected topic, which is why onResume checks
   * isInitialized.
   */
  lateinit var topic: Topic

  @Inject
  lateinit var presenter: PremiumAdvicePresenter

  /**
   * Builds the component from the app component and a module given this fragment as the callback,
   * then injects the presenter.
   */
  override fun setupComponent(component: AppComponent) {
    DaggerPremiumAdviceModule_PremiumAdviceComponent.builder()
        .appComponent(component)
        .premiumAdviceModule(PremiumAdviceModule(this))
        .build()
        .inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentPremiumAdviceBinding.inflate(layoutInflater)

    setInfo()
    setListeners()

    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // For example, the topic title "Sleep" with responseText "Yes" gives "Expert tip: Sleep /
    // Yes". Without responseText it gives "Expert tip: Sleep".
    if (::topic.isInitialized && responseText != null) {
      sendScreenViewAnalytics(
          "Expert tip: ${this.topic.title} / $responseText",
          "Expert tip"
      )
    }
    else if (::topic.isInitialized) {
      sendScreenViewAnalytics(
          "Expert tip: ${this.topic.title}",
          "Expert tip"
      )
    }
  }

  private fun setInfo() {
    activity?.let {
      // The cast assumes the host is HomeActivity. With no selected topic the early return leaves
      // the whole screen unfilled.
      val selectedTopic = (it as HomeActivity).getSelectedTopic() ?: return
      this.topic = selectedTopic

      responseText = arguments?.getString("responseText")

      val expertAdvice = presenter.getExpertAdvice(topic, responseText)

      // An empty string is handled like a missing one: the response title is hidden and the topic
      // title is shown instead.
      if (responseText.isNullOrEmpty()) {
        binding.responseTitle.visibility = View.GONE
        binding.responseText.text = topic.title
      } else {
        binding.responseText.text = responseText
      }

      binding.adviceText.text = expertAdvice.complete

      // Images, expert details and links are filled only while a context is available.
      context?.let { context ->
        binding.image.setImage(topic.mainImage, context)
        binding.expertImage.setImage(topic.expert?.profilePicture, context)
        binding.expertName.text = topic.expert?.name

        val links = expertAdvice.links
        // The section appears whenever links is non-null. An empty list still shows the heading,
        // with no rows.
        links?.let {
          binding.knowMore.visibility = View.VISIBLE
          val llm = LinearLayoutManager(context)
          llm.orientation = LinearLayoutManager.VERTICAL
          binding.moreTopics.setLayoutManager(llm)
          val adapter = KnowMoreAdapter(links, context, this)
          binding.moreTopics.adapter = adapter
        }
      }

      expertAdvice.video?.let {
        binding.videoContainer.visibility = View.VISIBLE
        binding.video.webChromeClient= WebChromeClient()
        // JavaScript is enabled so that the embedded player page can run inside the WebView.
        binding.video.settings.javaScriptEnabled = true

        // The URL is the base constant, followed by the video id, followed by a fixed query
        // string.
        binding.video.loadUrl(Constants.VIMEO_BASE_URL + it + "?h=VIMEO_HASH_PLACEHOLDER&amp;badge=0&amp;autopause=0&amp;player_id=0&amp;app_id=VIMEO_APP_ID_PLACEHOLDER")
      }
    }
  }

  private fun setListeners() {
    binding.goBackButton.setOnClickListener {
      activity?.onBackPressed()
    }
  }

  /**
   * A null url is ignored. Otherwise the link is handed to whichever app handles ACTION_VIEW.
   */
  override fun onLinkClick(url: String?) {
    url?.let {
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
    }
  }
}
