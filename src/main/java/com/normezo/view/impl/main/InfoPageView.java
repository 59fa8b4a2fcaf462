/*
 * Fragment that shows a single WebView and leaves its setup to WebPresenter. onCreateView inflates
 * the layout, binds infoWebView, creates the presenter with this fragment and passes it the bound
 * WebView; binding has to come first or the presenter would receive null.
 */
package com.normezo.view.impl.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normezo.hotel.R;
import com.normezo.presenter.main.WebPresenter;
import com.normezo.callback.WebViewCallback;
import com.normezo.view.main.StatisticsPageMarker;

public class InfoPageView extends Fragment implements StatisticsPageMarker {
    @BindView(R.id.infoWebView)
    WebView infoWebView;

    /**
     * Kept only in this field after setup; the fragment makes no other calls on it.
     */
    private WebViewCallback presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.info_page, container, false);
        ButterKnife.bind(this, root);

        presenter = new WebPresenter(this);
        presenter.setupWebView(infoWebView);

        return root;
    }
}
