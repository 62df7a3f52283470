/*
 * Configures the app's WVJBWebView pages inside fragments and returns the file chooser's result to
 * the page. initWebView enables JavaScript and DOM storage and installs its own chrome client,
 * which passes only progress on to the given client. When the page asks for files, that client
 * keeps the page's callback and starts the chooser from the fragment. The fragment has to forward
 * its activity results to onActivityResult here, which answers that callback. The pending callback
 * is one field on this singleton, shared by every page.
 */
package com.app.ui.utils

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import wendu.webviewjavascriptbridge.WVJBWebView

/**
 * Sets up the app's web pages: settings, clients, loading and the file chooser's result.
 */
object WebViewHelper {
    const val FILE_CHOOSER_REQUEST = 0x51

    private var fileCallback: ValueCallback<Array<Uri>>? = null

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(fragment: Fragment, webView: WVJBWebView, client: WebChromeClient) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) =
                client.onProgressChanged(view, newProgress)

            override fun onShowFileChooser(
                view: WebView, callback: ValueCallback<Array<Uri>>, params: FileChooserParams
            ): Boolean {
                // A request still pending is answered with null before the new one replaces it, so
                // that page stops waiting.
                fileCallback?.onReceiveValue(null)
                fileCallback = callback
                fragment.startActivityForResult(params.createIntent(), FILE_CHOOSER_REQUEST)
                return true
            }
        }
    }

    fun setChromeClient(fragment: Fragment, webView: WVJBWebView, client: WebChromeClient) =
        initWebView(fragment, webView, client)

    fun setWebViewClient(webView: WVJBWebView, client: WebViewClient) {
        webView.webViewClient = client
    }

    /** Loads the page's own "url" argument when it has one, else the given url. */
    fun loadUrl(webView: WVJBWebView, url: String, args: Bundle?) {
        webView.loadUrl(args?.getString("url") ?: url)
    }

    fun reload(webView: WVJBWebView?) {
        webView?.reload()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FILE_CHOOSER_REQUEST) {
            // parseResult gives null when the chooser was cancelled; clearing the field afterwards
            // stops a later result reaching the same callback twice.
            fileCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
            fileCallback = null
        }
    }
}
