/*
 * Builds navigation directions from the capsule detail screen to three destinations, each a
 * private data class that pairs a navigation action id with an argument Bundle. Callers reach them
 * only through the companion factories, which return them typed as NavDirections. The arguments
 * getter builds a new Bundle on every read, and the article direction decides at that moment
 * whether to store the Article as Parcelable or Serializable.
 */
package com.nortator.app.capsules.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.nortator.app.R
import com.nortator.app.data.models.Article
import java.io.Serializable

class CapsuleDetailFragmentDirections private constructor() {
  private data class ActionCapusleDetailFragmentToFreemiumAdviceFragment(
    val showItineraryInfo: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_capusleDetailFragment_to_freemiumAdviceFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showItineraryInfo", this.showItineraryInfo)
        return result
      }
  }

  private data class ActionCapusleDetailFragmentToArticleFragment(
    val article: Article
  ) : NavDirections {
    override val actionId: Int = R.id.action_capusleDetailFragment_to_articleFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so an Article that implements both interfaces goes in as a
        // Parcelable; the check looks at the class, not the instance.
        if (Parcelable::class.java.isAssignableFrom(Article::class.java)) {
          result.putParcelable("article", this.article as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Article::class.java)) {
          result.putSerializable("article", this.article as Serializable)
        } else {
          // This failure appears when arguments is read during navigation, not when the factory
          // creates the direction.
          throw UnsupportedOperationException(Article::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionCapusleDetailFragmentToTopicDetailFragment(
    val goToComments: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_capusleDetailFragment_to_topicDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("goToComments", this.goToComments)
        return result
      }
  }

  companion object {
    fun actionCapusleDetailFragmentToFreemiumAdviceFragment(showItineraryInfo: Boolean):
        NavDirections = ActionCapusleDetailFragmentToFreemiumAdviceFragment(showItineraryInfo)

    fun actionCapusleDetailFragmentToArticleFragment(article: Article): NavDirections =
        ActionCapusleDetailFragmentToArticleFragment(article)

    fun actionCapusleDetailFragmentToTopicDetailFragment(goToComments: Boolean):
        NavDirections = ActionCapusleDetailFragmentToTopicDetailFragment(goToComments)
  }
}
