/*
 * Drives avatar selection through a chain of repository callbacks that the presenter implements
 * itself. init fetches avatars for the view. updateUserAvatar saves the choice, then refreshes
 * session data, then reloads the current Firebase user's info. Only that last reload reaches the
 * view, as navigation to the registered profile.
 */
package com.nortator.app.profile.presenter

import com.google.firebase.auth.FirebaseAuth
import com.nortator.app.base.presenter.BasePresenter
import com.nortator.app.data.callback.GetAvatarsCallback
import com.nortator.app.data.callback.GetUserInfoCallback
import com.nortator.app.data.callback.UpdateUserAvatarCallback
import com.nortator.app.data.callback.UpdateUserSessionDataCallback
import com.nortator.app.data.models.Avatar
import com.nortator.app.data.models.User
import com.nortator.app.data.repositories.RemoteRepository
import com.nortator.app.profile.callback.AvatarSelectionCallback
import javax.inject.Inject

class AvatarSelectionPresenter @Inject constructor(): BasePresenter(), GetAvatarsCallback,
    UpdateUserAvatarCallback, UpdateUserSessionDataCallback, GetUserInfoCallback {

    @Inject
    lateinit var mView: AvatarSelectionCallback

    @Inject
    lateinit var remoteRepository: RemoteRepository

    fun init(){
        remoteRepository.getAvatars(this)
    }

    fun updateUserAvatar(avatar: Avatar){
        remoteRepository.updateUserAvatar(avatar, this)
    }

    override fun getAvatarSuccess(avatars: ArrayList<Avatar>) {
        mView.showAvatars(avatars)
    }

    override fun getAvatarError() {
    }

    override fun onUpdateUserAvatarSuccess() {
        // Session data is refreshed only after the avatar write succeeds, and a failed write ends
        // the chain.
        remoteRepository.updateUserSessionData(this)
    }

    override fun onUpdateUserAvatarError() {

    }

    override fun onUpdateSucceeded() {
        val auth = FirebaseAuth.getInstance()
        val uid = auth.currentUser?.uid
        // With no signed-in Firebase user, uid is null, the chain stops here and the view is never
        // navigated.
        uid?.let { remoteRepository.getUserInfo(it, this) }
    }

    override fun onUpdateError() {

    }

    override fun onSuccess(user: User) {
        mView.goToRegisteredProfile(user)
    }

    override fun onError() {

    }
}
