/*
 * Provides the navigation action from this fragment to the web view screen. The class cannot be
 * instantiated, so callers use the companion factory, which returns only the NavDirections
 * interface. The URL is passed to the destination under the key "url".
 */
package com.nortator.app.profile.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.nortator.app.R

class ProfileNotRegisteredFragmentDirections private constructor() {
  private data class ActionProfileNotRegisteredFragmentToWebViewFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileNotRegisteredFragment_to_webViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun actionProfileNotRegisteredFragmentToWebViewFragment(url: String):
        NavDirections = ActionProfileNotRegisteredFragmentToWebViewFragment(url)
  }
}
