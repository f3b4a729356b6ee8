/*
 * Shows and edits the notification setting of the user held by HomeActivity: a switch turns
 * notifications on or off, and two containers choose between the explicit and sensitive types. On
 * view creation, setInfo shows the stored type and then setListeners wires the controls. Each
 * change updates the activity's user, sets the "notifications_type" Firebase Analytics user
 * property and calls presenter.updateNotificationsType. explicitSelected and sensitiveSelected
 * record which container is highlighted; they change only through enableExplicit and
 * enableSensitive, which always set one true and the other false. Dagger supplies the presenter
 * through setupComponent.
 */
package com.nortator.app.profile.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.nortator.app.R
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.base.view.BaseFragment
import com.nortator.app.data.models.User
import com.nortator.app.databinding.FragmentNotificationsBinding
import com.nortator.app.home.view.HomeActivity
import com.nortator.app.profile.callback.NotificationsCallback
import com.nortator.app.profile.dagger.DaggerNotificationsModule_NotificationsComponent
import com.nortator.app.profile.dagger.NotificationsModule
import com.nortator.app.profile.presenter.NotificationsPresenter
import com.nortator.app.utils.Constants
import javax.inject.Inject

class NotificationsFragment : BaseFragment(), NotificationsCallback {

    //region Presenter
    @Inject lateinit var presenter: NotificationsPresenter
    //endregion

    //region Binding
    lateinit var binding: FragmentNotificationsBinding
    //endregion

    //region Properties
    var explicitSelected = false
    var sensitiveSelected = false
    var user: User? = null
    //endregion

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = run {
        binding = FragmentNotificationsBinding.inflate(layoutInflater)
        // setInfo runs before setListeners, so setting notificationsSwitch.isChecked here does not
        // fire the switch listener and does not send an update to the presenter.
        setInfo()
        setListeners()
        binding.root
    }

    /**
     * This runs on every resume, so the navigation bar is hidden again whenever the screen returns
     * to the front.
     */
    override fun onResume() {
        super.onResume()
        sendScreenViewAnalytics("Account - Notifications", "Account")
        (activity as HomeActivity?)?.mustShowNavigationBar(false)
    }

    //region Methods
    private fun setInfo(){
        // If the fragment is not attached to a HomeActivity, it returns early and the view stays
        // as inflated.
        val homeActivity = activity as HomeActivity? ?: return
        user = homeActivity.user
        // The container is shown and the switch is checked only for a non-null, non-empty type
        // other than "off". For example, null, "" or "off" leaves the switch as laid out.
        if(user != null && user?.notificationsType != null && user?.notificationsType!!.isNotEmpty()
            && user?.notificationsType != "off"){
            showNotificationContainer()
            binding.notificationsSwitch.isChecked = true
        }
    }

    private fun showNotificationContainer(){
        binding.notificationTypesContainer.visibility = View.VISIBLE
        val type = user?.notificationsType
        // A type that matches neither EXPLICIT nor SENSITIVE still shows the container, but
        // neither option is highlighted.
        if(type == Constants.NotificationsType.EXPLICIT.type){
            enableExplicit()
        } else if(type == Constants.NotificationsType.SENSITIVE.type){
            enableSensitive()
        }
    }

    fun requestNotificationsPermission() {
        // The request is made only on API 33 and above, while attached, and only while the
        // permission is not granted. 100 is the request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && context != null && ContextCompat.
            checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.POST_NOTIFICATIONS), 100)
        }
    }
    //endregion

    //region Listeners
    private fun setListeners(){
        binding.discreteContainer.setOnClickListener {
            requestNotificationsPermission()
            // A click on the option that is already selected does nothing, so it does not log the
            // property again or call the presenter twice.
            if(!sensitiveSelected) {
                context?.let { FirebaseAnalytics.getInstance(it).setUserProperty("notifications_type", "Sensitive") }
                (activity as HomeActivity?)?.user?.notificationsType = Constants.NotificationsType.SENSITIVE.type
                presenter.updateNotificationsType(Constants.NotificationsType.SENSITIVE.type)
                enableSensitive()
            }
        }

        binding.explicitContainer.setOnClickListener {
            requestNotificationsPermission()
            if(!explicitSelected) {
                context?.let { FirebaseAnalytics.getInstance(it).setUserProperty("notifications_type", "Explicit") }
                (activity as HomeActivity?)?.user?.notificationsType = Constants.NotificationsType.EXPLICIT.type
                presenter.updateNotificationsType(Constants.NotificationsType.EXPLICIT.type)
                enableExplicit()
            }
        }

        // Turning the switch on always picks EXPLICIT, even if SENSITIVE was chosen before it was
        // turned off.
        binding.notificationsSwitch.setOnCheckedChangeListener { _, isChecked ->
            context?.let { FirebaseAnalytics.getInstance(it).setUserProperty("notifications_type", if (isChecked) "Explicit" else "Off") }
            if(isChecked){
                (activity as HomeActivity?)?.user?.notificationsType = Constants.NotificationsType.EXPLICIT.type
                // showNotificationContainer reads the fragment's user, which setInfo took from the
                // activity. If it is the same object, it now holds EXPLICIT and the explicit
                // option is highlighted.
                showNotificationContainer()
                presenter.updateNotificationsType(Constants.NotificationsType.EXPLICIT.type)
            } else {
                (activity as HomeActivity?)?.user?.notificationsType = null
                presenter.updateNotificationsType(Constants.NotificationsType.OFF.type)
                binding.notificationTypesContainer.visibility = View.GONE
            }
        }
    }
    //endregion

    //region States
    private fun enableExplicit(){
        // The flags and check icons always change. Backgrounds are swapped only while a context
        // exists, so a detached call can leave the old highlight in place.
        explicitSelected = true
        sensitiveSelected = false
        context?.let {
            binding.explicitContainer.background = AppCompatResources.getDrawable(it,R.drawable.customization_response_selected)
            binding.discreteContainer.background = AppCompatResources.getDrawable(it,R.drawable.customization_response_default)
        }
        binding.discreteCheck.visibility = View.INVISIBLE
        binding.explicitCheck.visibility = View.VISIBLE
    }

    private fun enableSensitive(){
        explicitSelected = false
        sensitiveSelected = true
        context?.let {
            binding.explicitContainer.background = AppCompatResources.getDrawable(it,R.drawable.customization_response_default)
            binding.discreteContainer.background = AppCompatResources.getDrawable(it,R.drawable.customization_response_selected)
        }
        binding.discreteCheck.visibility = View.VISIBLE
        binding.explicitCheck.visibility = View.INVISIBLE
    }
    //endregion

    //region Inject
    override fun setupComponent(component: AppComponent) {
        // This builds the component with a module that receives this fragment and injects the
        // presenter. Every listener uses presenter, so injection must happen before the first
        // click.
        DaggerNotificationsModule_NotificationsComponent.builder().appComponent(component)
            .notificationsModule(NotificationsModule(this)).build().inject(this)
    }
    //endregion
}
