/*
 * Holds the single required argument of the premium advice screen, responseText, stored under the
 * key "responseText". It converts that argument to and from a Bundle or a SavedStateHandle. Both
 * factories throw IllegalArgumentException when the key is missing or the value is null, so every
 * instance holds a non-null string.
 */
package com.nortator.app.home.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PremiumAdviceFragmentArgs(
  val responseText: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("responseText", this.responseText)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("responseText", this.responseText)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PremiumAdviceFragmentArgs {
      // Sets the class loader before reading so that the Bundle's contents unparcel with this
      // class's loader.
      bundle.setClassLoader(PremiumAdviceFragmentArgs::class.java.classLoader)
      val __responseText : String?
      if (bundle.containsKey("responseText")) {
        __responseText = bundle.getString("responseText")
        // A key that is present but holds null is rejected just like a missing key.
        if (__responseText == null) {
          throw IllegalArgumentException("Argument \"responseText\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"responseText\" is missing and does not have an android:defaultValue")
      }
      return PremiumAdviceFragmentArgs(__responseText)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PremiumAdviceFragmentArgs {
      val __responseText : String?
      if (savedStateHandle.contains("responseText")) {
        // The value is read with the indexing operator and checked for null before the instance is
        // built.
        __responseText = savedStateHandle["responseText"]
        if (__responseText == null) {
          throw IllegalArgumentException("Argument \"responseText\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"responseText\" is missing and does not have an android:defaultValue")
      }
      return PremiumAdviceFragmentArgs(__responseText)
    }
  }
}
