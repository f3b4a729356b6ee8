/*
 * Single-method contract that passes a Topic to getPollInfoSuccess.
 */
package com.nortator.app.home.callback

import com.nortator.app.data.models.Topic

interface GetPollInfoCallback {
    fun getPollInfoSuccess(topic: Topic)
}
