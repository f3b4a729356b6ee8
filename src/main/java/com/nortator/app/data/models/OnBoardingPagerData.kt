/*
 * Serializable onboarding page content: an image, a title and a description, with an optional
 * order value.
 */
package com.nortator.app.data.models

import java.io.Serializable

class OnBoardingPagerData : Serializable {
    var id: String? = null
    var image: String? = null
    var title: String? = null
    var description: String? = null
    var order: Long? = null
}
