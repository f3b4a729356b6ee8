/*
 * Events from the level list to its host: each link click carries whether its level is premium,
 * plus taps on the unlock button.
 */
package com.nortator.app.capsules.callback

import com.nortator.app.data.models.Article
import com.nortator.app.data.models.Topic
import com.nortator.app.data.models.Video

interface LevelAdapterCallback {
    fun onVideoClick(video: Video, isPremium: Boolean)
    fun onTopicClick(topic: Topic, isPremium: Boolean)
    fun onArticleClick(article: Article, isPremium: Boolean)
    fun unlockContentClick()
}
