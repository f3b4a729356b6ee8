/*
 * Result listener for onboarding pages: success delivers an ArrayList of OnBoardingPagerData, and
 * error carries no detail.
 */
package com.nortator.app.data.callback

import com.nortator.app.data.models.OnBoardingPagerData

import java.util.ArrayList

interface GetOnBoardingDataCallback {
    fun getOnboardingDataSuccess(data: ArrayList<OnBoardingPagerData>)
    fun getOnboardingDataError()
}
