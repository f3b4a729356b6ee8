/*
 * Presenter-to-view calls: show the fetched avatars, then open the registered profile with the
 * reloaded user.
 */
package com.nortator.app.profile.callback

import com.nortator.app.data.models.Avatar
import com.nortator.app.data.models.User

interface AvatarSelectionCallback{
    fun showAvatars(avatars: ArrayList<Avatar>)
    fun goToRegisteredProfile(user: User)
}
