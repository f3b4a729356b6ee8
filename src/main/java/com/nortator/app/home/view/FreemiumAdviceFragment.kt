/*
 * Shows a paywall that offers a subscription and reports analytics. Payment and free-tier
 * decisions go to an injected presenter, which calls back through FreemiumAdviceCallback to fill
 * prices, show errors or navigate. onCreateView inflates the binding. setInfo then copies the host
 * activity's user and navigation context into data and passes it to presenter.init, and
 * setListeners wires the price selectors and the continue button. Every navigation callback casts
 * the host to HomeActivity and sets its user before moving on.
 */
package com.nortator.app.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.nortator.app.R
import com.nortator.app.base.custom_views.SubscriptionPriceView
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.base.view.BaseActivity
import com.nortator.app.base.view.BaseFragment
import com.nortator.app.data.models.Data
import com.nortator.app.data.models.Subscription
import com.nortator.app.data.models.User
import com.nortator.app.databinding.FragmentFreemiumAdviceBinding
import com.nortator.app.home.callback.FreemiumAdviceCallback
import com.nortator.app.home.dagger.DaggerFreemiumAdviceModule_FreemiumAdviceComponent
import com.nortator.app.home.dagger.FreemiumAdviceModule
import com.nortator.app.home.presenter.FreemiumAdvicePresenter
import com.nortator.app.utils.Constants
import com.nortator.app.utils.GoogleAnalyticsHelper

import javax.inject.Inject

class FreemiumAdviceFragment: BaseFragment(), FreemiumAdviceCallback {

    /**
     * Builds the screen's component from the app component plus a module that holds this fragment
     * as the callback, then injects presenter. setInfo calls the presenter, so this must have run
     * before onCreateView.
     */
    override fun setupComponent(component: AppComponent) {
        DaggerFreemiumAdviceModule_FreemiumAdviceComponent.builder()
            .appComponent(component)
            .freemiumAdviceModule(FreemiumAdviceModule(this))
            .build()
            .inject(this)
    }

    lateinit var binding: FragmentFreemiumAdviceBinding

    @Inject
    lateinit var presenter: FreemiumAdvicePresenter

    /**
     * Filled from HomeActivity in setInfo and handed to the presenter. goToPremiumAdvice later
     * reads its topic and selected answer back.
     */
    var data = Data()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The binding is inflated without a parent and must be assigned before setInfo and
        // setListeners touch its views.
        binding = FragmentFreemiumAdviceBinding.inflate(layoutInflater)

        setInfo()
        setListeners()

        return binding.root
    }

    /**
     * Set to true only in setInfo, when the showItineraryInfo argument is true. It picks the
     * analytics label sent when the user continues.
     */
    var showItineraryInfo = false

    private fun setInfo() {
        // With no context nothing here runs, so the presenter is not initialised and the views
        // keep their layout defaults.
        context?.let { context ->
            activity?.let {
                // Throws ClassCastException if the host activity is not HomeActivity.
                val homeActivity = it as HomeActivity
                data.user = homeActivity.getUser()

                data.showPaywall = homeActivity.getShowPaywall()

                data.commingFromFragment = homeActivity.getCommingFromFragment()
                data.comminFromTopic = homeActivity.getComminFromTopic()
                data.selectedAnswer = homeActivity.getSelectedAnswer()
            }

            presenter.init(data)

            // Screen analytics are only sent when the fragment received arguments
            if (arguments?.getBoolean("showItineraryInfo") != null) {
                // True swaps the subtitle, description and second advantage texts to the itinerary
                // variant. False keeps the layout texts and logs the expert-tips screen.
                if (arguments?.getBoolean("showItineraryInfo")!!) {
                    showItineraryInfo = true
                    sendScreenViewAnalytics("Paywall - Itineraries", "Paywall")
                    binding.subtitle.text = context.getString(R.string.freemium_itinerary_subtitle)
                    binding.description.text = context.getString(R.string.freemium_itinerary_description)
                    binding.secondAdventageTitle.text = context.getString(R.string.freemium_itinerary_adventage_title)
                    binding.secondAdventageDescription.text = context.getString(R.string.freemium_itinerary_adventage_description)
                } else {
                    sendScreenViewAnalytics("Paywall - Expert tips", "Paywall")
                }
            }
            // Starting state: monthly is selected and shows its promo label, while annual is
            // disabled and unselected.
            binding.mensualSubscriptionView.setSelected()
            binding.anualSubscriptionView.setDisable()
            binding.anualSubscriptionView.setUnselected()
            binding.mensualSubscriptionView.showPromoLabel(true)
        }
    }

    private fun setListeners() {
        binding.mensualSubscriptionView.setOnClickListener {
            // Monthly toggles. A click while it is checked unselects it, leaving neither option
            // selected. Otherwise it becomes selected and annual is cleared.
            if (binding.mensualSubscriptionView.checked) {
                binding.mensualSubscriptionView.setUnselected()
            } else {
                binding.mensualSubscriptionView.setSelected()
                binding.anualSubscriptionView.setUnselected()
            }
        }

        binding.anualSubscriptionView.setOnClickListener {
        }

        binding.continueButton.setOnClickListener {
            // The last argument of the flow-start event names the paywall variant chosen in
            // setInfo.
            if (showItineraryInfo) {
                sendCustomEvent(
                    GoogleAnalyticsHelper.Event.subscription_flow_start,
                    null,
                    null,
                    "Itineraries"
                )
            } else {
                sendCustomEvent(
                    GoogleAnalyticsHelper.Event.subscription_flow_start,
                    null,
                    null,
                    "Expert tips"
                )
            }

            // If annual is selected, a paid purchase starts at the annual view's price through the
            // host activity. Any other state, including neither option selected, makes the user a
            // free subscriber via the presenter.
            if (view!!.findViewById<SubscriptionPriceView>(R.id.anualSubscriptionView).isViewSelected()) {
                activity?.let {
                    presenter.paySubscription(it as BaseActivity, view!!.findViewById<SubscriptionPriceView>(R.id.anualSubscriptionView).getPrice())
                }
            } else {
                presenter.setFreeAndroidSubscriber()
            }
        }
    }

    /**
     * Presenter callback. It writes the monthly period label into anualSubscriptionView, plus the
     * price and free-trial text when they are present. A null field leaves that text unchanged.
     */
    override fun setMonthlyData(sub: Subscription) {
        context?.let { context ->
            binding.anualSubscriptionView.setPeriodText(context.getString(R.string.monthly))
            sub.price?.let {
                binding.anualSubscriptionView.setPriceText(it)
            }
            sub.freeTrialPeriod?.let {
                binding.anualSubscriptionView.setFreeDaysText(it)
            }
        }
    }

    /**
     * Sets the type of the user returned by HomeActivity.getUser() to SUBSCRIBER, when there is
     * one, before going back.
     */
    override fun goBack() {
        activity?.let { ctx ->
            val activity = (ctx as HomeActivity)

            activity.getUser()?.let {
                it.type = Constants.UserTypes.SUBSCRIBER.type
            }
            ctx.onBackPressed()
        }
    }

    override fun showError() {
        // Shows a generic retry message. requireContext throws IllegalStateException if the
        // fragment is no longer attached.
        Toast.makeText(requireContext(), "Por favor, inténtalo de nuevo", Toast.LENGTH_SHORT).show()
    }

    override fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Each navigation callback stores the given user on HomeActivity, then calls the matching
     * navigation method with null for its optional arguments.
     */
    override fun goToCapsuleDetail(user: User) {
        activity?.let { activity ->
            (activity as HomeActivity).apply {
                this.user = user

                goToDetailCapsule(null)
            }
        }
    }

    override fun goToDetailTopicFragment(user: User) {
        activity?.let { activity ->
            (activity as HomeActivity).apply {
                this.user = user

                goToDetailFragment(null, true, false)
            }
        }
    }

    override fun goToHome(user: User) {
        activity?.let { activity ->
            (activity as HomeActivity).apply {
                this.user = user

                goToHome()
            }
        }
    }

    override fun goToReply(user: User) {
        activity?.let { activity ->
            (activity as HomeActivity).apply {
                this.user = user

                goToReply(null, null)
            }
        }
    }

    override fun goToPremiumAdvice(user: User) {
        activity?.let { activity ->
            (activity as HomeActivity).apply {
                this.user = user

                val fragmentData = this@FreemiumAdviceFragment.data
                // Navigates only when both values captured in setInfo are non-null. Otherwise only
                // the activity's user is updated.
                if (fragmentData.comminFromTopic != null && fragmentData.selectedAnswer != null) {
                    goToPremiumAdvice(fragmentData.comminFromTopic!!, fragmentData.selectedAnswer!!)
                }
            }
        }
    }
}
