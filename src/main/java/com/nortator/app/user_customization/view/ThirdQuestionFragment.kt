/*
 * Runs the third profiling question. Its three answers act as one choice that can also be cleared,
 * and the next button works only while one of them is checked. onCreateView fills in the texts,
 * clears all three answers, wires the listeners and then disables next. Each answer click updates
 * the checks and calls isResponseSelected. That either restores every listener through
 * setListeners or replaces next's listener with a no-op. Next and skip both call saveResponse,
 * which records the checked answer in the host activity and in analytics before going home.
 */
package com.nortator.app.user_customization.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.firebase.analytics.FirebaseAnalytics
import com.nortator.app.R
import com.nortator.app.base.view.BaseFragment
import com.nortator.app.databinding.FragmentThirdQuestionBinding

class ThirdQuestionFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentThirdQuestionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentThirdQuestionBinding.inflate(layoutInflater)

        setUpViews()
        // setListeners must run before isResponseSelected, or it would overwrite the no-op
        // listener and leave next usable with no answer.
        setListeners()
        // Next stays disabled until an answer is chosen.
        isResponseSelected()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        sendScreenViewAnalytics("Profiling - Relationship with", "Profiling")
    }

    private fun setUpViews() {
        binding.firstResponse.setText(getString(R.string.third_answer_first_option))
        binding.secondResponse.setText(getString(R.string.third_answer_second_option))
        binding.thirdResponse.setText(getString(R.string.third_answer_third_option))

        // Clearing all three here is what makes the first isResponseSelected call disable next.
        binding.firstResponse.setUnselected()
        binding.secondResponse.setUnselected()
        binding.thirdResponse.setUnselected()
    }

    private fun setListeners() {
        // Clicking the checked answer clears it and leaves none checked. Clicking another answer
        // checks it and clears the other two, so at most one is ever checked. The second and third
        // listeners follow the same pattern.
        binding.firstResponse.setOnClickListener {
            if(binding.firstResponse.checked) {
                binding.firstResponse.setUnselected()
            } else {
                binding.firstResponse.setSelected()
                binding.secondResponse.setUnselected()
                binding.thirdResponse.setUnselected()
            }
            // This runs after every toggle, because clearing the only checked answer must disable
            // next again.
            isResponseSelected()
        }

        binding.secondResponse.setOnClickListener {
            if(binding.secondResponse.checked) {
                binding.secondResponse.setUnselected()
            } else {
                binding.firstResponse.setUnselected()
                binding.secondResponse.setSelected()
                binding.thirdResponse.setUnselected()
            }
            isResponseSelected()
        }

        binding.thirdResponse.setOnClickListener {
            if(binding.thirdResponse.checked) {
                binding.thirdResponse.setUnselected()
            } else {
                binding.firstResponse.setUnselected()
                binding.secondResponse.setUnselected()
                binding.thirdResponse.setSelected()
            }
            isResponseSelected()
        }

        // Reached only while an answer is checked; otherwise isResponseSelected has replaced this
        // listener. The cast throws if the host is not CustomizationActivity.
        binding.nextButton.setOnClickListener {
            activity?.let {
                saveResponse()
                (it as CustomizationActivity).goToHome()
            }
        }

        // When no answer is checked, saveResponse records nothing, so skipping keeps profiling as
        // the first question left it.
        binding.onboardingSkip.setOnClickListener {
            activity?.let {
                saveResponse()
                (it as CustomizationActivity).goToHome()
            }
        }
    }

    private fun saveResponse() {
        // At most one branch runs, none when no answer is checked. It appends the answer to the
        // activity's profiling and sets the "relationship_with" user property to the same value.
        // The cast throws if the fragment is hosted by any other activity.
        if (binding.firstResponse.checked) {
            (activity as CustomizationActivity).profiling = (activity as CustomizationActivity).profiling + "Penis"
            context?.let { FirebaseAnalytics.getInstance(it).setUserProperty("relationship_with", "Penis") }
        } else if (binding.secondResponse.checked) {
            (activity as CustomizationActivity).profiling = (activity as CustomizationActivity).profiling + "Vulva"
            context?.let { FirebaseAnalytics.getInstance(it).setUserProperty("relationship_with", "Vulva") }
        } else if (binding.thirdResponse.checked) {
            (activity as CustomizationActivity).profiling = (activity as CustomizationActivity).profiling + "Both"
            context?.let { FirebaseAnalytics.getInstance(it).setUserProperty("relationship_with", "Both") }
        }
    }

    private fun isResponseSelected() {
        if (binding.firstResponse.checked || binding.secondResponse.checked || binding.thirdResponse.checked) {
            binding.nextButton.setBackgroundResource(R.drawable.button_background)
            // Registers every listener again, which puts the real next listener back after the
            // no-op replaced it.
            setListeners()
        } else {
            binding.nextButton.setBackgroundResource(R.drawable.button_background_disable)
            // Disabled: clicks do nothing until an answer is chosen
            binding.nextButton.setOnClickListener {  }
        }
    }
}
