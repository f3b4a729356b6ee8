/*
 * Shows the second profiling question, about gender, with the same three-answer toggle and gated
 * Next button as the first question. The chosen answer goes to the activity's gender field and to
 * an Analytics user property. Next then opens the third question, while Skip goes home. There
 * goToHome sends gender together with the profiling saved by the first question. If no first
 * answer was stored, goToHome sends nothing, so the gender is not sent either.
 */
package com.nortator.app.user_customization.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.firebase.analytics.FirebaseAnalytics
import com.nortator.app.R
import com.nortator.app.base.view.BaseFragment
import com.nortator.app.databinding.FragmentSecondQuestionBinding

class SecondQuestionFragment : BaseFragment() {

    lateinit var binding: FragmentSecondQuestionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSecondQuestionBinding.inflate(layoutInflater)
        setUpViews()
        setListeners()
        // Next stays disabled until an answer is chosen.
        isResponseSelected()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning here with Back logs another view of this screen.
        sendScreenViewAnalytics("Profiling - Gender", "Profiling")
    }

    private fun setUpViews() {
        binding.firstResponse.setText(getString(R.string.second_answer_first_option))
        binding.secondResponse.setText(getString(R.string.second_answer_second_option))
        binding.thirdResponse.setText(getString(R.string.second_answer_third_option))
        // All three start unselected, so Next begins disabled when isResponseSelected first runs.
        binding.firstResponse.setUnselected()
        binding.secondResponse.setUnselected()
        binding.thirdResponse.setUnselected()
    }

    private fun setListeners() {
        binding.firstResponse.setOnClickListener {
            // A second click on a checked answer unchecks it. Otherwise it is checked and the
            // other two are cleared, keeping at most one answer checked.
            if (binding.firstResponse.checked) {
                binding.firstResponse.setUnselected()
            } else {
                binding.firstResponse.setSelected()
                binding.secondResponse.setUnselected()
                binding.thirdResponse.setUnselected()
            }
            isResponseSelected()
        }

        // Picking this answer clears the first and third before checking it.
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

        // Picking this answer clears the first and second before checking it.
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

        // This handler is live only while an answer is checked. isResponseSelected replaces it
        // with an empty listener when none is.
        binding.nextButton.setOnClickListener {
            activity?.let { activity ->
                saveResponse()
                (activity as CustomizationActivity).goToThirdFragment()
            }
        }

        // Saving first lets goToHome send this gender, if one is chosen, with the stored profiling.
        binding.onboardingSkip.setOnClickListener {
            // Without an attached activity, the click neither saves nor leaves the screen.
            activity?.let { activity ->
                saveResponse()
                (activity as CustomizationActivity).goToHome()
            }
        }
    }

    /**
     * The repository gets the lowercase values, while Analytics gets separate labels ("Non" for
     * the third answer). Nothing is recorded when no answer is checked, so gender stays null.
     */
    private fun saveResponse() {
        // Branches are tested in order and only the first checked one runs. Example: with the
        // second answer checked, gender becomes "man" for the repository and "declared_gender"
        // becomes "Man" in Analytics.
        if (binding.firstResponse.checked) {
            (activity as CustomizationActivity).gender = "woman"
            context?.let {
                val firebase = FirebaseAnalytics.getInstance(it)
                firebase.setUserProperty("declared_gender", "Woman")
            }
        } else if (binding.secondResponse.checked) {
            (activity as CustomizationActivity).gender = "man"
            context?.let {
                val firebase = FirebaseAnalytics.getInstance(it)
                firebase.setUserProperty("declared_gender", "Man")
            }
        } else if (binding.thirdResponse.checked) {
            (activity as CustomizationActivity).gender = "non-binary"
            context?.let {
                val firebase = FirebaseAnalytics.getInstance(it)
                firebase.setUserProperty("declared_gender", "Non")
            }
        }
    }

    /**
     * Called at creation and after every answer click, it keeps Next's background and handler in
     * step with whether any answer is checked.
     */
    private fun isResponseSelected() {
        if (binding.firstResponse.checked ||
            binding.secondResponse.checked ||
            binding.thirdResponse.checked
        ) {
            binding.nextButton.setBackgroundResource(R.drawable.button_background)
            // Re-running setListeners restores Next's real handler after it was blanked, and it
            // rebinds the answer and Skip listeners too.
            setListeners()
        } else {
            binding.nextButton.setBackgroundResource(R.drawable.button_background_disable)
            // Next does nothing while no answer is selected
            binding.nextButton.setOnClickListener { }
        }
    }
}
