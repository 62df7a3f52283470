/*
 * Hosts a WVJBWebView that loads a fixed page and is registered under an ARouter path. Its view
 * fields are looked up, and the web view is configured and loaded, only in lazyLoad, so they stay
 * null until BaseFragment calls it. A main-frame load error hides the web view and shows the error
 * layout. Tapping that layout reloads only when a network is available. ProgressChromeClient hides
 * the progress bar at 100 and makes the web view visible again only when both it and the error
 * layout are gone. Pause, resume, destroy and activity results are passed on to the web view or to
 * WebViewHelper.
 */
package com.qn.kxbzbu.uib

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
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.ui.utils.BaseFragment
import com.app.ui.utils.TrackHelper
import com.app.ui.utils.WebViewHelper
import com.qn.kxbzbu.R
import com.qn.app.ui.utils.ProgressView
import wendu.webviewjavascriptbridge.WVJBWebView

@Route(path = "/module_flavors/web_thrid")
class KxbzWebviewFragment : BaseFragment() {
    /**
     * The same value is sent to TrackHelper and loaded into the web view.
     */
    private var url: String =
        "https://h5.app.example/fy015/tab1"

    /**
     * The three views are null until lazyLoad runs, and every use goes through a safe call.
     */
    private var webView: WVJBWebView? = null
    private var errorLayout: ConstraintLayout? = null
    private var progressView: ProgressView? = null
    private fun initWebView() {
        // Nothing is configured when the fragment is detached, and the page is then not loaded.
        if (null == context) return
        webView?.let {
            WebViewHelper.setChromeClient(this, it, ProgressChromeClient())
            val webSetting = it.settings
            webSetting.apply {
                allowFileAccess = true
                cacheMode = WebSettings.LOAD_DEFAULT
            }
            // Both the legacy and the request-based error callbacks are overridden, so a failure of
            // the page switches to the error layout whichever one the platform calls; a failed
            // image or script in it does not.
            WebViewHelper.setWebViewClient(it, object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    showError()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    if (request?.isForMainFrame == true) showError()
                }
            })
            // The URL is tracked before the load starts.
            TrackHelper.trackUrl("url:${url}")
            WebViewHelper.loadUrl(it, url, arguments)
        }

    }

    /**
     * Setting the web view to GONE is the state that ProgressChromeClient checks before it shows
     * the view again.
     */
    private fun showError() {
        errorLayout?.visibility = View.VISIBLE
        webView?.visibility = View.GONE
    }

    private fun onRetryClick(v: View) {
        if (isNetworkAvailable(context)) {
            reloadWebView()
        } else {
            toastRes(R.string.check_net_error)
        }
    }

    private fun setupRetryClick() {
        errorLayout?.setOnClickListener(this::onRetryClick)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        webView = view?.findViewById(R.id.wv_king)
        errorLayout = view?.findViewById(R.id.cl_neterror)
        progressView = view?.findViewById(R.id.pb_loadnet)
        initWebView()
        setupRetryClick()
    }

    /**
     * A null context makes the cast throw. A missing active network returns false.
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork?.isAvailable ?: false
    }

    /**
     * The web view stays GONE here and becomes visible only when progress reaches 100 in
     * ProgressChromeClient.
     */
    fun reloadWebView() {
        errorLayout?.visibility = View.GONE
        progressView?.visibility = View.VISIBLE
        WebViewHelper.reload(webView)
    }

    private inner class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            progressView?.let {
                // At 100 the bar is hidden rather than filled, and reloadWebView shows it again on
                // the next retry.
                if (newProgress == 100) {
                    it.visibility = View.GONE
                } else {
                    it.setProgress(newProgress)
                }
            }
            webView?.let { webView->
                if (webView.visibility == View.GONE && errorLayout?.visibility == View.GONE) {
                    if (newProgress == 100) {
                        webView.visibility = View.VISIBLE
                    }
                }
            }

            super.onProgressChanged(view, newProgress)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Lets WebViewHelper handle results of activities started for the page.
        WebViewHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This layout must contain wv_king, cl_neterror and pb_loadnet for lazyLoad to find them.
        return inflater.inflate(R.layout.b_fragment_webview, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the web view together with the fragment's view.
        webView?.destroy()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }
}
