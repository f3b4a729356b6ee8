/*
 * Creates the navigation directions for the three actions that leave the home screen. Callers use
 * the companion factories. Each factory returns either a plain action id or a private data class
 * that supplies the action id and packs its single Boolean argument into a Bundle.
 */
package com.nortator.app.home.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nortator.app.R

/**
 * The private constructor means the class is never instantiated, so it is used only through its
 * companion functions.
 */
class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToProfileNotRegisteredFragment(
    val isLogin: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_homeFragment_to_profileNotRegisteredFragment

    /**
     * A new Bundle is built on every read, holding isLogin under the key "isLogin".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isLogin", this.isLogin)
        return result
      }
  }

  private data class ActionHomeFragmentToTopicDetailFragment(
    val goToComments: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_topicDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("goToComments", this.goToComments)
        return result
      }
  }

  companion object {
    fun actionHomeFragmentToProfileNotRegisteredFragment(isLogin: Boolean = false): NavDirections =
        ActionHomeFragmentToProfileNotRegisteredFragment(isLogin)

    /**
     * This action carries no arguments, so wrapping the bare action id is enough.
     */
    fun actionHomeFragmentToProfileRegisteredFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_profileRegisteredFragment)

    fun actionHomeFragmentToTopicDetailFragment(goToComments: Boolean): NavDirections =
        ActionHomeFragmentToTopicDetailFragment(goToComments)
  }
}
