/*
 * Shows the profile screen for a user who has not signed in, with entries for login, contact,
 * terms, privacy and notifications. When the view is created it copies navigation state from the
 * hosting HomeActivity into a Data object and hands it to the presenter. The login button launches
 * a Google sign-in contract, and a non-empty token is passed to the presenter's
 * signInWithFirebase. Results come back through the ProfileNotRegisteredCallback methods this
 * fragment implements. The navigation callbacks hide the loading indicator, store the returned
 * user on HomeActivity and ask it to navigate, some of them using the Data captured at view
 * creation.
 */
package com.nortator.app.profile.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.content.res.AppCompatResources
import com.google.firebase.analytics.FirebaseAnalytics
import com.nortator.app.R
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.base.view.BaseFragment
import com.nortator.app.data.models.Data
import com.nortator.app.data.models.User
import com.nortator.app.databinding.FragmentProfileNotRegisteredBinding
import com.nortator.app.home.view.HomeActivity
import com.nortator.app.profile.callback.ProfileNotRegisteredCallback
import com.nortator.app.profile.contract.GoogleSignInActivityContract
import com.nortator.app.profile.dagger.DaggerProfileNotRegisteredModule_ProfileNotRegisteredComponent
import com.nortator.app.profile.dagger.ProfileNotRegisteredModule
import com.nortator.app.profile.presenter.ProfileNotRegisteredPresenter
import com.nortator.app.utils.Constants
import java.util.Locale
import javax.inject.Inject

class ProfileNotRegisteredFragment : BaseFragment(), ProfileNotRegisteredCallback {

    lateinit var binding: FragmentProfileNotRegisteredBinding

    /**
     * When true, onResume switches the screen to the login layout; it is read from the "isLogin"
     * argument that ProfileNotRegisteredFragmentArgs writes.
     */
    var isLogin: Boolean = false

    @Inject
    lateinit var presenter: ProfileNotRegisteredPresenter

    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created; registering later, for example in a click
     * listener, throws.
     */
    private val loginResultHandler: ActivityResultLauncher<Unit> =
        registerForActivityResult(
            GoogleSignInActivityContract(),
            ::onGoogleSignIn
        )

    /**
     * Replaced with a fresh instance in each onCreateView, so it always reflects the host
     * activity's state at the latest view creation.
     */
    var data: Data = Data()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileNotRegisteredBinding.inflate(layoutInflater)
        // getBoolean returns a non-null false when the key is absent, so this check only guards
        // against arguments itself being null.
        if (arguments?.getBoolean("isLogin") != null) {
            isLogin = arguments?.getBoolean("isLogin")!!
        }

        // The activity getters below carry where the user came from and where to go next;
        // showPayWall and goToPremiumAdvice read this object after sign-in.
        this.data = Data()
        activity?.let { safeActivity ->
            val homeActivity = safeActivity as HomeActivity
            data.user = homeActivity.user
            data.showPaywall = homeActivity.getShowPaywall()
            data.commingFromFragment = homeActivity.getCommingFromFragment()
            data.comminFromTopic = homeActivity.getComminFromTopic()
            data.selectedAnswer = homeActivity.getSelectedAnswer()
            data.nextFragmentToGo = homeActivity.getNextFragmentToGo()
        }

        (activity as? HomeActivity)?.let { homeActivity ->
            presenter.init(data)
            homeActivity.user?.let { user ->
                user.notificationsType?.let { notificationsType ->
                    if (notificationsType.isNotEmpty() && notificationsType != "off") {
                        binding.notificationsState.setText(getString(R.string.activate))
                    }
                }
            }

            binding.version.text = getString(R.string.not_registered_profile_version, "1.0.4")
        }
        setListeners()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs before the isLogin check so that setLoginView can hide the navigation bar again,
        // overriding this call for the login layout.
        activity?.let { (it as HomeActivity).mustShowNavigationBar(true) }
        if (isLogin) {
            setLoginView()
        }
    }

    private fun setLoginView() {
        activity?.let { safeActivity ->
            (safeActivity as HomeActivity).mustShowNavigationBar(false)
            binding.headerContainer.background = AppCompatResources.getDrawable(safeActivity, R.color.white)
        }

        // The login layout hides the profile info section and gives the header a white background.
        binding.profileInfoContainer.visibility = View.GONE
    }

    private fun setListeners() {
        binding.loginButton.setOnClickListener {
            startLogin()
        }

        binding.contactContainer.setOnClickListener {
            sendEmail()
        }
        binding.termns.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.TERMS_URL)))
        }
        binding.politics.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PRIVACY_URL)))
        }
        // Notifications are handled by HomeActivity rather than inside this fragment.
        binding.notiificationsContainer.setOnClickListener {
            activity?.let { safeActivity ->
                (safeActivity as HomeActivity).goToNotifications()
            }
        }

    }

    private fun startLogin() {
        // The sign-up event fires on every login attempt, including retries through
        // handleSignInResult.
        sendSignUpEvent()
        // Registers this fragment as HomeActivity's current fragment before the sign-in flow
        // starts.
        activity?.let { safeActivity -> (safeActivity as HomeActivity).fragment = this }
        loginResultHandler.launch(Unit)
    }

    private fun onGoogleSignIn(token: String) {
        // An empty token ends the flow here, so the presenter is not called and showLoading is not
        // triggered.
        if (token.isEmpty()) {
            return
        }
        presenter.signInWithFirebase(token)
    }

    /**
     * Public entry point that restarts the whole login sequence, including the analytics event and
     * the launcher.
     */
    fun handleSignInResult() {
        startLogin()
    }

    override fun showLoading() {
        binding.loading.visibility = View.VISIBLE
    }

    override fun goToAvatarSelection(user: User) {
        binding.loading.visibility = View.GONE
        activity?.let { safeActivity ->
            user.type?.let { canal ->
                val capital = canal.substring(0, 1)
                val minuscular = canal.substring(1, canal.length)
                // uppercase() without a locale is locale-independent, whereas
                // goToRegisteredProfile passes the default locale.
                FirebaseAnalytics.getInstance(safeActivity).setUserProperty(
                    "user_type",
                    "${capital.uppercase()}$minuscular"
                )
            }
            (safeActivity as HomeActivity).let { homeActivity ->
                homeActivity.user = user
                homeActivity.goToAvatarSelection()
            }
        }
    }

    override fun goToRegisteredProfile(user: User) {
        binding.loading.visibility = View.GONE
        activity?.let { safeActivity ->
            user.type?.let { canal ->
                val capital = canal.substring(0, 1)
                val minuscular = canal.substring(1, canal.length)
                FirebaseAnalytics.getInstance(safeActivity).setUserProperty(
                    "user_type",
                    "${capital.uppercase(Locale.getDefault())}$minuscular"
                )
            }
            (safeActivity as HomeActivity).let { homeActivity ->
                homeActivity.user = user
                homeActivity.goToRegisteredProfile()
            }
        }
    }

    override fun showPayWall(user: User) {
        binding.loading.visibility = View.GONE
        activity?.let { safeActivity ->
            (safeActivity as HomeActivity).let { homeActivity ->
                homeActivity.user = user
                // Passes the Data captured in onCreateView, so the paywall screen gets the origin
                // and next-destination state from before sign-in.
                homeActivity.goToFreemiumAdvice(false, data)
            }
        }
    }

    override fun showError(message: String?) {
        binding.loading.visibility = View.GONE
        Toast.makeText(
            requireContext(),
            message ?: "Por favor, vuelve a intentarlo",
            Toast.LENGTH_LONG
        ).show()
    }

    override fun goToCapsuleDetail(user: User) {
        binding.loading.visibility = View.GONE

        activity?.let { safeActivity ->
            (safeActivity as HomeActivity).let { homeActivity ->
                homeActivity.user = user
                homeActivity.goToDetailCapsule(null)
            }
        }
    }

    override fun goToDetailTopicFragment(user: User) {
        binding.loading.visibility = View.GONE

        activity?.let { safeActivity ->
            (safeActivity as HomeActivity).let { homeActivity ->
                homeActivity.user = user
                homeActivity.goToDetailFragment(null, true, false)
            }
        }
    }

    override fun goToHome(user: User) {
        binding.loading.visibility = View.GONE

        activity?.let { safeActivity ->
            (safeActivity as HomeActivity).let { homeActivity ->
                homeActivity.user = user
                homeActivity.goToHome()
            }
        }
    }

    override fun goToReply(user: User) {
        binding.loading.visibility = View.GONE

        activity?.let { safeActivity ->
            (safeActivity as HomeActivity).let { homeActivity ->
                homeActivity.user = user
                homeActivity.goToReply(null, null)
            }
        }
    }

    override fun goToPremiumAdvice(user: User) {
        binding.loading.visibility = View.GONE

        activity?.let { safeActivity ->
            (safeActivity as HomeActivity).let { homeActivity ->
                homeActivity.user = user
                // Navigation happens only when both the topic and the selected answer were present
                // at view creation; if either is null, the loading indicator is hidden and the
                // screen stays put.
                val topic = data.comminFromTopic
                val answer = data.selectedAnswer
                topic?.let { topicSafe ->
                    answer?.let { answerSafe ->
                        homeActivity.goToPremiumAdvice(
                            topicSafe,
                            answerSafe
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds a component from the app component and a module that receives this fragment as its
     * callback, then injects presenter. onCreateView calls presenter.init, so injection must
     * already have happened by then.
     */
    override fun setupComponent(component: AppComponent) {
        DaggerProfileNotRegisteredModule_ProfileNotRegisteredComponent
            .builder()
            .appComponent(component)
            .profileNotRegisteredModule(ProfileNotRegisteredModule(this))
            .build()
            .inject(this)
    }
}
