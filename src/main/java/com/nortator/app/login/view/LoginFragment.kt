/*
 * Shows the sign-in button, opens the Google account picker with the presenter's sign-in client,
 * and passes the chosen account back to the presenter. The presenter is injected by setupComponent
 * through a Dagger component built with LoginModule(this), and must be ready before onCreateView
 * uses it. onCreateView registers this fragment with LoginActivity, calls presenter.init and only
 * then copies presenter.signingClient. The click handler depends on that client, and doLogin
 * depends on the registration.
 */
package com.nortator.app.login.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.base.view.BaseFragment
import com.nortator.app.databinding.FragmentLoginBinding
import com.nortator.app.login.callback.LoginCallback
import com.nortator.app.login.dagger.DaggerLoginModule_LoginComponent
import com.nortator.app.login.dagger.LoginModule
import com.nortator.app.login.presenter.LoginPresenter

import javax.inject.Inject

class LoginFragment : BaseFragment(), LoginCallback {
    lateinit var binding: FragmentLoginBinding

    @Inject
    lateinit var presenter: LoginPresenter

    lateinit var signingClient: GoogleSignInClient

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoginBinding.inflate(layoutInflater)
        setListeners()

        // Both activity and context must be non-null; otherwise nothing is registered and
        // signingClient stays uninitialised, so the login button opens no picker.
        activity?.let { activity ->
            context?.let {
                (activity as LoginActivity).fragment = this
                presenter.init(activity, it)
                signingClient = presenter.signingClient
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        sendScreenViewAnalytics("Sign in", "Sign in")
    }

    private fun setListeners() {
        // The sign-up event is sent on every tap, even when the sign-in client is not yet
        // available.
        binding.loginButton.setOnClickListener {
            sendSignUpEvent()
            showAccountSelection()
        }
    }

    private fun showAccountSelection() {
        if (this::signingClient.isInitialized) {
            val signInIntent: Intent = signingClient.signInIntent
            // The picker's result comes back through LoginActivity.onActivityResult, which does
            // not check this request code.
            startActivityForResult(signInIntent, 5)
        }
    }

    /**
     * Called by LoginActivity once it has pulled the account out of the sign-in result.
     */
    fun doLogin(acct: GoogleSignInAccount) {
        presenter.firebaseAuthWithGoogle(acct)
    }

    override fun setupComponent(component: AppComponent) {

        DaggerLoginModule_LoginComponent.builder()
            .appComponent(component)
            .loginModule(LoginModule(this))
            .build()
            .inject(this)
    }

}
