/*
 * Serializable poll choice with vote count, display order and expert advice.
 */
package com.nortator.app.data.models

import java.io.Serializable

class PollOption : Serializable {
    var id: String? = null
    var choice: String? = null
    var numberOfVotes: Long? = null
    var order: Long? = null
    var expertAdvice: ExpertAdvice = ExpertAdvice()
    /**
     * Starts false and is not tied to numberOfVotes here.
     */
    var isVoted = false
}
