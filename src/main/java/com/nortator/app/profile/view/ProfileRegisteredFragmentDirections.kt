/*
 * Builds the navigation directions for the three destinations reachable from the registered
 * profile screen. Each private data class pairs one action id with the arguments that action
 * carries. The companion factories are the only way to obtain them, and they return them typed as
 * NavDirections. The argument keys written here must match the argument names the destinations
 * read.
 */
package com.nortator.app.profile.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.nortator.app.R

/**
 * The private constructor prevents instances; only the companion functions are used.
 */
class ProfileRegisteredFragmentDirections private constructor() {
  private data class ActionProfileRegisteredFragmentToWebViewFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileRegisteredFragment_to_webViewFragment

    /**
     * A new Bundle is built on every read, holding the url under the key "url".
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("url", this.url)
      return result
    }
  }

  /**
   * isLogin defaults to false here and in the matching factory, so callers may omit it.
   */
  private data class ActionProfileRegisteredFragmentToProfileNotRegisteredFragment(
    val isLogin: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_profileRegisteredFragment_to_profileNotRegisteredFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isLogin", this.isLogin)
      return result
    }
  }

  private data class ActionProfileRegisteredFragmentToFreemiumAdviceFragment(
    val showItineraryInfo: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileRegisteredFragment_to_freemiumAdviceFragment

    /**
     * showItineraryInfo has no default and must always be given.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("showItineraryInfo", this.showItineraryInfo)
      return result
    }
  }

  companion object {
    fun actionProfileRegisteredFragmentToWebViewFragment(url: String): NavDirections =
        ActionProfileRegisteredFragmentToWebViewFragment(url)

    fun actionProfileRegisteredFragmentToProfileNotRegisteredFragment(isLogin: Boolean = false):
        NavDirections = ActionProfileRegisteredFragmentToProfileNotRegisteredFragment(isLogin)

    fun actionProfileRegisteredFragmentToFreemiumAdviceFragment(showItineraryInfo: Boolean):
        NavDirections = ActionProfileRegisteredFragmentToFreemiumAdviceFragment(showItineraryInfo)
  }
}
