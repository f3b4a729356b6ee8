/*
 * Base fragment that hands setupComponent an AppComponent from MainApplication on create. On every
 * resume it registers itself as the current fragment with a hosting HomeActivity. The other
 * members are helpers a subclass calls directly: showing and hiding the soft keyboard, forwarding
 * analytics events to GoogleAnalyticsHelper, opening a prefilled support email with device and
 * user details, and scrolling a NestedScrollView so a child view sits at its top.
 */
package com.nortator.app.base.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.google.firebase.auth.FirebaseAuth
import com.nortator.app.base.application.MainApplication
import com.nortator.app.base.callback.BaseCallback
import com.nortator.app.base.daggerconfig.AppComponent
import com.nortator.app.home.view.HomeActivity
import com.nortator.app.utils.GoogleAnalyticsHelper

open class BaseFragment: Fragment(), BaseCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupComponent(MainApplication().component)
    }

    override fun onResume() {
        super.onResume()

        // Repeated on each resume so the host always points at the fragment that came to the front
        // last; hosts other than HomeActivity are not told.
        if (activity is HomeActivity) {
            (activity as HomeActivity).setCurrentFragment(this)
        }
    }

    fun showKeyboard(ctx: Context, view: View) {
        val inputMethodManager =
            ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, 0)
    }

    fun hideKeyboard(ctx: Context) {
        val inputManager = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the token of this fragment's own root view, not of the passed context, so it is
        // null when the fragment has no view.
        inputManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    open fun setupComponent(appComponent: AppComponent) {}

    fun sendScreenViewAnalytics(screenName: String, screenClass: String) {
        GoogleAnalyticsHelper.sendScreenViewEvent(screenName, screenClass)
    }

    /**
     * The three optional values default to null and are forwarded unchanged.
     */
    fun sendCustomEvent(event: GoogleAnalyticsHelper.Event, pollContextValue: String? = null, callExpertAttentionValue: Boolean? = null, paywallContextValue: String? = null) {
        GoogleAnalyticsHelper.sendCustomEvent(event, pollContextValue, callExpertAttentionValue, paywallContextValue)
    }

    fun sendSignUpEvent() {
        GoogleAnalyticsHelper.sendSignUpEvent()
    }

    fun sendEmail() {
        val model = Build.MODEL
        val manufacturer = Build.MANUFACTURER
        val versionOS = System.getProperty("os.name")
        val versionNumberOS = Build.VERSION.SDK_INT.toString()
        // With no signed-in Firebase user, uid and mail stay null and appear in the body as the
        // text "null".
        val uid =
            FirebaseAuth.getInstance().currentUser?.uid
        val mail= FirebaseAuth.getInstance().currentUser?.email
        // App version and build number are written into the text as fixed values rather than read
        // from the installed package.
        val content =
            "\n\n\nVersión de la app: 16\nBuild: 1.0.4\nModelo del dispositivo: $manufacturer $model\nSistema operativo: $versionOS\nVersión del sistema operativo: $versionNumberOS\nId del usuario: $uid\nMail: $mail"

        val i = Intent(Intent.ACTION_VIEW)
        val uri =
            Uri.parse("mailto:support@company.example?subject=Soporte Sandía&body=$content")
        i.data = uri
        try {
            startActivity(i)
        } catch (e: ActivityNotFoundException) {
            // No installed app handles mailto, so nothing opens.
        }

    }

    fun focusOnView(scrollViewParent: NestedScrollView, view: View) {
        // Nothing is scheduled when the fragment is not attached to an activity.
        activity?.let {
            // Posted so the scroll runs after the current layout pass has placed the view. The target
            // is the view's top within the scroll view's content (view.top alone is relative to its
            // own parent), which NestedScrollView clamps to its maximum.
            Handler().post {
                val rect = Rect()
                view.getDrawingRect(rect)
                scrollViewParent.offsetDescendantRectToMyCoords(view, rect)
                scrollViewParent.scrollTo(0, rect.top)
            }
        }
    }
}
