/*
 * Records the first profiling answer as an Analytics user property, then hands profiling and
 * gender to the remote repository along with a completion callback. The view and repository are
 * field-injected, so updateProfiling needs injection to have run first.
 */
package com.nortator.app.user_customization.presenter

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.nortator.app.base.presenter.BasePresenter
import com.nortator.app.data.repositories.RemoteRepository
import com.nortator.app.user_customization.callback.CustomizationCallback

import javax.inject.Inject

class CustomizationPresenter @Inject constructor() : BasePresenter() {

    @Inject
    lateinit var mView: CustomizationCallback

    @Inject
    lateinit var remoteRepository: RemoteRepository

    fun updateProfiling(
        context: Context,
        profiling: String,
        gender: String?,
        callback: () -> Unit
    ) {
        val firebase = FirebaseAnalytics.getInstance(context)
        // Hyphens become " x ", so "Vulva-" is stored as "Vulva x ". The repository still gets the
        // raw "Vulva-".
        firebase.setUserProperty("sex_plus_relationship", profiling.replace("-", " x "))
        remoteRepository.setProfiling(profiling, gender, callback)
    }
}
