/*
 * Shows the signed-in user's profile menu and routes each row's tap. onCreateView inflates the
 * binding, then setUserInfo copies the user held by the host HomeActivity into the view, then
 * setListeners wires the rows. Most taps log an analytics event and then either call a
 * HomeActivity navigation method or the injected presenter. setupComponent builds the Dagger
 * component with this fragment passed to ProfileRegisteredModule and injects the presenter, which
 * must happen before any listener runs. The presenter can report back through
 * ProfileRegisteredCallback, whose goToNotRegisterFragment resets the analytics user type and
 * switches to the not-registered profile.
 */
package com.nortator.app.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.nortator.app.R
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.base.extensions.setImage
import com.nortator.app.base.view.BaseActivity
import com.nortator.app.base.view.BaseFragment
import com.nortator.app.data.models.Avatar
import com.nortator.app.data.models.User
import com.nortator.app.databinding.FragmentProfileRegisteredBinding
import com.nortator.app.home.view.HomeActivity
import com.nortator.app.profile.callback.ProfileRegisteredCallback
import com.nortator.app.profile.dagger.DaggerProfileRegisteredModule_ProfileRegisteredComponent
import com.nortator.app.profile.dagger.ProfileRegisteredModule
import com.nortator.app.profile.presenter.ProfileRegisteredPresenter
import com.nortator.app.utils.Constants
import com.nortator.app.utils.GoogleAnalyticsHelper
import javax.inject.Inject

class ProfileRegisteredFragment : BaseFragment(), ProfileRegisteredCallback {

    /**
     * Filled only by setupComponent; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: ProfileRegisteredPresenter

    lateinit var binding: FragmentProfileRegisteredBinding

    /**
     * Copy of HomeActivity's user taken in setUserInfo; it stays null when there is no activity or
     * no user, and the subscription listener reads it.
     */
    var user: User? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // Assigned before setUserInfo and setListeners because both dereference binding.
        binding = FragmentProfileRegisteredBinding.inflate(layoutInflater!!)
        setUserInfo()
        setListeners()
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume, so returning to this screen from another one logs a new view.
        sendScreenViewAnalytics("Account - Menu", "Account")

        // WebviewFragment hides the navigation bar, so resuming here shows it again.
        if (activity != null) (activity as HomeActivity).mustShowNavigationBar(true)
    }

    private fun setListeners() {
        binding!!.editIconContainer
            .setOnClickListener { if (activity != null) (activity as HomeActivity).goToAvatarSelection() }

        binding!!.logout
            .setOnClickListener {
                // The sign-out event is logged before logOut runs, even if the activity turns out
                // to be null.
                sendCustomEvent(GoogleAnalyticsHelper.Event.session_sign_out, null, null, null)
                if (activity != null) {
                    // After logOut, the menu avatar is reset and the activity's cached user is set
                    // to null, so later screens don't see the old user.
                    presenter.logOut(activity as BaseActivity)
                    (activity as HomeActivity).setDefaultProfileMenuImage()
                    (activity as HomeActivity).user=null
                }
            }

        binding!!.contactContainer
            .setOnClickListener {
                sendCustomEvent(GoogleAnalyticsHelper.Event.support_contact, null, null, null)
                sendEmail()
            }

        binding!!.subscriptionContainer
            .setOnClickListener {
                sendCustomEvent(GoogleAnalyticsHelper.Event.subscription_manage, null, null, null)

                // Only a known user whose type is not FREE_ANDROID_USER is sent to the freemium
                // advice; a null user leads to no navigation.
                if(user!=null && user!!.type!=Constants.UserTypes.FREE_ANDROID_USER.type) {
                    if (activity != null) (activity as HomeActivity).goToFreemiumAdvice(false,null)
                }
            }

        // Terms and privacy rows open the same webview route, differing only in the URL constant
        // passed.
        binding!!.termns
            .setOnClickListener {
                if (activity != null) (activity as HomeActivity)
                    .goToWebviewFragmentFromProfileRegistered(Constants.TERMS_URL) }

        binding!!.politics
            .setOnClickListener {
                if (activity != null) (activity as HomeActivity)
                    .goToWebviewFragmentFromProfileRegistered(Constants.PRIVACY_URL) }

        binding!!.notiificationsContainer
            .setOnClickListener { if (activity != null) (activity as HomeActivity).goToNotifications() }

        binding!!.deleteAccountContainer
            .setOnClickListener {
                sendCustomEvent(GoogleAnalyticsHelper.Event.account_remove, null, null, null)

                // Not guarded by an activity check, since it only calls the presenter.
                presenter.deleteAccount()
            }
    }

    private fun setUserInfo() {
        if (activity != null) {
            user = (activity as HomeActivity).user
            // Everything inside runs only when the activity holds a user.
            user?.let { user ->
                if(user.notificationsType != null && user.notificationsType!!.isNotEmpty() && user.notificationsType != "off") binding.notificationsState.text = activity?.getString(R.string.activate)
                // The subscription row is hidden for these seven types and stays visible for any
                // other type.
                if(user.type == Constants.UserTypes.FREE_ANDROID_USER.type ||
                   user.type == Constants.UserTypes.VIP.type ||
                   user.type == Constants.UserTypes.EDITOR.type ||
                   user.type == Constants.UserTypes.EMPLOYEE.type ||
                   user.type == Constants.UserTypes.EXPERT.type ||
                   user.type == Constants.UserTypes.MODERATOR.type ||
                   user.type == Constants.UserTypes.SUBSCRIBER.type) binding.subscriptionContainer.visibility = View.GONE
            }

            // Without a context, the avatar image and menu image are left unchanged.
            if (context == null) return
            binding!!.image.setImage(user?.avatar, context!!)
            (activity as? HomeActivity)?.let { activity ->
                activity.setProfileMenuImage(Avatar().apply { image = user?.avatar })
            }
        }
    }

    override fun goToNotRegisterFragment() {
        if (activity != null) {
            // Marks the analytics user as "Anonymous" before navigating to the not-registered
            // profile.
            FirebaseAnalytics.getInstance(activity!!).setUserProperty("user_type","Anonymous")
            (activity as HomeActivity).setDefaultProfileMenuImage()
            (activity as HomeActivity).goToNotRegisteredProfile(false,false, null)
        }
    }

    override fun setupComponent(component: AppComponent) {
        DaggerProfileRegisteredModule_ProfileRegisteredComponent
            .builder()
            .appComponent(component)
            .profileRegisteredModule(ProfileRegisteredModule(this))
            .build()
            .inject(this)
    }
}
