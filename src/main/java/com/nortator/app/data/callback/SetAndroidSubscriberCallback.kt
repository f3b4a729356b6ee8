/*
 * Reports whether subscriber registration worked, using two signals that carry no data.
 */
package com.nortator.app.data.callback

interface SetAndroidSubscriberCallback {
    fun setSubscriberSuccesful()
    fun setSubscriberError()
}
