/*
 * Maps one raw onboarding page map into an OnBoardingPagerData with its image, title, description
 * and order.
 */
package com.nortator.app.data.helpers

import com.nortator.app.data.models.OnBoardingPagerData

import java.util.HashMap

class OnBoardingHelper {
    private val IMAGE_KEY = "image"
    private val TITLE_KEY = "title"
    private val DESCRIPTION_KEY = "description"
    private val ORDER_KEY = "order"

    /**
     * order must arrive as Long; a missing key leaves it null, and a wrong type throws
     * ClassCastException.
     */
    fun firestoreDataToOnboardingModel(data: HashMap<String, Any?>): OnBoardingPagerData {
        val fetchedData = OnBoardingPagerData()

        fetchedData.image = data[IMAGE_KEY] as String?
        fetchedData.title = data[TITLE_KEY] as String?
        fetchedData.description = data[DESCRIPTION_KEY] as String?
        fetchedData.order = data[ORDER_KEY] as Long?

        return fetchedData
    }
}
