/*
 * Shows the itineraries as a vertical list and passes item taps on to the home activity.
 * setupComponent builds a Dagger component whose CapsulesModule is given this fragment, then
 * injects the presenter. That must happen before onCreateView, which calls presenter.init(). The
 * presenter answers through showItineraries and updateItineraries, and both rebuild the list. The
 * host activity is cast to HomeActivity.
 */
package com.nortator.app.capsules.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.base.view.BaseFragment
import com.nortator.app.capsules.adapter.ItinerariesAdapter
import com.nortator.app.capsules.callback.CapsulesCallback
import com.nortator.app.capsules.callback.ItinerariesCallback
import com.nortator.app.capsules.dagger.CapsulesModule
import com.nortator.app.capsules.dagger.DaggerCapsulesModule_CapsulesComponent
import com.nortator.app.capsules.presenter.CapsulesPresenter
import com.nortator.app.data.models.Itinerary
import com.nortator.app.databinding.FragmentCapsulesBinding
import com.nortator.app.home.view.HomeActivity
import javax.inject.Inject

class CapsulesFragment : BaseFragment(), CapsulesCallback, ItinerariesCallback {

    lateinit var binding: FragmentCapsulesBinding
    lateinit var adapter: ItinerariesAdapter

    @Inject
    lateinit var presenter: CapsulesPresenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCapsulesBinding.inflate(layoutInflater)
        // The binding is inflated first, so a presenter that calls showItineraries synchronously
        // from init already finds binding set.
        presenter.init()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        sendScreenViewAnalytics("Learn - Itineraries", "Learn")
        activity?.let {
            (it as HomeActivity).mustShowNavigationBar(true)
        }
    }

    override fun setupComponent(component: AppComponent) {
        DaggerCapsulesModule_CapsulesComponent.builder()
            .appComponent(component)
            .capsulesModule(CapsulesModule(this))
            .build()
            .inject(this)
    }

    override fun showItineraries(data: ArrayList<Itinerary>) {
        // A detached fragment has no context, so the data is dropped and the list stays as it was.
        context?.let { context ->
            val llm = LinearLayoutManager(context)
            llm.orientation = LinearLayoutManager.VERTICAL
            binding.itineraries.layoutManager = llm
            // Every call makes a new layout manager and a new adapter, so an update replaces the
            // whole list rather than diffing it.
            adapter = ItinerariesAdapter(data, context, this)
            if (::adapter.isInitialized) {
                binding.itineraries.adapter = adapter
            }
        }
    }

    override fun updateItineraries(data: ArrayList<Itinerary>) {
        showItineraries(data)
    }

    override fun onItineraryClick(itinerary: Itinerary) {
        activity?.let {
            (it as HomeActivity).goToDetailCapsule(itinerary)
        }
    }
}
