package com.nortator.app.data.callback

/**
 * Reports the outcome of a session data update through two signals that carry no data.
 */
interface UpdateUserSessionDataCallback {
    fun onUpdateSucceeded()
    fun onUpdateError()
}
