/*
 * Creates a HomeViewModel with the injected RemoteRepository when ViewModelProvider asks for one,
 * and throws for any other requested class.
 */
package com.nortator.app.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nortator.app.data.repositories.RemoteRepository
import javax.inject.Inject

class HomeViewModelFactory@Inject constructor(
    private val remoteRepository: RemoteRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel>create(modelClass: Class<T>) : T {
        // isAssignableFrom also accepts a supertype of HomeViewModel, so the unchecked cast to T
        // holds in either case.
        return if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            HomeViewModel(remoteRepository) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
