/*
 * Result listener for user data: onSuccess receives a User, and onError receives nothing.
 */
package com.nortator.app.data.callback

import com.nortator.app.data.models.User

interface GetUserInfoCallback {
    fun onSuccess(user: User)
    fun onError()
}
