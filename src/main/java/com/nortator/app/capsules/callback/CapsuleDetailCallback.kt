/*
 * View-side hook the detail presenter calls once an expert has loaded.
 */
package com.nortator.app.capsules.callback

import com.nortator.app.data.models.Expert

interface CapsuleDetailCallback {
    fun setExpertInfo(expert: Expert)
}
