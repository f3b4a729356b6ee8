/*
 * Supplies one onboarding page fragment per data item to a ViewPager2. Each page gets its index
 * through a field and its data as a serializable argument under "onBoardingData".
 */
package com.nortator.app.onboarding.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.nortator.app.data.models.OnBoardingPagerData
import com.nortator.app.onboarding.view.OnboardingViewPagerContentFragment

class OnBoardingPagerAdapter(fragment: Fragment, val data: List<OnBoardingPagerData>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun createFragment(position: Int): Fragment {

        val fragment = OnboardingViewPagerContentFragment();
        fragment.position = position

        val b = Bundle()
        // ViewPager2 only asks for positions in 0 until getItemCount(), so the index is in range.
        // Each item must be Serializable for putSerializable.
        b.putSerializable("onBoardingData", data[position])
        fragment.arguments = b

        return fragment
    }
}
