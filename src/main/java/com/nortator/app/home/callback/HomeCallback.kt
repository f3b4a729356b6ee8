/*
 * Contract for filling a home view with user info and an optional Avatar, categories and topic
 * lists. Every topic-list method takes a nullable nextPage, and showMoreTopics also accepts a null
 * list.
 */
package com.nortator.app.home.callback

import com.nortator.app.data.models.Avatar
import com.nortator.app.data.models.Category
import com.nortator.app.data.models.Topic
import com.nortator.app.data.models.User

interface HomeCallback {
    fun setUserInfo(user: User, avatar: Avatar?)
    fun showCategories(data: ArrayList<Category>)
    fun showTopics(data: ArrayList<Topic>, nextPage: Int?)
    fun showMoreTopics(data: ArrayList<Topic>?, nextPage: Int?)
    fun updateList(data: ArrayList<Topic>, nextPage: Int?)
    fun goToTopicDetail(topic: Topic)
}
