/*
 * Result listener for poll votes: success delivers an ArrayList of PollVotes, and error carries no
 * detail.
 */
package com.nortator.app.data.callback

import com.nortator.app.data.models.PollVotes

import java.util.ArrayList

interface GetPollVotesCallback {
    fun getPollVotesSuccess(pollVotes: ArrayList<PollVotes>)
    fun getPollVotesError()
}
