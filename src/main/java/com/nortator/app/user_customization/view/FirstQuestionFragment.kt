/*
 * Shows the first profiling question as three answer views and a Next button that only acts once
 * one answer is checked. Each answer's click toggles it and clears the others. isResponseSelected
 * then restyles Next and either reattaches every listener or blanks Next's listener. Next and Skip
 * both store the answer in the activity's profiling field and set an Analytics property before
 * asking the activity to move on, to the second question or straight home.
 */
package com.nortator.app.user_customization.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.firebase.analytics.FirebaseAnalytics
import com.nortator.app.R
import com.nortator.app.base.view.BaseFragment
import com.nortator.app.databinding.FragmentFirstQuestionBinding

class FirstQuestionFragment : BaseFragment() {

    lateinit var binding: FragmentFirstQuestionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFirstQuestionBinding.inflate(layoutInflater)
        setUpViews()
        setListeners()
        // Next stays disabled until an answer is chosen.
        isResponseSelected()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back to this screen with Back logs another view.
        sendScreenViewAnalytics("Profiling - Sex", "Profiling")
    }

    private fun setUpViews() {
        binding.firstResponse.setText(getString(R.string.first_answer_first_option))
        binding.secondResponse.setText(getString(R.string.first_answer_second_option))
        binding.thirdResponse.setText(getString(R.string.first_answer_third_option))
        // Starting all three unselected means none counts as checked when isResponseSelected first
        // runs.
        binding.firstResponse.setUnselected()
        binding.secondResponse.setUnselected()
        binding.thirdResponse.setUnselected()
    }

    private fun setListeners() {
        binding.firstResponse.setOnClickListener {
            // Clicking a checked answer unchecks it and leaves none chosen. Clicking an unchecked
            // one checks it and clears the other two, so at most one is ever checked.
            if (binding.firstResponse.checked) {
                binding.firstResponse.setUnselected()
            } else {
                binding.firstResponse.setSelected()
                binding.secondResponse.setUnselected()
                binding.thirdResponse.setUnselected()
            }
            isResponseSelected()
        }

        // Same toggle as the first answer, clearing the first and third when this one is picked.
        binding.secondResponse.setOnClickListener {
            if (binding.secondResponse.checked) {
                binding.secondResponse.setUnselected()
            } else {
                binding.firstResponse.setUnselected()
                binding.secondResponse.setSelected()
                binding.thirdResponse.setUnselected()
            }
            isResponseSelected()
        }

        // Same toggle, clearing the first and second when this one is picked.
        binding.thirdResponse.setOnClickListener {
            if (binding.thirdResponse.checked) {
                binding.thirdResponse.setUnselected()
            } else {
                binding.firstResponse.setUnselected()
                binding.secondResponse.setUnselected()
                binding.thirdResponse.setSelected()
            }
            isResponseSelected()
        }

        // This handler is live only while an answer is checked, because isResponseSelected swaps
        // in an empty listener otherwise.
        binding.nextButton.setOnClickListener {
            activity?.let { activity ->
                saveResponse()
                (activity as CustomizationActivity).goToSecondFragment()
            }
        }

        // Skip also saves the chosen answer. With none chosen, profiling stays null.
        binding.onboardingSkip.setOnClickListener {
            // When the fragment has no activity, the click neither saves nor navigates.
            activity?.let { activity ->
                saveResponse()
                (activity as CustomizationActivity).goToHome()
            }
        }
    }

    /**
     * Nothing is recorded when no answer is checked. The trailing "-" is what the presenter turns
     * into " x ".
     */
    private fun saveResponse() {
        // The answers are tested in order and only one branch runs. Example: with the second
        // answer checked, profiling becomes "Penis-" and the Analytics property "sex" becomes
        // "Penis".
        if (binding.firstResponse.checked) {
            (activity as CustomizationActivity).profiling = "Vulva-"
            context?.let {
                val firebase = FirebaseAnalytics.getInstance(it)
                firebase.setUserProperty("sex", "Vulva")
            }
        } else if (binding.secondResponse.checked) {
            (activity as CustomizationActivity).profiling = "Penis-"
            context?.let {
                val firebase = FirebaseAnalytics.getInstance(it)
                firebase.setUserProperty("sex", "Penis")
            }
        } else if (binding.thirdResponse.checked) {
            (activity as CustomizationActivity).profiling = "Intersex-"
            context?.let {
                val firebase = FirebaseAnalytics.getInstance(it)
                firebase.setUserProperty("sex", "Intersex")
            }
        }
    }

    /**
     * Runs after every toggle and once at creation, so Next's look and behaviour always follow the
     * current checked state.
     */
    private fun isResponseSelected() {
        if (binding.firstResponse.checked ||
            binding.secondResponse.checked ||
            binding.thirdResponse.checked
        ) {
            binding.nextButton.setBackgroundResource(R.drawable.button_background)
            // Calling setListeners again is how Next gets its real handler back after being
            // blanked. This also rebinds the answer and Skip listeners.
            setListeners()
        } else {
            binding.nextButton.setBackgroundResource(R.drawable.button_background_disable)
            // Next does nothing while no answer is selected
            binding.nextButton.setOnClickListener { }
        }
    }
}
