/*
 * Requests the onboarding pages from the remote repository, with this presenter as the result
 * callback. It forwards them to the view ordered by each item's order field.
 */
package com.nortator.app.onboarding.presenter

import com.nortator.app.base.presenter.BasePresenter
import com.nortator.app.data.callback.GetOnBoardingDataCallback
import com.nortator.app.data.models.OnBoardingPagerData
import com.nortator.app.data.repositories.RemoteRepository
import com.nortator.app.onboarding.callback.OnboardingCallback

import javax.inject.Inject

class OnBoardingViewPagerPresenter @Inject constructor():BasePresenter(), GetOnBoardingDataCallback {

    @Inject
    lateinit var mView: OnboardingCallback

    @Inject
    lateinit var remoteRepository: RemoteRepository

    fun getData() {
        remoteRepository.getOnBoardingData(this)
    }

    override fun getOnboardingDataSuccess(data:ArrayList<OnBoardingPagerData>) {
        // Lists of zero or one item skip the sort. sortBy is stable and works in place, so items
        // with equal order keep the repository's sequence.
        if(data.size>1)
            data.sortBy { it.order }
        mView.setOnboardingData(data)
    }

    override fun getOnboardingDataError() {

    }
}
