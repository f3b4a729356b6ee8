/*
 * Result listener for an Article lookup: success delivers the Article, and error carries no
 * detail.
 */
package com.nortator.app.data.callback

import com.nortator.app.data.models.Article

interface GetArticleCallback {
    fun getArticleSuccess(article: Article)
    fun getArticleError()
}
