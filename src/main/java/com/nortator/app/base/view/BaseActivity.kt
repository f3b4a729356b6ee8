/*
 * Base activity that logs each lifecycle callback under the runtime class's simple name. In
 * onCreate it passes an AppComponent taken from MainApplication to setupComponent, whose default
 * does nothing, so subclasses override it to take their dependencies. Screen-view analytics go
 * straight to GoogleAnalyticsHelper.
 */
package com.nortator.app.base.view

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.nortator.app.base.application.MainApplication
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.utils.GoogleAnalyticsHelper

open class BaseActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d("--->", "LIFECYCLE onCreate " + this::class.java.simpleName)
        // Called after super.onCreate, so an override runs once the activity's base creation is
        // done.
        setupComponent(MainApplication().component)
    }

    override fun onStart() {
        // Start and resume log before calling super, while pause and destroy log after it.
        Log.d("--->", "LIFECYCLE onStart " + this::class.java.simpleName)
        super.onStart()
    }

    override fun onResume() {
        Log.d("--->", "LIFECYCLE onResume " + this::class.java.simpleName)
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        Log.d("--->", "LIFECYCLE onPause " + this::class.java.simpleName)
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("--->", "LIFECYCLE onDestroy " + this::class.java.simpleName)
    }

    open fun setupComponent(appComponent: AppComponent) {}

    fun sendScreenViewAnalytics(screenName: String, screenClass: String) {
        GoogleAnalyticsHelper.sendScreenViewEvent(screenName, screenClass)
    }
}
