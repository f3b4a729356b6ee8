/*
 * Builds the NavDirections for the four navigation actions that leave the topic detail screen.
 * Callers use only the companion factories, which return private data classes that pair an action
 * id with a Bundle of arguments. The reply action carries no arguments, so it uses
 * ActionOnlyNavDirections.
 */
package com.nortator.app.home.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nortator.app.R

/**
 * The private constructor means the class itself is never instantiated; only its companion is
 * used.
 */
class TopicDetailFragmentDirections private constructor() {
  private data class ActionTopicDetailFragmentToProfileNotRegisteredFragment(
    val isLogin: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_topicDetailFragment_to_profileNotRegisteredFragment

    /**
     * A new Bundle is built on each read, keyed by the argument name the destination reads back.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isLogin", this.isLogin)
        return result
      }
  }

  private data class ActionTopicDetailFragmentToPremiumAdviceFragment(
    val responseText: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_topicDetailFragment_to_premiumAdviceFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("responseText", this.responseText)
        return result
      }
  }

  private data class ActionTopicDetailFragmentToFreemiumAdviceFragment(
    val showItineraryInfo: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_topicDetailFragment_to_freemiumAdviceFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showItineraryInfo", this.showItineraryInfo)
        return result
      }
  }

  companion object {
    /**
     * isLogin defaults to false, the same as the data class default, so callers may leave it out.
     */
    fun actionTopicDetailFragmentToProfileNotRegisteredFragment(isLogin: Boolean = false):
        NavDirections = ActionTopicDetailFragmentToProfileNotRegisteredFragment(isLogin)

    fun actionTopicDetailFragmentToPremiumAdviceFragment(responseText: String): NavDirections =
        ActionTopicDetailFragmentToPremiumAdviceFragment(responseText)

    fun actionTopicDetailFragmentToReplyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_topicDetailFragment_to_replyFragment)

    fun actionTopicDetailFragmentToFreemiumAdviceFragment(showItineraryInfo: Boolean):
        NavDirections = ActionTopicDetailFragmentToFreemiumAdviceFragment(showItineraryInfo)
  }
}
