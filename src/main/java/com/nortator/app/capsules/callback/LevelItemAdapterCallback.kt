/*
 * Click events from one level's nested link list, without the premium flag that LevelsAdapter adds
 * before passing them on.
 */
package com.nortator.app.capsules.callback

import com.nortator.app.data.models.Article
import com.nortator.app.data.models.Topic
import com.nortator.app.data.models.Video

interface LevelItemAdapterCallback {
    fun onVideoClick(video: Video)
    fun onTopicClick(topic: Topic)
    fun onArticleClick(article: Article)
}
