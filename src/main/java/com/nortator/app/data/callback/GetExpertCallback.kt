/*
 * Result listener for one Expert: success delivers the Expert, and error carries no detail.
 */
package com.nortator.app.data.callback

import com.nortator.app.data.models.Expert

interface GetExpertCallback {
    fun getExpertSuccess(expert: Expert)
    fun getExpertError()
}
