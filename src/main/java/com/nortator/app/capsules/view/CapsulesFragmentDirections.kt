/*
 * Builds the direction from the capsules screen to the not-registered profile screen and puts
 * isLogin into a fresh Bundle on each read of arguments; both the factory and the data class
 * default isLogin to false.
 */
package com.nortator.app.capsules.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.nortator.app.R

class CapsulesFragmentDirections private constructor() {
  private data class
      ActionCapuslesFragmentToProfileNotRegisteredFragment(val isLogin: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.action_capuslesFragment_to_profileNotRegisteredFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isLogin", this.isLogin)
        return result
      }
  }

  companion object {
    fun actionCapuslesFragmentToProfileNotRegisteredFragment(isLogin: Boolean = false): NavDirections
        = ActionCapuslesFragmentToProfileNotRegisteredFragment(isLogin)
  }
}
