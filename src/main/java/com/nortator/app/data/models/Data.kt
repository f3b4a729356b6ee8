/*
 * Serializable bundle of navigation state: the user, the fragment and topic it came from, the next
 * fragment, a paywall flag and a selected answer.
 */
package com.nortator.app.data.models

import com.nortator.app.base.view.BaseFragment
import java.io.Serializable

class Data: Serializable {
    var user : User? = null
    var commingFromFragment: BaseFragment? = null
    var comminFromTopic : Topic? = null
    var nextFragmentToGo: BaseFragment? = null
    var showPaywall: Boolean = false
    var selectedAnswer: String? = null
}
