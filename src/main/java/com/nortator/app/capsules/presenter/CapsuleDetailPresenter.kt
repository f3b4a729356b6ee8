/*
 * Loads expert, video, topic and article documents through RemoteRepository for the capsule detail
 * screen. Expert results go to the injected view callback, while the other three lookups relay
 * success or error to a callback the caller supplies. Both injected fields must be set before any
 * method runs. A null reference makes each method return at once without calling anything.
 */
package com.nortator.app.capsules.presenter

import com.google.firebase.firestore.DocumentReference
import com.nortator.app.base.presenter.BasePresenter
import com.nortator.app.capsules.callback.CapsuleDetailCallback
import com.nortator.app.data.callback.GetArticleCallback
import com.nortator.app.data.callback.GetExpertCallback
import com.nortator.app.data.callback.GetTopicCallback
import com.nortator.app.data.callback.GetVideoCallback
import com.nortator.app.data.models.Article
import com.nortator.app.data.models.Expert
import com.nortator.app.data.models.Topic
import com.nortator.app.data.models.Video
import com.nortator.app.data.repositories.RemoteRepository
import javax.inject.Inject

class CapsuleDetailPresenter @Inject constructor(): BasePresenter() {

    @Inject
    lateinit var mView: CapsuleDetailCallback

    @Inject
    lateinit var remoteRepository: RemoteRepository

    /**
     * A failed expert load is dropped; the view only hears about a success.
     */
    fun getExpertInfo(reference: DocumentReference?) {
        reference?.let {
            remoteRepository.getExpertById(reference, object: GetExpertCallback {
                override fun getExpertSuccess(expert: Expert) {
                    mView.setExpertInfo(expert)
                }

                override fun getExpertError() {

                }
            })
        }
    }

    /**
     * Each of these wrappers forwards the repository's success or error unchanged to the given
     * callback; with a null reference neither is ever called, so callers must not wait on a reply.
     */
    fun getVideoInfo(reference: DocumentReference?, callback: GetVideoCallback) {
        reference?.let {
            remoteRepository.getVideoById(reference, object: GetVideoCallback {
                override fun getVideoSuccess(video: Video) {
                    callback.getVideoSuccess(video)
                }

                override fun getVideoError() {
                    callback.getVideoError()
                }
            })
        }
    }

    /**
     * The repository's second argument is passed as null here.
     */
    fun getTopicInfo(reference: DocumentReference?, callback: GetTopicCallback) {
        reference?.let {
            remoteRepository.getTopicById(reference, null,object: GetTopicCallback {
                override fun getTopicSuccess(topic: Topic) {
                    callback.getTopicSuccess(topic)
                }

                override fun getTopicError() {
                    callback.getTopicError()
                }
            })
        }
    }

    fun getArticleInfo(reference: DocumentReference?, callback: GetArticleCallback) {
        reference?.let {
            remoteRepository.getArticleById(reference, object: GetArticleCallback {
                override fun getArticleSuccess(article: Article) {
                    callback.getArticleSuccess(article)
                }

                override fun getArticleError() {
                    callback.getArticleError()
                }
            })
        }
    }

}
