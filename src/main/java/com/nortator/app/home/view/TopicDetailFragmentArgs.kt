/*
 * Holds the single required Boolean navigation argument goToComments and converts it to and from a
 * Bundle or a SavedStateHandle under the same key. Both readers throw IllegalArgumentException
 * when the key is absent, because the argument has no default.
 */
package com.nortator.app.home.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TopicDetailFragmentArgs(
  val goToComments: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("goToComments", this.goToComments)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("goToComments", this.goToComments)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TopicDetailFragmentArgs {
      bundle.setClassLoader(TopicDetailFragmentArgs::class.java.classLoader)
      val __goToComments : Boolean
      // getBoolean would return false for a missing key, so this explicit check turns a missing
      // argument into an error instead of a silent false.
      if (bundle.containsKey("goToComments")) {
        __goToComments = bundle.getBoolean("goToComments")
      } else {
        throw IllegalArgumentException("Required argument \"goToComments\" is missing and does not have an android:defaultValue")
      }
      return TopicDetailFragmentArgs(__goToComments)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TopicDetailFragmentArgs {
      val __goToComments : Boolean?
      if (savedStateHandle.contains("goToComments")) {
        __goToComments = savedStateHandle["goToComments"]
        // A key that is present but holds null is also rejected, because the property is a
        // non-null Boolean.
        if (__goToComments == null) {
          throw IllegalArgumentException("Argument \"goToComments\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"goToComments\" is missing and does not have an android:defaultValue")
      }
      return TopicDetailFragmentArgs(__goToComments)
    }
  }
}
