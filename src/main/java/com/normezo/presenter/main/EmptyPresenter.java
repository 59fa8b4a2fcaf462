/*
 * Presenter that keeps the given view and a FallbackHandler model from construction, and whose
 * start callback performs no work.
 */
package com.normezo.presenter.main;

import com.normezo.model.api.Observer;
import com.normezo.model.adapter.FallbackHandler;
import com.normezo.callback.SimpleCallback;
import com.normezo.view.main.StatisticsDataMarker;

public class EmptyPresenter implements SimpleCallback {

    private StatisticsDataMarker view;
    private Observer model;



    public EmptyPresenter(StatisticsDataMarker view) {
        this.view = view;
        // Each presenter creates its own new FallbackHandler instead of receiving one from the
        // caller.
        this.model = new FallbackHandler();
    }



    /**
     * Starting triggers no action from this presenter.
     */
    @Override
    public void start() {

    }

}
