package com.normezo.callback;

import android.webkit.WebView;

/**
 * Receives a WebView once it is ready to be used.
 */
public interface WebViewCallback {
    void onWebViewReady(WebView webView);
}
