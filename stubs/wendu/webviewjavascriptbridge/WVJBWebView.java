/*
 * Stand-in for WebViewJavascriptBridge's WVJBWebView (outside code, not served by a registry): a
 * WebView whose callHandler hands a call to the handler that the page registered under
 * window.WVJBHandlers[name], and hands the page's answer, sent back through the WVJBInterface
 * JavaScript interface, to the callback.
 */
package wendu.webviewjavascriptbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class WVJBWebView extends WebView {
    private final Map<String, WVJBResponseCallback> callbacks = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int nextId;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "WVJBInterface");
    }

    public void callHandler(String handlerName, Object data, WVJBResponseCallback callback) {
        String id = "cb_" + (++nextId);
        if (callback != null) {
            callbacks.put(id, callback);
        }
        evaluateJavascript("window.WVJBHandlers[" + JSONObject.quote(handlerName) + "]("
                + JSONObject.wrap(data) + ", function(r) { WVJBInterface.onResponse("
                + JSONObject.quote(id) + ", String(r)); });", null);
    }

    /** Called by the page with its answer to the call named by callbackId. */
    @JavascriptInterface
    public void onResponse(String callbackId, String data) {
        main.post(() -> {
            WVJBResponseCallback callback = callbacks.remove(callbackId);
            if (callback != null) {
                callback.onResult(data);
            }
        });
    }

    public interface WVJBResponseCallback {
        void onResult(Object data);
    }
}
