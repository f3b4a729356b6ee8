/*
 * Holds this fragment's single navigation argument, isLogin, and converts it to and from a Bundle
 * or a SavedStateHandle under the key "isLogin". The fragment itself reads that same key from its
 * arguments. A missing key in either source yields false.
 */
package com.nortator.app.profile.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileNotRegisteredFragmentArgs(
  val isLogin: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isLogin", this.isLogin)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isLogin", this.isLogin)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileNotRegisteredFragmentArgs {
      // Sets the class loader before any value is read, so the bundle can unparcel values that
      // need this app's classes.
      bundle.setClassLoader(ProfileNotRegisteredFragmentArgs::class.java.classLoader)
      val __isLogin : Boolean
      if (bundle.containsKey("isLogin")) {
        __isLogin = bundle.getBoolean("isLogin")
      } else {
        __isLogin = false
      }
      return ProfileNotRegisteredFragmentArgs(__isLogin)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ProfileNotRegisteredFragmentArgs {
      val __isLogin : Boolean?
      if (savedStateHandle.contains("isLogin")) {
        // The key may be present with a null value; a boolean argument cannot hold null, so that
        // case throws instead of defaulting to false.
        __isLogin = savedStateHandle["isLogin"]
        if (__isLogin == null) {
          throw IllegalArgumentException("Argument \"isLogin\" of type boolean does not support null values")
        }
      } else {
        __isLogin = false
      }
      return ProfileNotRegisteredFragmentArgs(__isLogin)
    }
  }
}
