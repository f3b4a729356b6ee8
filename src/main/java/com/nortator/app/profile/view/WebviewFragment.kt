/*
 * Shows a web page whose address arrives as the navigation argument url. On view creation it hides
 * the host's navigation bar, configures the WebView's settings, and then loads the URL. WebView,
 * settings and clients are all set before loadUrl, so the first load already uses them.
 */
package com.nortator.app.profile.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import com.nortator.app.base.view.BaseFragment
import com.nortator.app.databinding.FragmentWebviewBinding
import com.nortator.app.home.view.HomeActivity

class WebviewFragment : BaseFragment() {

    lateinit var binding: FragmentWebviewBinding

    /**
     * Resolved lazily from the fragment's arguments by navArgs; reading it when those arguments
     * are missing throws.
     */
    val args: WebviewFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebviewBinding.inflate(layoutInflater)

        // ProfileRegisteredFragment shows the bar again in its onResume.
        if (activity!= null) (activity as HomeActivity).mustShowNavigationBar(false)

        val url = args.url
        Log.d("--->", "url " + url)

        binding!!.webView.settings.setDefaultFontSize(18)
        binding!!.webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // LOAD_NO_CACHE fetches the page from the network on every load instead of using cached
        // copies.
        binding!!.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding!!.webView.settings.blockNetworkImage = false
        binding!!.webView.settings.loadsImagesAutomatically = true
        binding!!.webView.settings.setGeolocationEnabled(false)
        binding!!.webView.settings.setNeedInitialFocus(false)
        binding!!.webView.settings.setSaveFormData(false)

        // Together with useWideViewPort, this zooms the page out to fit its width to the screen.
        binding!!.webView.settings.loadWithOverviewMode = true

        binding!!.webView.settings.useWideViewPort = true
        binding!!.webView.settings.builtInZoomControls = true

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding!!.webView.webViewClient = WebViewClient()
        binding!!.webView.webChromeClient = WebChromeClient()

        binding!!.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        binding!!.webView.loadUrl(url)

        return binding!!.root
    }
}
