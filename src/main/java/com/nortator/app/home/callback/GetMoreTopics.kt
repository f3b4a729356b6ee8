/*
 * Result contract for loading more topics: a Topic list on success, or an error with no details.
 */
package com.nortator.app.home.callback

import com.nortator.app.data.models.Topic

interface GetMoreTopics {
    fun getMoreTopicsSuccess(topics: ArrayList<Topic>)
    fun getMoreTopicsError()
}
