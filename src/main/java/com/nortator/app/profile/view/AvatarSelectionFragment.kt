/*
 * Lets the user pick an avatar from a grid and save it through the presenter. The presenter
 * delivers the list through showAvatars, which builds the adapter. Each click marks a single
 * avatar as selected and keeps it in selectedAvatar. Save sends an analytics event, shows the
 * loader and passes the chosen avatar to the presenter. The presenter answers with
 * goToRegisteredProfile, which stores the user on HomeActivity and navigates. Whether the user
 * already exists on HomeActivity decides the analytics labels and whether the event is an update
 * or a first selection.
 */
package com.nortator.app.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.base.extensions.setImage
import com.nortator.app.base.view.BaseFragment
import com.nortator.app.data.models.Avatar
import com.nortator.app.data.models.User
import com.nortator.app.databinding.FragmentAvatarSelectionBinding
import com.nortator.app.home.view.HomeActivity
import com.nortator.app.profile.adapter.AvatarsAdapter
import com.nortator.app.profile.callback.AvatarSelectionCallback
import com.nortator.app.profile.dagger.AvatarSelectionModule
import com.nortator.app.profile.dagger.DaggerAvatarSelectionModule_AvatarSelectionComponent
import com.nortator.app.profile.presenter.AvatarSelectionPresenter
import com.nortator.app.utils.GoogleAnalyticsHelper
import java.util.ArrayList
import javax.inject.Inject

class AvatarSelectionFragment: BaseFragment(), AvatarSelectionCallback, AvatarsAdapter.AvatarsCallback {

    @Inject
    lateinit var presenter: AvatarSelectionPresenter
    lateinit var binding: FragmentAvatarSelectionBinding
    /**
     * This is set to true in checkAvatarSet when HomeActivity already holds a user.
     */
    var isUpdate: Boolean = false
    /**
     * This stays uninitialized until the first grid click, and save does nothing before that.
     */
    lateinit var selectedAvatar: Avatar

    lateinit var avatars: ArrayList<Avatar>
    lateinit var avatarsAdapter: AvatarsAdapter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAvatarSelectionBinding.inflate(layoutInflater)

        presenter.init()

        checkAvatarSet()
        setListeners()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The cast assumes the host activity is HomeActivity; any other host throws
        // ClassCastException.
        activity?.let { (it as HomeActivity).mustShowNavigationBar(false) }
    }

    /**
     * A non-null user means an existing user is changing their avatar. This decides the
     * analytics labels and which save event is sent.
     */
    private fun checkAvatarSet(){
        activity?.let {
            val user = (it as HomeActivity).user
            if(user!=null){
                isUpdate = true
                sendScreenViewAnalytics("Account - Avatar", "Account")
            }else{
                sendScreenViewAnalytics("Sign in - Avatar selection", "Sign in")
            }
            val avatar = user?.avatar
            if(avatar != null){
                // INVISIBLE rather than GONE keeps the first-selection container's layout space
                // while the current avatar is shown.
                binding.firstSelectionAvatarContainer.visibility = View.INVISIBLE
                binding.avatarImageContainer.visibility = View.VISIBLE
                context?.let {
                    binding.avatarImage.setImage(avatar,it)
                }
            }
        }

    }

    private fun setListeners(){
        binding.saveButton.setOnClickListener {
            // The analytics event is sent on every tap, even when no avatar has been chosen yet.
            if(isUpdate){
                sendCustomEvent(GoogleAnalyticsHelper.Event.avatar_update,null,null, null)
            }else{
                sendCustomEvent(GoogleAnalyticsHelper.Event.avatar_select,null,null, null)
            }

            if(this::selectedAvatar.isInitialized){
                binding.loading.visibility = View.VISIBLE
                presenter.updateUserAvatar(selectedAvatar)
            }
        }
    }

    override fun goToRegisteredProfile(user: User) {
        // The user is stored on the activity before it is asked to navigate.
        binding.loading.visibility = View.GONE
        activity?.let {
            (it as HomeActivity).setUser(user)
            it.goToRegisteredProfile()
        }

    }

    override fun setupComponent(component: AppComponent) {
        // Builds the component with a module that wraps this fragment, and that injection fills
        // presenter.
        DaggerAvatarSelectionModule_AvatarSelectionComponent.builder()
                .appComponent(component)
                .avatarSelectionModule(AvatarSelectionModule(this))
                .build()
                .inject(this)
    }

    override fun showAvatars(avatars: ArrayList<Avatar>) {
        this.avatars = avatars
        context?.let {
            // The adapter is created only while a context is attached, and updateAvatars needs it
            // to exist.
            avatarsAdapter = AvatarsAdapter(avatars, it,this)
            binding.gridView.adapter = avatarsAdapter

        }
    }


     fun updateAvatars(){
         avatarsAdapter.notifyDataSetChanged()
    }

    /**
     * Keeps a single selection by clearing every flag first. For example, clicking position 2
     * after position 0 leaves only index 2 selected and stored in selectedAvatar.
     */
    override fun onAvatarClick(position: Int) {
        avatars.forEach {
            it.isSelected = false
        }
        avatars[position].isSelected = true
        selectedAvatar = avatars[position]
        updateAvatars()

    }

}
