/*
 * Result listener for topic lists, with success and error methods plus a separate topicsUpdate
 * that also receives a topic list.
 */
package com.nortator.app.data.callback

import com.nortator.app.data.models.Topic

import java.util.ArrayList

interface GetTopicsCallback {
    fun getTopicsSuccess(topics: ArrayList<Topic>)
    fun getTopicsError()
    fun topicsUpdate(topics: ArrayList<Topic>)
}
