/*
 * Receives the loaded onboarding pages, already sorted, from the presenter.
 */
package com.nortator.app.onboarding.callback

import com.nortator.app.data.models.OnBoardingPagerData

interface OnboardingCallback {
    fun setOnboardingData(data: ArrayList<OnBoardingPagerData>)
}
