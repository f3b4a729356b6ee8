/*
 * One user's vote for a poll option, stamped with a Firebase Timestamp.
 */
package com.nortator.app.data.models

import com.google.firebase.Timestamp

class PollVotes {
    var id: String? = null
    var optionId: String? = null
    var userId: String? = null
    var votedAt: Timestamp? = null
}
