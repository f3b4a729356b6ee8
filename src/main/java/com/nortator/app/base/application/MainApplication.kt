/*
 * Application subclass that builds the dependency graph lazily and sets up app-wide services at
 * startup. onCreate first stores itself in the companion's instance, then reads mComponent, which
 * runs initDagger and casts that slot. It then configures the purchases SDK and starts analytics.
 */
package com.nortator.app.base.application

import android.app.Application
import android.content.Context
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.base.daggerconfig.AppModule
import com.nortator.app.base.daggerconfig.DaggerAppComponent
import com.nortator.app.utils.GoogleAnalyticsHelper
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration

class MainApplication : Application() {

    /**
     * Built on first read only. Reading it before instance is assigned makes the cast in
     * initDagger fail.
     */
    private val mComponent: AppComponent by lazy {
        initDagger()
    }

    val component: AppComponent
        get() = mComponent

    companion object {
        const val build = true
        var instance: Application? = null
        /**
         * The cast fails if instance is still null or is not a MainApplication.
         */
        val applicationInstance: MainApplication
            get() = instance as MainApplication
    }

    override fun onCreate() {

        super.onCreate()
        // Must come before the inject call below, because reading mComponent runs initDagger,
        // which reads instance.
        instance = this
        mComponent.inject(this)
        Purchases.debugLogsEnabled = true
        Purchases.configure(PurchasesConfiguration.Builder(this, "goog_REVENUECAT_API_KEY").build())
        // applicationInstance.context resolves through instance!!.applicationContext, so this
        // relies on the assignment above.
        GoogleAnalyticsHelper.initializeFirebaseAnalytics(applicationInstance.context)
    }

    val context: Context
        get() = instance!!.applicationContext

    private fun initDagger(): AppComponent {
        return DaggerAppComponent.builder()
            .appModule( AppModule(instance as MainApplication) )
            .build()
    }
}
