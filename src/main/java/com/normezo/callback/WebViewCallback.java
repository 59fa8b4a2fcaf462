package com.normezo.callback;

import android.webkit.WebView;

/**
 * What the Info tab asks of its presenter: set up the tab's WebView once it is bound.
 */
public interface WebViewCallback {
    void setupWebView(WebView webView);
}
