/*
 * Dagger singleton component built from AppModule that injects MainApplication and exposes one
 * application-wide RemoteRepository.
 */
package com.nortator.app.base.daggerconfig

import com.nortator.app.base.application.MainApplication
import com.nortator.app.data.repositories.RemoteRepository
import dagger.Component
import javax.inject.Singleton

/**
 * Component providing application-wide singletons
 */
@Component(modules = [AppModule::class])
@Singleton
interface AppComponent {

    fun inject(mainApplication: MainApplication)

    val remoteRepository: RemoteRepository
}
