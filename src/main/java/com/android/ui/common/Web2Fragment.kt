/*
 * Shows one remote page, whose URL comes from UrlProvider, inside a bridge-enabled WebView and
 * switches to an error view when the page itself fails to load. Nothing loads until BaseFragment
 * calls lazyLoad. That call sets up the view with a progress-reporting chrome client, installs an
 * error-reporting client, records a tracking event and starts the load. The web, error and
 * progress views are fetched through findCachedView, so each id is searched in the view tree once
 * until the cache is cleared. Tapping the error view reloads when a network is up, and the
 * progress client shows the web view again once loading reaches 100.
 */
package com.android.ui.common

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.remote.web.page.url.UrlProvider
import com.qn.kxbzbu.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.ui.utils.AppHolder
import com.app.ui.utils.BaseFragment
import com.app.ui.utils.TrackHelper
import com.app.ui.utils.WebViewHelper
import com.qn.app.ui.utils.ProgressView
import wendu.webviewjavascriptbridge.WVJBWebView

@Route(path = "/module_king/webview2")
class Web2Fragment : BaseFragment() {
    /**
     * Read once when the fragment is constructed, so the tracked URL and the loaded URL are always
     * the same string for this instance.
     */
    private val pageUrl = UrlProvider.getUrl()
    /**
     * This map is separate from BaseFragment.viewCache, and clearViewCache is overridden to empty
     * this one, so BaseFragment.onDestroyView clears it.
     */
    val cachedViews = mutableMapOf<Int, View>()

    fun findCachedView(id: Int): View? {
        // A hit returns the stored view; a miss searches the root view and stores only a non-null
        // result, so a lookup made before the view exists returns null and caches nothing.
        return cachedViews[id] ?: view?.findViewById<View>(id)?.also { cachedViews[id] = it }
    }

    override fun clearViewCache() {
        cachedViews.clear()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        val args = arguments
        setupWebView()
        // The client is installed after setupWebView and before loadUrl, so errors from the first
        // load already reach showErrorView. Both the old and new error callbacks swap to the error
        // view, the new one only for the page itself, not for a failed image or script in it.
        WebViewHelper.setWebViewClient(findCachedView(R.id.webview) as WVJBWebView, object : WebViewClient() {
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                showErrorView()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
                if (request?.isForMainFrame == true) showErrorView()
            }
        })
        TrackHelper.track("h5-urlTrack$pageUrl")
        WebViewHelper.loadUrl(findCachedView(R.id.webview) as WVJBWebView, pageUrl, args)
        args?.getBoolean("no_bar", false)
        bindRetryClick()
    }

    /**
     * A new listener is set on each lazyLoad, which BaseFragment runs once per created view.
     */
    private fun bindRetryClick() {
        val errorView = findCachedView(R.id.error_view) as ConstraintLayout
        errorView.setOnClickListener {
            // While offline a tap only shows the toast and the error view stays up.
            if (isNetworkAvailable()) {
                reloadPage()
            } else {
                toast("网络已断开，请检查网络设置后重试~")
            }
        }
    }

    /**
     * The web view is set to GONE, the state ProgressChromeClient checks before it makes the view
     * visible again.
     */
    private fun showErrorView() {
        (findCachedView(R.id.error_view) as ConstraintLayout).visibility = View.VISIBLE
        (findCachedView(R.id.webview) as WVJBWebView).visibility = View.GONE
    }

    fun isNetworkAvailable(): Boolean {
        val cm = AppHolder.instance.getApplication()?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network, so the result is true only
        // when one exists and reports itself available.
        return info != null && info.isAvailable
    }

    fun reloadPage() {
        val webView = findCachedView(R.id.webview) as WVJBWebView?
        val errorView = findCachedView(R.id.error_view) as ConstraintLayout
        val progressBar = findCachedView(R.id.progress_view) as ProgressView?
        errorView.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
        WebViewHelper.reload(webView)
    }

    override fun onBackPressed(): Boolean {
        val webView = findCachedView(R.id.webview) as WVJBWebView
        // With no URL loaded yet, back is left to the host.
        val currentUrl = webView.url ?: return false
        // For pages on this host, back is handed to the page's "clickBack" handler and consumed at
        // once; the fragment leaves only if the page answers "0", and any other answer keeps it on
        // screen.
        if (currentUrl.contains("https://h5.webpage.example")) {
            webView.callHandler("clickBack", null) { data: Any? ->
                if (data == "0") {
                    router.goBack()
                }
            }
            return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        WebViewHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inf: LayoutInflater, c: ViewGroup?, s: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inf.inflate(R.layout.web2_fragment, c, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (findCachedView(R.id.webview) as WVJBWebView).destroy()
        clearViewCache()
    }

    /**
     * An inner class, so it can reach the fragment's findCachedView.
     */
    private inner class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            val progressBar = findCachedView(R.id.progress_view) as ProgressView?
            if (newProgress == 100) {
                progressBar?.visibility = View.GONE
            } else {
                progressBar?.setProgress(newProgress)
            }

            if (findCachedView(R.id.webview) != null) {
                val webView = findCachedView(R.id.webview) as WVJBWebView
                // All three checks are needed. After reloadPage the error view is GONE, so
                // reaching 100 reveals the page. If the reload fails first, the error view is
                // VISIBLE again and the page stays hidden.
                if (webView.visibility == View.GONE
                    && (findCachedView(R.id.error_view) as ConstraintLayout).visibility == View.GONE
                    && newProgress == 100
                ) {
                    webView.visibility = View.VISIBLE
                }
            }
            super.onProgressChanged(view, newProgress)
        }
    }

    override fun onPause() {
        super.onPause()
        (findCachedView(R.id.webview) as WVJBWebView).onPause()
    }

    override fun onResume() {
        super.onResume()
        (findCachedView(R.id.webview) as WVJBWebView).onResume()
    }

    private fun setupWebView() {
        if (context == null) return
        WebViewHelper.initWebView(this, findCachedView(R.id.webview) as WVJBWebView, ProgressChromeClient())
        val s = (findCachedView(R.id.webview) as WVJBWebView).getSettings()
        s.setAllowFileAccess(true)
        // LOAD_DEFAULT uses cached responses as their HTTP headers allow and the network
        // otherwise.
        s.setCacheMode(WebSettings.LOAD_DEFAULT)
    }
}
