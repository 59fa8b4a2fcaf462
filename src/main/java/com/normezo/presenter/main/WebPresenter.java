/*
 * Presenter for a web page screen. It holds the view and a DefaultStub model, and hands any
 * WebView it is given to WebViewUtils for setup.
 */
package com.normezo.presenter.main;

import android.webkit.WebView;

import com.normezo.common.WebViewUtils;
import com.normezo.model.api.Listener;
import com.normezo.model.adapter.DefaultStub;
import com.normezo.callback.WebViewCallback;
import com.normezo.view.main.StatisticsPageMarker;

public class WebPresenter implements WebViewCallback {

    private StatisticsPageMarker view;
    private Listener model;



    public WebPresenter(StatisticsPageMarker view) {
        this.view = view;
        this.model = new DefaultStub();
    }



    @Override
    public void setupWebView(WebView webView) {
        WebViewUtils.setup(webView);

    }

}
