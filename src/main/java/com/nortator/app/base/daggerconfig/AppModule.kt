/*
 * Binds the MainApplication given to its constructor as the Application dependency, so the module
 * must be created with that instance.
 */
package com.nortator.app.base.daggerconfig

import android.app.Application
import com.nortator.app.base.application.MainApplication
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule constructor(private val mainApplication: MainApplication) {
  @Provides
  @Singleton
  fun provideApplication(): Application {
    return mainApplication
  }
}
