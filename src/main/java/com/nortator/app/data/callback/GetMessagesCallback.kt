/*
 * Result listener for messages: onSuccess receives an ArrayList of Message, and onError receives
 * nothing.
 */
package com.nortator.app.data.callback

import com.nortator.app.data.models.Message

import java.util.ArrayList

interface GetMessagesCallback {
    fun onSuccess(messages: ArrayList<Message>)
    fun onError()
}
