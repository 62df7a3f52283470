/*
 * Opens the app's two web routes and drives their WebView through Robolectric's ShadowWebView: it
 * feeds progress and error callbacks to the page's own clients, turns the network off and on
 * through the ConnectivityManager shadow, and answers the JavaScript bridge by hand. One shared
 * helper runs the same load, fail and retry sequence for both pages, each with its own view ids
 * and offline message. The back test checks when the page is popped directly and when it waits for
 * the page's answer.
 */
package com.qn.kxbzbu;

import static com.qn.kxbzbu.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;

import androidx.fragment.app.Fragment;

import com.android.ui.common.Web2Fragment;
import com.app.ui.utils.NavigationHelper;
import com.qn.kxbzbu.ui.MainActivity;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import wendu.webviewjavascriptbridge.WVJBWebView;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private static Fragment open(MainActivity activity, String path) {
        NavigationHelper.navigate(activity.getRouter(), path, null);
        return routed(activity);
    }

    private static void network(boolean up) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // An active network info of null is how the page sees no network.
        shadowOf(cm).setActiveNetworkInfo(up ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Loads with progress and an error, then retries with the network down and up. */
    private static void loadFailAndRetry(View root, int web, int error, int progress, String offline) {
        WVJBWebView webView = root.findViewById(web);
        ShadowWebView shadow = shadowOf(webView);
        shadow.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(40, (int) ReflectionHelpers.getField(root.findViewById(progress), "progress"));
        // A failure of an image, which isForMainFrame reports as false, must leave the error view
        // hidden.
        shadow.getWebViewClient().onReceivedError(webView, new SubResourceRequest(), null);
        assertEquals(View.GONE, root.findViewById(error).getVisibility());
        // A failure of the loaded page itself shows the error view and hides the WebView, which
        // stays hidden even when progress reaches 100.
        shadow.getWebViewClient().onReceivedError(webView, -2, "offline", shadow.getLastLoadedUrl());
        assertEquals(View.VISIBLE, root.findViewById(error).getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, root.findViewById(progress).getVisibility());
        assertEquals(View.GONE, webView.getVisibility());

        // With no network, a tap on the error view only shows the offline toast: the error stays
        // and no reload is made.
        network(false);
        click(root, error);
        assertEquals(offline, ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, root.findViewById(error).getVisibility());
        assertEquals(0, shadow.getReloadInvocations());
        // With a network, the tap hides the error view, shows progress and reloads once; the
        // WebView returns only when progress reaches 100.
        network(true);
        click(root, error);
        assertEquals(View.GONE, root.findViewById(error).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(progress).getVisibility());
        assertEquals(1, shadow.getReloadInvocations());
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.VISIBLE, webView.getVisibility());
    }

    /** An image in the page, not the page. */
    private static final class SubResourceRequest implements WebResourceRequest {
        public Uri getUrl() { return Uri.parse("https://h5.app.example/a.png"); }
        public boolean isForMainFrame() { return false; }
        public boolean isRedirect() { return false; }
        public boolean hasGesture() { return false; }
        public String getMethod() { return "GET"; }
        public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
    }

    @Test
    public void webTabLoadsItsPageAndRetriesOnlyWithANetwork() {
        MainActivity activity = launch();
        View root = open(activity, "/module_flavors/web_thrid").requireView();
        assertEquals("https://h5.app.example/fy015/tab1", shadowOf((WVJBWebView) root.findViewById(R.id.wv_king)).getLastLoadedUrl());
        loadFailAndRetry(root, R.id.wv_king, R.id.cl_neterror, R.id.pb_loadnet, activity.getString(R.string.check_net_error));
    }

    @Test
    public void secondWebPageLoadsItsUrlAndRetriesOnlyWithANetwork() {
        MainActivity activity = launch();
        View root = open(activity, "/module_king/webview2").requireView();
        assertEquals(activity.getString(R.string.web_url), shadowOf((WVJBWebView) root.findViewById(R.id.webview)).getLastLoadedUrl());
        // This page's offline message is a literal string, unlike the other page's string
        // resource.
        loadFailAndRetry(root, R.id.webview, R.id.error_view, R.id.progress_view, "网络已断开，请检查网络设置后重试~");
    }

    @Test
    public void backOnTheWebHostGoesBackOnlyWhenThePageAnswersZero() {
        MainActivity activity = launch();
        Fragment page = open(activity, "/module_king/webview2");
        WVJBWebView webView = page.requireView().findViewById(R.id.webview);
        // The object registered as WVJBInterface is itself a WVJBWebView, so its onResponse feeds
        // the page's answers back in.
        WVJBWebView bridge = (WVJBWebView) shadowOf(webView).getJavascriptInterface("WVJBInterface");

        activity.onBackPressed();
        // Back asks the page's clickBack handler; the callback ids assume the bridge numbers its
        // calls from cb_1 upward.
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("WVJBHandlers[\"clickBack\"]"));
        // An answer of 1 keeps the page, and an answer of 0 after the next back pops it.
        bridge.onResponse("cb_1", "1");
        assertTrue(routed(activity) instanceof Web2Fragment);
        activity.onBackPressed();
        bridge.onResponse("cb_2", "0");
        assertNull(routed(activity));

        page = open(activity, "/module_king/webview2");
        webView = page.requireView().findViewById(R.id.webview);
        // Once another URL is loaded, back pops the page without waiting for an answer.
        webView.loadUrl("https://other.example/page");
        activity.onBackPressed();
        assertNull(routed(activity));

        page = open(activity, "/module_king/webview2");
        // With no original URL in the shadow, back also pops the page at once.
        ReflectionHelpers.setField(shadowOf((WVJBWebView) page.requireView().findViewById(R.id.webview)), "originalUrl", null);
        activity.onBackPressed();
        assertNull(routed(activity));
    }
}
