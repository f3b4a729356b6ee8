/*
 * Result listener for poll options: success delivers an ArrayList of PollOption, and error carries
 * no detail.
 */
package com.nortator.app.data.callback

import com.nortator.app.data.models.PollOption

import java.util.ArrayList

interface GetPollOptionsCallback {
    fun getPollOptionsSuccess(pollOptions: ArrayList<PollOption>)
    fun getPollOptionsError()
}
