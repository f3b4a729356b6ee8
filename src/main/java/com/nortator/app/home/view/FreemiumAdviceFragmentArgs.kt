/*
 * Holds the one required boolean argument, showItineraryInfo, and converts it to and from a Bundle
 * or a SavedStateHandle. It uses the same key the fragment reads from its arguments. Both factory
 * methods throw IllegalArgumentException when the key is absent, and the handle path also rejects
 * a stored null.
 */
package com.nortator.app.home.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FreemiumAdviceFragmentArgs(
  val showItineraryInfo: Boolean) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showItineraryInfo", this.showItineraryInfo)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("showItineraryInfo", this.showItineraryInfo)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FreemiumAdviceFragmentArgs {
      bundle.setClassLoader(FreemiumAdviceFragmentArgs::class.java.classLoader)
      val __showItineraryInfo : Boolean
      // Checked first because getBoolean returns false for a missing key, which would hide an
      // absent argument.
      if (bundle.containsKey("showItineraryInfo")) {
        __showItineraryInfo = bundle.getBoolean("showItineraryInfo")
      } else {
        throw IllegalArgumentException("Required argument \"showItineraryInfo\" is missing and does not have an android:defaultValue")
      }
      return FreemiumAdviceFragmentArgs(__showItineraryInfo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FreemiumAdviceFragmentArgs {
      val __showItineraryInfo : Boolean?
      if (savedStateHandle.contains("showItineraryInfo")) {
        // Handle values are untyped, so a null stored under the key has to be rejected for the
        // non-null Boolean field.
        __showItineraryInfo = savedStateHandle["showItineraryInfo"]
        if (__showItineraryInfo == null) {
          throw IllegalArgumentException("Argument \"showItineraryInfo\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"showItineraryInfo\" is missing and does not have an android:defaultValue")
      }
      return FreemiumAdviceFragmentArgs(__showItineraryInfo)
    }
  }
}
